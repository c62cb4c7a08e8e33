/*
 * Gives typed access to the single TextView of a sign-up list row. The layout declares no binding
 * variables, so setVariable refuses every id and executeBindings only resets the dirty flags. The
 * static inflate and bind methods create the binding for layout sign_item_common through the
 * default component.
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
 * Binds layout/sign_item_common, a plain label row of the sign-up list.
 */
public class SignItemCommonBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The view is found by id: this table maps R.id.titleText to slot 1 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.titleText, 1);
    }

    // views
    @NonNull
    public final android.widget.TextView titleText;

    public SignItemCommonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are enough for the one TextView, which sits in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SignItemCommonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // No setTag(null) follows because this view was located by id, not by a binding tag.
        this.titleText = (android.widget.TextView) bindings[1];
        // Keeps this binding on the root view so bind() can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit, since there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables in this layout, every id is refused.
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
            // Nothing is bound, so clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SignItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates sign_item_common with the default component; with attachToRoot false the parent
        // only lends layout params.
        return ViewDataBinding.<SignItemCommonBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.sign_item_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SignItemCommonBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.sign_item_common, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SignItemCommonBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout.
        return (SignItemCommonBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.sign_item_common);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
