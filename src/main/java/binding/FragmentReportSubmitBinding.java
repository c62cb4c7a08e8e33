/*
 * Holds typed references to the five views of the report submission layout, located by id, and
 * binds no data to them. Construction maps the views, sets one dirty bit and requests a pass; that
 * pass only clears the bit, so any text or click handling comes from the code that owns the
 * binding.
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
 * Binds layout/fragment_report_submit (write a report): the report type and date, the practice
 * record and summary, and the submit button.
 */
public class FragmentReportSubmitBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the array mapBindings returns; slot 0 is the root, so
        // the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.reportTypeText, 1);
        sViewsWithIds.put(com.garbefen.exam.R.id.reportDateText, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.practiceRecordEdit, 3);
        sViewsWithIds.put(com.garbefen.exam.R.id.practiceSummaryEdit, 4);
        sViewsWithIds.put(com.garbefen.exam.R.id.submitButton, 5);
    }

    // views
    @NonNull
    public final android.widget.TextView reportTypeText;
    @NonNull
    public final android.widget.TextView reportDateText;
    @NonNull
    public final android.widget.EditText practiceRecordEdit;
    @NonNull
    public final android.widget.EditText practiceSummaryEdit;
    @NonNull
    public final android.widget.Button submitButton;

    public FragmentReportSubmitBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table; the count must exceed the highest
        // slot, 5, or the mapped array cannot hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentReportSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the views are found by id rather than by binding tags, so no tag
        // is cleared.
        super(bindingComponent, root, 0);
        // Casts follow the slot order of the table; changing a view's type in the layout without
        // changing its cast here fails with ClassCastException at construction.
        this.reportTypeText = (android.widget.TextView) bindings[1];
        this.reportDateText = (android.widget.TextView) bindings[2];
        this.practiceRecordEdit = (android.widget.EditText) bindings[3];
        this.practiceSummaryEdit = (android.widget.EditText) bindings[4];
        this.submitButton = (android.widget.Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets to the single bit 0x1, replacing the all-ones starting value, and queues one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variables exist, so every id is refused with false.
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
     * Only clears the dirty bit under the lock; hasPendingBindings stays false afterwards until
     * the next invalidateAll.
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
    public static FragmentReportSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentReportSubmitBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_report_submit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the root's layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentReportSubmitBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_report_submit, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReportSubmitBinding bind(@NonNull View view) {
        return (FragmentReportSubmitBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_report_submit);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
