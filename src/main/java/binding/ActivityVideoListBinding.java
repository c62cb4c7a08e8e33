/*
 * Wraps the video list screen's layout so the page gets its RecyclerView and included title bar as
 * typed fields; no data is bound. Construction unpacks three slots from mapBindings, links the
 * title bar and requests a first pass. invalidateAll and onFieldChange set dirty bits under the
 * lock, and executeBindings clears them and runs only the title bar's bindings.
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
 * Binds layout/activity_video_list: title bar and the list of videos.
 */
public class ActivityVideoListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the layout_title include, and 2 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.garbefen.exam.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has no expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(com.garbefen.exam.R.id.recyclerView, 2);
    }

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final RecordSignHeaderBinding titleBar;

    public ActivityVideoListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all three slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityVideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used to observe the included title bar.
        super(bindingComponent, root, 1);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.titleBar = (RecordSignHeaderBinding) bindings[1];
        // Makes the title bar's rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resetting to 0x2 rather than OR-ing replaces any pending title bar bit with the full
            // refresh.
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
        // Pending work in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any LiveData it observes follows this
        // screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Bit 0x1 is set only for a BR._all change of the title bar.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing here lets hasPendingBindings report false once the pass has started.
            mDirtyFlags = 0;
        }
        // Runs the included title bar's pending bindings, which is the only work this pass has.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_video_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_video_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoListBinding bind(@NonNull View view) {
        // The view must be the root of activity_video_list; the result is cast to this class.
        return (ActivityVideoListBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.activity_video_list);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
