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
 * Binds layout/item_complaint, one complaint: company, job, time and state (observed, so a
 * new tsState shows at once).
 */
public class ItemComplaintBinding extends ViewDataBinding {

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
    public final android.widget.TextView companyNameText;
    @NonNull
    public final android.widget.TextView jobNameText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView stateText;
    // variables
    @Nullable
    private com.garbefen.data.bean.ComplaintBean mItem;

    public ItemComplaintBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemComplaintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.companyNameText = (android.widget.TextView) bindings[1];
        this.companyNameText.setTag(null);
        this.jobNameText = (android.widget.TextView) bindings[2];
        this.jobNameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[4];
        this.stateText.setTag(null);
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
            setItem((com.garbefen.data.bean.ComplaintBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.ComplaintBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.ComplaintBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // item
                return onChangeField(0x1L, fieldId == com.garbefen.exam.BR._all || fieldId == com.garbefen.exam.BR.tsState);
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
        com.garbefen.data.bean.ComplaintBean item = mItem;
        updateRegistration(0, item);
        java.lang.CharSequence item0 = null;
        java.lang.CharSequence item1 = null;
        java.lang.CharSequence item2 = null;
        java.lang.CharSequence item3 = null;
        int item4 = 0;
        if (item != null) {
            item0 = item.getCompanyName();
            item1 = item.getGwName();
            item2 = item.getTsTime();
            item3 = item.getTsState() == 0 ? "处理中" : "已处理";
            item4 = item.getTvStateColor();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(companyNameText, item0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(jobNameText, item1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, item2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(stateText, item3);
        stateText.setTextColor(item4);
    }

    @NonNull
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemComplaintBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.item_complaint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemComplaintBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.item_complaint, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemComplaintBinding bind(@NonNull View view) {
        return (ItemComplaintBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.item_complaint);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
