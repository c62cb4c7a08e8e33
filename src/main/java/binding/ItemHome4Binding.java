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
 * Binds layout/item_home4, one home section: its title over a list of tiles (the adapter fills
 * recyclerView with the bean's children).
 */
public class ItemHome4Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.recyclerView, 2);
    }

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private com.garbefen.data.bean.Home4Bean mItem;

    public ItemHome4Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHome4Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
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
            setItem((com.garbefen.data.bean.Home4Bean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.Home4Bean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.Home4Bean getItem() {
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
        com.garbefen.data.bean.Home4Bean item = mItem;
        java.lang.CharSequence item0 = null;
        if (item != null) {
            item0 = item.getTitle();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, item0);
    }

    @NonNull
    public static ItemHome4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHome4Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.item_home4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHome4Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemHome4Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.item_home4, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHome4Binding bind(@NonNull View view) {
        return (ItemHome4Binding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.item_home4);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
