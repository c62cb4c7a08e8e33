/*
 * Gives typed access to the three views of the self-evaluation layout and binds nothing into them.
 * The constructor fills the fields from the slots mapBindings returns, then marks the binding
 * dirty so one empty pass runs and clears the mark.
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
 * Binds layout/fragment_self_evaluate (self evaluation): the tips, the text and the submit
 * button. The screen fills and enables them from SelfEvaluateBean.
 */
public class FragmentSelfEvaluateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 3 must match the casts in the private constructor; slot 0 holds the
        // root.
        sViewsWithIds.put(com.garbefen.exam.R.id.tipsText, 1);
        sViewsWithIds.put(com.garbefen.exam.R.id.contentEdit, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.submitButton, 3);
    }

    // views
    @NonNull
    public final android.widget.TextView tipsText;
    @NonNull
    public final android.widget.EditText contentEdit;
    @NonNull
    public final android.widget.Button submitButton;

    public FragmentSelfEvaluateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSelfEvaluateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is registered; the views are found by id, so no
        // binding tag is cleared.
        super(bindingComponent, root, 0);
        this.tipsText = (android.widget.TextView) bindings[1];
        this.contentEdit = (android.widget.EditText) bindings[2];
        this.submitButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any dirty bits with 0x1 and queues a pass, which clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass runs, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id gets false, as this binding has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the dirty bits under the lock and does nothing else with them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSelfEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSelfEvaluateBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_self_evaluate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelfEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSelfEvaluateBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_self_evaluate, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_self_evaluate inflation for the cast to this class
     * to succeed.
     */
    public static FragmentSelfEvaluateBinding bind(@NonNull View view) {
        return (FragmentSelfEvaluateBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_self_evaluate);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
