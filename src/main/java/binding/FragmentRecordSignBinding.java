/*
 * Wraps the fragment_record_sign view tree: an included title layout held as its own child
 * binding, plus a SmartRefreshLayout and a RecyclerView exposed as fields for the fragment to set
 * up. The constructor fills the fields from the slots that mapBindings returns and registers the
 * header as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to the header as well. This keeps parent and child in
 * step, and the header renders in the same pass as its parent.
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
 * Binds layout/fragment_record_sign (the internship sign-up tab): title bar (header) over the
 * pull-to-refresh list of sign-ups.
 */
public class FragmentRecordSignBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are four slots: 0 is the root, 1 is the included layout_title binding, and 2 and 3
        // are the two views found by id. The include is listed under the root, which is entry 0 of
        // the include table.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.garbefen.exam.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.recyclerView, 3);
    }

    // views
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final RecordSignHeaderBinding header;

    public FragmentRecordSignBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRecordSignBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id is reserved, and it is the one that the single case 0 in
        // onFieldChange switches on.
        super(bindingComponent, root, 1);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.header = (RecordSignHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all bit, and bit 0x1 belongs to local field 0 through
            // onChangeField. For example, a full invalidate followed by a field-0 change leaves
            // the flags at 0x3.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh of this screen also redraws the title
        // bar.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so callers waiting for this binding
        // also wait for the title bar.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that any LiveData the header observes follows the
        // same lifecycle as this fragment's binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a change reported as BR._all marks field 0 dirty. Any other fieldId returns
                // false and leaves the flags unchanged.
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
            mDirtyFlags = 0;
        }
        // No expressions are evaluated here. The pass clears the flags and then runs the header's
        // pending bindings synchronously.
        executeBindingsOn(header);
    }

    @NonNull
    public static FragmentRecordSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRecordSignBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_record_sign, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordSignBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRecordSignBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_record_sign, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecordSignBinding bind(@NonNull View view) {
        return (FragmentRecordSignBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_record_sign);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
