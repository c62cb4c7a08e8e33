/*
 * Ties the title bar layout to its parent binding type. Three views are located by their resource
 * ids and handed up to the parent constructor, and this class binds no data of its own. The
 * variable and field hooks refuse everything and executeBindings only clears the dirty mask, so
 * whatever the bar shows is set from outside.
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
 * Binds layout/layout_title, the shared title bar (fields in RecordSignHeaderBinding). Its
 * texts and clicks are set by each screen.
 */
public class LayoutTitleBinding extends RecordSignHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views carry ids rather than binding tags, so mapBindings finds them through this
        // map: the back icon goes to slot 1, the title to 2 and the right-hand text to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.ivBack, 1);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvTitle, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvRight, 3);
    }

    public LayoutTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments pass slot 1, then 3, then 2. Slots 2 and 3 are both TextViews, so swapping
        // them would still compile and run but would give the parent's fields each other's view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only flag, because there is no variable that could set another.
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
        // No variables are declared, so every id is declined.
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
            // Clears the mask and does nothing else.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
