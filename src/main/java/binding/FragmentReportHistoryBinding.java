package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garbefen.exam.BR;

/**
 * Binds layout/fragment_report_history to a ReportHistoryViewModel: the two filters show the
 * template and date names; the list fragment goes into fragment_content.
 */
public class FragmentReportHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.fragment_content, 3);
    }

    // views
    @NonNull
    public final android.widget.TextView templateFilter;
    @NonNull
    public final android.widget.TextView dateFilter;
    @NonNull
    public final android.widget.FrameLayout fragmentContent;
    // variables
    @Nullable
    private app.report.ReportHistoryViewModel mViewModel;

    public FragmentReportHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentReportHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.templateFilter = (android.widget.TextView) bindings[1];
        this.templateFilter.setTag(null);
        this.dateFilter = (android.widget.TextView) bindings[2];
        this.dateFilter.setTag(null);
        this.fragmentContent = (android.widget.FrameLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewModel((app.report.ReportHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.report.ReportHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public app.report.ReportHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // templateName
                return onChangeField(0x1L, fieldId == com.garbefen.exam.BR._all);
            case 1 :
                // dateTypeName
                return onChangeField(0x2L, fieldId == com.garbefen.exam.BR._all);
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
        app.report.ReportHistoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> templateNameLive = viewModel != null ? viewModel.getTemplateName() : null;
        updateLiveDataRegistration(0, templateNameLive);
        java.lang.String templateName = templateNameLive != null ? templateNameLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> dateTypeNameLive = viewModel != null ? viewModel.getDateTypeName() : null;
        updateLiveDataRegistration(1, dateTypeNameLive);
        java.lang.String dateTypeName = dateTypeNameLive != null ? dateTypeNameLive.getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(templateFilter, templateName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(dateFilter, dateTypeName);
    }

    @NonNull
    public static FragmentReportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentReportHistoryBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_report_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentReportHistoryBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_report_history, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReportHistoryBinding bind(@NonNull View view) {
        return (FragmentReportHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_report_history);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
