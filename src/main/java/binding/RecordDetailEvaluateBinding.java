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
 * Binds layout/record_detail_evaluate, one evaluation: name, text and time.
 */
public class RecordDetailEvaluateBinding extends ViewDataBinding {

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
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView timeText;
    // variables
    @Nullable
    private com.garbefen.data.bean.EvaluateBean mItem;

    public RecordDetailEvaluateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecordDetailEvaluateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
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
            setItem((com.garbefen.data.bean.EvaluateBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.EvaluateBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.EvaluateBean getItem() {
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
        com.garbefen.data.bean.EvaluateBean item = mItem;
        java.lang.CharSequence item0 = null;
        java.lang.CharSequence item1 = null;
        java.lang.CharSequence item2 = null;
        if (item != null) {
            item0 = item.getName();
            item1 = item.getContent();
            item2 = item.getTime();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, item0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, item1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, item2);
    }

    @NonNull
    public static RecordDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecordDetailEvaluateBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.record_detail_evaluate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RecordDetailEvaluateBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.record_detail_evaluate, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecordDetailEvaluateBinding bind(@NonNull View view) {
        return (RecordDetailEvaluateBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.record_detail_evaluate);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
