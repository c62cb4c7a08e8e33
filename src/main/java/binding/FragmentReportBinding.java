/*
 * Wraps the fragment_report view tree and exposes four TextViews for the fragment to attach
 * listeners or text to; nothing in this class sets their content. Instances come from inflate or
 * bind. The constructor copies the four views out of the slot array from mapBindings, tags the
 * root and calls invalidateAll. With no variables and no tracked fields, executeBindings only
 * clears the single dirty bit that invalidateAll set.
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
 * Binds layout/fragment_report (choose a report type): daily, weekly and monthly reports and the
 * history.
 */
public class FragmentReportBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are slot indexes into the array that mapBindings builds. The root takes 0
        // and these four views take 1 to 4, which is why the constructor asks for 5 slots.
        sViewsWithIds.put(com.garbefen.exam.R.id.dailyReport, 1);
        sViewsWithIds.put(com.garbefen.exam.R.id.weeklyReport, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.monthlyReport, 3);
        sViewsWithIds.put(com.garbefen.exam.R.id.reportHistory, 4);
    }

    // views
    @NonNull
    public final android.widget.TextView dailyReport;
    @NonNull
    public final android.widget.TextView weeklyReport;
    @NonNull
    public final android.widget.TextView monthlyReport;
    @NonNull
    public final android.widget.TextView reportHistory;

    public FragmentReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is tracked, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0);
        this.dailyReport = (android.widget.TextView) bindings[1];
        this.weeklyReport = (android.widget.TextView) bindings[2];
        this.monthlyReport = (android.widget.TextView) bindings[3];
        this.reportHistory = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with just bit 0x1 and
        // schedules the rebind that clears it.
        invalidateAll();
    }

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
            // The result stays true from construction or invalidateAll until the next
            // executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is refused.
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
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default DataBindingComponent, so any component registered through
        // DataBindingUtil applies here too.
        return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_report, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReportBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_report layout; the result is cast to
        // this binding type.
        return (FragmentReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_report);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
