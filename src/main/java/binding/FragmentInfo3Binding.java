/*
 * Holds a fragment_info3 view that has no variables, no observed fields and no views exposed as
 * fields. The binding only tracks whether its single bit, 0x1, is pending. invalidateAll sets that
 * bit and asks for a rebind. executeBindings just clears it, because there is nothing to update.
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
 * Binds layout/fragment_info3, a further sign-up information step. No screen binds data here: the root alone lets the
 * mapper create the binding.
 */
public class FragmentInfo3Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null because there are no included layouts and no id-only views to map.
        sViewsWithIds = null;
    }

    public FragmentInfo3Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, for the root view only. The private constructor never reads the
        // resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentInfo3Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, because no LiveData or observable is ever registered.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses. It stays set until executeBindings runs, so
            // hasPendingBindings reports true until then.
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
        // This layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so no change can schedule a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is the whole rebind. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentInfo3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_info3 with the default component. attachToRoot decides whether the
        // view is added to root.
        return ViewDataBinding.<FragmentInfo3Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_info3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInfo3Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentInfo3Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_info3, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInfo3Binding bind(@NonNull View view) {
        // Wraps an already-inflated fragment_info3 view with the default component.
        return (FragmentInfo3Binding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_info3);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
