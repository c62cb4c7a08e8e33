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
 * Binds layout/compaines_item, one company row: name, type badge, text and the status line
 * (the adapter shows it for blocked companies).
 */
public class CompainesItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.textViewStatus, 4);
    }

    // views
    @NonNull
    public final android.widget.TextView textViewName;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView textViewStatus;
    // variables
    @Nullable
    private com.garbefen.data.bean.CompanyBean mItem;

    public CompainesItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CompainesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textViewName = (android.widget.TextView) bindings[1];
        this.textViewName.setTag(null);
        this.typeText = (android.widget.TextView) bindings[2];
        this.typeText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[3];
        this.infoText.setTag(null);
        this.textViewStatus = (android.widget.TextView) bindings[4];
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
            setItem((com.garbefen.data.bean.CompanyBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.CompanyBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.CompanyBean getItem() {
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
        com.garbefen.data.bean.CompanyBean item = mItem;
        java.lang.CharSequence item0 = null;
        java.lang.CharSequence item1 = null;
        int item2 = 0;
        java.lang.CharSequence item3 = null;
        if (item != null) {
            item0 = item.getName();
            item1 = item.getTypeStr();
            item2 = item.getTypeVisible();
            item3 = item.getTarget();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewName, item0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(typeText, item1);
        typeText.setVisibility(item2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(infoText, item3);
    }

    @NonNull
    public static CompainesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CompainesItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.compaines_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompainesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<CompainesItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.compaines_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CompainesItemBinding bind(@NonNull View view) {
        return (CompainesItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.compaines_item);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
