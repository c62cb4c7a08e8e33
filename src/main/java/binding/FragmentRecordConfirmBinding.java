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
 * Binds layout/fragment_record_confirm (confirm a sign-up): title bar (header), the job from
 * jobDetail and the submit button.
 */
public class FragmentRecordConfirmBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {10},
            new int[] {com.garbefen.exam.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.submitButton, 11);
    }

    // views
    @NonNull
    public final android.widget.TextView jobNameText;
    @NonNull
    public final android.widget.TextView salaryText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView companyNameText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView requirementText;
    @NonNull
    public final android.widget.TextView contactText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final RecordSignHeaderBinding header;
    // variables
    @Nullable
    private com.garbefen.data.bean.JobDetailBean mJobDetail;

    public FragmentRecordConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentRecordConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.jobNameText = (android.widget.TextView) bindings[1];
        this.jobNameText.setTag(null);
        this.salaryText = (android.widget.TextView) bindings[2];
        this.salaryText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        this.companyNameText = (android.widget.TextView) bindings[5];
        this.companyNameText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[6];
        this.descriptionText.setTag(null);
        this.requirementText = (android.widget.TextView) bindings[7];
        this.requirementText.setTag(null);
        this.contactText = (android.widget.TextView) bindings[8];
        this.contactText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[9];
        this.phoneText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[11];
        this.header = (RecordSignHeaderBinding) bindings[10];
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setJobDetail((com.garbefen.data.bean.JobDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setJobDetail(@Nullable com.garbefen.data.bean.JobDetailBean jobDetail) {
        this.mJobDetail = jobDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.JobDetailBean getJobDetail() {
        return mJobDetail;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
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
        com.garbefen.data.bean.JobDetailBean jobDetail = mJobDetail;
        java.lang.CharSequence jobDetail0 = null;
        java.lang.CharSequence jobDetail1 = null;
        java.lang.CharSequence jobDetail2 = null;
        java.lang.CharSequence jobDetail3 = null;
        java.lang.CharSequence jobDetail4 = null;
        java.lang.CharSequence jobDetail5 = null;
        java.lang.CharSequence jobDetail6 = null;
        java.lang.CharSequence jobDetail7 = null;
        java.lang.CharSequence jobDetail8 = null;
        if (jobDetail != null) {
            jobDetail0 = jobDetail.getGwName();
            jobDetail1 = jobDetail.getSalary();
            jobDetail2 = jobDetail.getGzdd();
            jobDetail3 = jobDetail.getZprs();
            jobDetail4 = jobDetail.getCompanyName();
            jobDetail5 = jobDetail.getDescription();
            jobDetail6 = jobDetail.getRequirement();
            jobDetail7 = jobDetail.getUname();
            jobDetail8 = jobDetail.getUtel();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(jobNameText, jobDetail0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(salaryText, jobDetail1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(addressText, jobDetail2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, jobDetail3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(companyNameText, jobDetail4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, jobDetail5);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(requirementText, jobDetail6);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(contactText, jobDetail7);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneText, jobDetail8);
        executeBindingsOn(header);
    }

    @NonNull
    public static FragmentRecordConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRecordConfirmBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_record_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRecordConfirmBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_record_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecordConfirmBinding bind(@NonNull View view) {
        return (FragmentRecordConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_record_confirm);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
