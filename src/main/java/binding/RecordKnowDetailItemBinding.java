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
 * Binds layout/record_know_detail_item, one job of an internship plan: job, company, place and
 * text.
 */
public class RecordKnowDetailItemBinding extends ViewDataBinding {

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
    public final android.widget.TextView companyNameText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView infoText;
    // variables
    @Nullable
    private com.garbefen.data.bean.JobInfo mItem;

    public RecordKnowDetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecordKnowDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.jobNameText = (android.widget.TextView) bindings[1];
        this.jobNameText.setTag(null);
        this.companyNameText = (android.widget.TextView) bindings[2];
        this.companyNameText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[4];
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
            setItem((com.garbefen.data.bean.JobInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.JobInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.JobInfo getItem() {
        return mItem;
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
        com.garbefen.data.bean.JobInfo item = mItem;
        java.lang.CharSequence item0 = null;
        java.lang.CharSequence item1 = null;
        java.lang.CharSequence item2 = null;
        java.lang.CharSequence item3 = null;
        if (item != null) {
            item0 = item.getGwName();
            item1 = item.getCompanyName();
            item2 = item.getGzdd();
            item3 = item.getJobinfo();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(jobNameText, item0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(companyNameText, item1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(addressText, item2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(infoText, item3);
    }

    @NonNull
    public static RecordKnowDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecordKnowDetailItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.record_know_detail_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordKnowDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RecordKnowDetailItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.record_know_detail_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecordKnowDetailItemBinding bind(@NonNull View view) {
        return (RecordKnowDetailItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.record_know_detail_item);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
