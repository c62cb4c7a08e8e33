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
 * Binds layout/record_item_history, one past sign-up: job, company, date and status.
 */
public class RecordItemHistoryBinding extends ViewDataBinding {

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
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Nullable
    private com.garbefen.data.bean.RecordBean mItem;

    public RecordItemHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecordItemHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.jobNameText = (android.widget.TextView) bindings[1];
        this.jobNameText.setTag(null);
        this.companyNameText = (android.widget.TextView) bindings[2];
        this.companyNameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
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
            setItem((com.garbefen.data.bean.RecordBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.RecordBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.RecordBean getItem() {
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
        com.garbefen.data.bean.RecordBean item = mItem;
        java.lang.CharSequence item0 = null;
        java.lang.CharSequence item1 = null;
        java.lang.CharSequence item2 = null;
        java.lang.CharSequence item3 = null;
        if (item != null) {
            item0 = item.getGwName();
            item1 = item.getCompanyName();
            item2 = item.getSDate();
            item3 = item.getBmStatus();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(jobNameText, item0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(companyNameText, item1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, item2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, item3);
    }

    @NonNull
    public static RecordItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecordItemHistoryBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.record_item_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RecordItemHistoryBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.record_item_history, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemHistoryBinding bind(@NonNull View view) {
        return (RecordItemHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.record_item_history);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
