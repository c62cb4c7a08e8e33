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
 * Binds layout/leave_list_item, one leave request: type, dates, days, reason, when it was asked
 * and its state in its colour.
 */
public class LeaveListItemBinding extends ViewDataBinding {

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
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView daysText;
    @NonNull
    public final android.widget.TextView reasonText;
    @NonNull
    public final android.widget.TextView addTimeText;
    @NonNull
    public final android.widget.TextView stateText;
    // variables
    @Nullable
    private com.garbefen.data.bean.LeaveItemBean mItem;

    public LeaveListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeaveListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.typeText = (android.widget.TextView) bindings[1];
        this.typeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.daysText = (android.widget.TextView) bindings[3];
        this.daysText.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[4];
        this.reasonText.setTag(null);
        this.addTimeText = (android.widget.TextView) bindings[5];
        this.addTimeText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[6];
        this.stateText.setTag(null);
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
            setItem((com.garbefen.data.bean.LeaveItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.LeaveItemBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.LeaveItemBean getItem() {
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
        com.garbefen.data.bean.LeaveItemBean item = mItem;
        java.lang.CharSequence item0 = null;
        java.lang.CharSequence item1 = null;
        java.lang.CharSequence item2 = null;
        java.lang.CharSequence item3 = null;
        java.lang.CharSequence item4 = null;
        java.lang.CharSequence item5 = null;
        int item6 = 0;
        if (item != null) {
            item0 = item.getType();
            item1 = item.getBegintime() + " ~ " + item.getEndtime();
            item2 = item.getDays();
            item3 = item.getReason();
            item4 = item.getAddtime();
            item5 = item.getState();
            item6 = item.getColor();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(typeText, item0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, item1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(daysText, item2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(reasonText, item3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(addTimeText, item4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(stateText, item5);
        stateText.setTextColor(item6);
    }

    @NonNull
    public static LeaveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LeaveListItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.leave_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaveListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LeaveListItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.leave_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LeaveListItemBinding bind(@NonNull View view) {
        return (LeaveListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.leave_list_item);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
