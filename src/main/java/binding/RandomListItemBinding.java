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
 * Binds layout/random_list_item, one spot check: name, company, time, status and the result
 * in its colour.
 */
public class RandomListItemBinding extends ViewDataBinding {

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
    public final android.widget.TextView companyText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView resultText;
    // variables
    @Nullable
    private com.garbefen.data.bean.RandomExamBean mItem;

    public RandomListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RandomListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.companyText = (android.widget.TextView) bindings[2];
        this.companyText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.resultText = (android.widget.TextView) bindings[5];
        this.resultText.setTag(null);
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
            setItem((com.garbefen.data.bean.RandomExamBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.RandomExamBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.RandomExamBean getItem() {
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
        com.garbefen.data.bean.RandomExamBean item = mItem;
        java.lang.CharSequence item0 = null;
        java.lang.CharSequence item1 = null;
        java.lang.CharSequence item2 = null;
        java.lang.CharSequence item3 = null;
        java.lang.CharSequence item4 = null;
        int item5 = 0;
        if (item != null) {
            item0 = item.getName();
            item1 = item.getDwname();
            item2 = item.getCltime();
            item3 = item.getStatusname();
            item4 = item.getResult();
            item5 = item.getResultTextColor();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, item0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(companyText, item1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, item2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, item3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(resultText, item4);
        resultText.setTextColor(item5);
    }

    @NonNull
    public static RandomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RandomListItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.random_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RandomListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RandomListItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.random_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RandomListItemBinding bind(@NonNull View view) {
        return (RandomListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.random_list_item);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
