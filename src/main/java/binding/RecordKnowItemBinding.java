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
 * Binds layout/record_know_item, one internship plan: name, date and status in its colour.
 */
public class RecordKnowItemBinding extends ViewDataBinding {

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
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Nullable
    private com.garbefen.data.bean.RecordKnowBean mItem;

    public RecordKnowItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecordKnowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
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
            setItem((com.garbefen.data.bean.RecordKnowBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.RecordKnowBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.RecordKnowBean getItem() {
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
        com.garbefen.data.bean.RecordKnowBean item = mItem;
        java.lang.CharSequence item0 = null;
        java.lang.CharSequence item1 = null;
        java.lang.CharSequence item2 = null;
        if (item != null) {
            item0 = item.getSxname();
            item1 = item.getSxdate();
            item2 = item.getSxstatus();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, item0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, item1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, item2);
    }

    @NonNull
    public static RecordKnowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecordKnowItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.record_know_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordKnowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RecordKnowItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.record_know_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecordKnowItemBinding bind(@NonNull View view) {
        return (RecordKnowItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.record_know_item);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
