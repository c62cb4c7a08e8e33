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
 * Binds layout/activity_complaint_detail: title bar and one complaint from bean (company, job,
 * time, text, state, answer) with its photos.
 */
public class ActivityComplaintDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {com.garbefen.exam.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.imageList, 8);
    }

    // views
    @NonNull
    public final android.widget.TextView companyNameText;
    @NonNull
    public final android.widget.TextView jobNameText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView stateText;
    @NonNull
    public final android.widget.TextView resultText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageList;
    @NonNull
    public final RecordSignHeaderBinding titleBar;
    // variables
    @Nullable
    private com.garbefen.data.bean.ComplaintBean mBean;

    public ActivityComplaintDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityComplaintDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.companyNameText = (android.widget.TextView) bindings[1];
        this.companyNameText.setTag(null);
        this.jobNameText = (android.widget.TextView) bindings[2];
        this.jobNameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[5];
        this.stateText.setTag(null);
        this.resultText = (android.widget.TextView) bindings[6];
        this.resultText.setTag(null);
        this.imageList = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.titleBar = (RecordSignHeaderBinding) bindings[7];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            setBean((com.garbefen.data.bean.ComplaintBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garbefen.data.bean.ComplaintBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.ComplaintBean getBean() {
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
            case 1 :
                // bean
                return onChangeField(0x2L, fieldId == com.garbefen.exam.BR._all || fieldId == com.garbefen.exam.BR.tsState);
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
        com.garbefen.data.bean.ComplaintBean bean = mBean;
        updateRegistration(1, bean);
        java.lang.CharSequence bean0 = null;
        java.lang.CharSequence bean1 = null;
        java.lang.CharSequence bean2 = null;
        java.lang.CharSequence bean3 = null;
        java.lang.CharSequence bean4 = null;
        java.lang.CharSequence bean5 = null;
        if (bean != null) {
            bean0 = bean.getCompanyName();
            bean1 = bean.getGwName();
            bean2 = bean.getTsTime();
            bean3 = bean.getComments();
            bean4 = bean.getTsState() == 0 ? "处理中" : "已处理";
            bean5 = bean.getTsResult();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(companyNameText, bean0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(jobNameText, bean1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, bean2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, bean3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(stateText, bean4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(resultText, bean5);
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityComplaintDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_complaint_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityComplaintDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_complaint_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComplaintDetailBinding bind(@NonNull View view) {
        return (ActivityComplaintDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.activity_complaint_detail);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
