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
 * Binds layout/activity_job_detail to bean (JobDetailBean2): title bar, the job's name, type,
 * salary, place and summary (mainContent is the part the loading states cover), the list of its
 * detail sections (the adapter fills recyclerView with bean.other), and the suggest and apply
 * buttons, shown as the bean allows.
 */
public class ActivityJobDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {8},
            new int[] {com.garbefen.exam.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.mainContent, 9);
        sViewsWithIds.put(com.garbefen.exam.R.id.recyclerView, 10);
    }

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mainContent;
    @NonNull
    public final android.widget.TextView jobNameText;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView salaryText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button btnSuggest;
    @NonNull
    public final android.widget.Button btnApply;
    @NonNull
    public final RecordSignHeaderBinding titleBar;
    // variables
    @Nullable
    private com.garbefen.data.bean.JobDetailBean2 mBean;

    public ActivityJobDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityJobDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mainContent = (androidx.core.widget.NestedScrollView) bindings[9];
        this.jobNameText = (android.widget.TextView) bindings[1];
        this.jobNameText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[2];
        this.typeText.setTag(null);
        this.salaryText = (android.widget.TextView) bindings[3];
        this.salaryText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[5];
        this.infoText.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.btnSuggest = (android.widget.Button) bindings[6];
        this.btnSuggest.setTag(null);
        this.btnApply = (android.widget.Button) bindings[7];
        this.btnApply.setTag(null);
        this.titleBar = (RecordSignHeaderBinding) bindings[8];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.garbefen.data.bean.JobDetailBean2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garbefen.data.bean.JobDetailBean2 bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.JobDetailBean2 getBean() {
        return mBean;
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
        com.garbefen.data.bean.JobDetailBean2 bean = mBean;
        java.lang.CharSequence bean0 = null;
        java.lang.CharSequence bean1 = null;
        int bean2 = 0;
        java.lang.CharSequence bean3 = null;
        java.lang.CharSequence bean4 = null;
        java.lang.CharSequence bean5 = null;
        int bean6 = 0;
        int bean7 = 0;
        if (bean != null) {
            bean0 = bean.getGwName();
            bean1 = bean.getTypeStr();
            bean2 = bean.getTypeVisible();
            bean3 = bean.getSalary();
            bean4 = bean.getGzdd();
            bean5 = androidx.core.text.HtmlCompat.fromHtml(bean.getTopInfo(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
            bean6 = bean.getSuggestVisible();
            bean7 = bean.getSubmitVisible();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(jobNameText, bean0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(typeText, bean1);
        typeText.setVisibility(bean2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(salaryText, bean3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(addressText, bean4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(infoText, bean5);
        btnSuggest.setVisibility(bean6);
        btnApply.setVisibility(bean7);
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityJobDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_job_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityJobDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_job_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJobDetailBinding bind(@NonNull View view) {
        return (ActivityJobDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.activity_job_detail);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
