/*
 * Gives typed access to the views of the complaint form and hosts the title bar as the contained
 * header binding. No values flow in from variables: executeBindings only runs the header's
 * bindings. The reason tags, the text, the photos and the submit action are therefore read and set
 * by the code holding this binding. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the header so it rebinds in step with this layout.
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
 * Binds layout/activity_complaint (file a complaint): title bar (header), the reason tags, the
 * text, the photos and the submit button.
 */
public class ActivityComplaintBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: slot 1 holds the header included in the root, and slots 2 to 6 hold
        // tagLabel, tagList, contentEdit, imageList and submitButton, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.garbefen.exam.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.tagLabel, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.tagList, 3);
        sViewsWithIds.put(com.garbefen.exam.R.id.contentEdit, 4);
        sViewsWithIds.put(com.garbefen.exam.R.id.imageList, 5);
        sViewsWithIds.put(com.garbefen.exam.R.id.submitButton, 6);
    }

    // views
    @NonNull
    public final android.widget.TextView tagLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagList;
    @NonNull
    public final android.widget.EditText contentEdit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageList;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final RecordSignHeaderBinding header;

    public ActivityComplaintBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityComplaintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable local field, id 0, matches the one case in onFieldChange.
        super(bindingComponent, root, 1);
        this.tagLabel = (android.widget.TextView) bindings[2];
        this.tagList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.contentEdit = (android.widget.EditText) bindings[4];
        this.imageList = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.submitButton = (android.widget.Button) bindings[6];
        // The header is cast from the include slot and registered as contained, so its rebinds run
        // inside this binding's passes.
        this.header = (RecordSignHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-pass bit and 0x1 the bit for local field 0; the assignment replaces
            // whatever was set before.
            mDirtyFlags = 0x2L;
        }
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
        // A header that still has work keeps this binding pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every setVariable call returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any LiveData it binds follows this screen's
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Marks 0x1 only when the change covers the whole object; narrower notices return
                // false.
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
            // Flags are cleared under the lock so that pending checks report false once this pass
            // has run.
            mDirtyFlags = 0;
        }
        // The header's bindings are the only work in the pass; the form views are never written
        // here.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_complaint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_complaint, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComplaintBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_complaint, reusing the default binding
        // component.
        return (ActivityComplaintBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.activity_complaint);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
