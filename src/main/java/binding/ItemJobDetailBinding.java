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
 * Binds layout/item_job_detail, one job or sign-up row: name, type badge, salary, company,
 * address, date and status. It observes the bean, so a new status shows at once.
 */
public class ItemJobDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.TextView jobNameText;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView salaryText;
    @NonNull
    public final android.widget.TextView companyText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Nullable
    private com.garbefen.data.bean.JobBean mItem;

    public ItemJobDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemJobDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.jobNameText = (android.widget.TextView) bindings[1];
        this.jobNameText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[2];
        this.typeText.setTag(null);
        this.salaryText = (android.widget.TextView) bindings[3];
        this.salaryText.setTag(null);
        this.companyText = (android.widget.TextView) bindings[4];
        this.companyText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[5];
        this.addressText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[6];
        this.dateText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.data == variableId) {
            setItem((com.garbefen.data.bean.JobBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.JobBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.JobBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // item
                return onChangeField(0x1L, fieldId == com.garbefen.exam.BR._all || fieldId == com.garbefen.exam.BR.status);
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
        com.garbefen.data.bean.JobBean item = mItem;
        updateRegistration(0, item);
        java.lang.CharSequence item0 = null;
        java.lang.CharSequence item1 = null;
        int item2 = 0;
        java.lang.CharSequence item3 = null;
        java.lang.CharSequence item4 = null;
        java.lang.CharSequence item5 = null;
        java.lang.CharSequence item6 = null;
        java.lang.CharSequence item7 = null;
        if (item != null) {
            item0 = item.getJobName();
            item1 = item.getTypeStr();
            item2 = item.getTypeVisible() ? android.view.View.VISIBLE : android.view.View.GONE;
            item3 = item.getSalary();
            item4 = item.getCompany();
            item5 = item.getAddress();
            item6 = item.getDatetime();
            item7 = item.getStatus();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(jobNameText, item0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(typeText, item1);
        typeText.setVisibility(item2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(salaryText, item3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(companyText, item4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(addressText, item5);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, item6);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, item7);
    }

    @NonNull
    public static ItemJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemJobDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.item_job_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemJobDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.item_job_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemJobDetailBinding bind(@NonNull View view) {
        return (ItemJobDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.item_job_detail);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
