/*
 * Gives typed access to a tips text, a list and a submit button, and hosts the included title bar
 * binding; the layout declares no variables of its own. Every rebind here does nothing but run the
 * title bar's bindings. For that reason invalidation, pending checks and the lifecycle owner are
 * all forwarded to the title bar. Content for the list and the button's behaviour come from the
 * code holding this binding.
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
 * Binds layout/activity_complaint2 (complaint options): title bar, tips, the option list and the
 * submit button.
 */
public class ActivityComplaint2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: the constructor reads slot 1 for the title layout included in the root, and
        // slots 2 to 4 for the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.garbefen.exam.R.layout.layout_title});
        // These views are found by id and not by binding tag, so the constructor does not clear
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.tvTips, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.recyclerView, 3);
        sViewsWithIds.put(com.garbefen.exam.R.id.btnSubmit, 4);
    }

    // views
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final RecordSignHeaderBinding titleBar;

    public ActivityComplaint2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityComplaint2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, the only case onFieldChange handles.
        super(bindingComponent, root, 1);
        this.tvTips = (android.widget.TextView) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.btnSubmit = (android.widget.Button) bindings[4];
        this.titleBar = (RecordSignHeaderBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full pass, and 0x1 belongs to local field 0; assigning instead of ORing
            // drops any earlier bits.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title bar keeps this binding pending as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change on field 0 is accepted; any other field id returns
                // false and schedules nothing.
                return onChangeField(0x1L, fieldId == com.garbefen.exam.BR._all);
        }
        return false;
    }

    private boolean onChangeField(long flag, boolean accepted) {
        if (accepted) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the copied flags is what lets hasPendingBindings turn false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityComplaint2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityComplaint2Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_complaint2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaint2Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityComplaint2Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_complaint2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComplaint2Binding bind(@NonNull View view) {
        // Builds a binding for a view already inflated from activity_complaint2, using the default
        // component.
        return (ActivityComplaint2Binding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.activity_complaint2);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
