/*
 * Wraps the fragment_refund view tree and exposes its single RecyclerView for the fragment to
 * fill; the layout has no variables or binding expressions. The constructor takes the RecyclerView
 * from the slot array built by mapBindings, tags the root and calls invalidateAll. That sets a
 * single dirty bit, which the next executeBindings clears, since that pass has nothing else to do.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/fragment_refund: the list of fees that can be refunded.
 */
public class FragmentRefundBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the two-slot array from mapBindings holds the view with id recyclerView; slot
        // 0 is the root.
        sViewsWithIds.put(com.garbefen.exam.R.id.recyclerView, 1);
    }

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentRefundBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentRefundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no LiveData or observable field is tracked, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Setting the flag before requestRebind means hasPendingBindings already reports true
        // while the pass is still waiting to run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flags are non-zero from construction until the first executeBindings, and
                // again after each invalidateAll until the next pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRefundBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_refund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<FragmentRefundBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_refund, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRefundBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_refund layout. It is bound with the
        // default binding component.
        return (FragmentRefundBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_refund);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
