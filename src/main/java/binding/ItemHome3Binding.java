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
 * Binds layout/item_home3, one home tile: icon, name and a count badge; a tap runs the bean's
 * click listener.
 */
public class ItemHome3Binding extends ViewDataBinding {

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
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView countText;
    // variables
    @Nullable
    private com.garbefen.data.bean.Home3Bean mItem;

    public ItemHome3Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHome3Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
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
            setItem((com.garbefen.data.bean.Home3Bean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.Home3Bean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.Home3Bean getItem() {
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
        com.garbefen.data.bean.Home3Bean item = mItem;
        java.lang.String item0 = null;
        java.lang.CharSequence item1 = null;
        java.lang.CharSequence item2 = null;
        int item3 = 0;
        if (item != null) {
            item0 = item.getImgUrl();
            item1 = item.getText();
            item2 = item.getCount();
            item3 = item.getCountVisible();
        }
        app.imagebinding.ImageBindingAdapters.loadImageOrPlaceholder(iconImage, item0, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, item1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, item2);
        countText.setVisibility(item3);
        getRoot().setOnClickListener(item != null ? item.getClickListener() : null);
    }

    @NonNull
    public static ItemHome3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHome3Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.item_home3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHome3Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemHome3Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.item_home3, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHome3Binding bind(@NonNull View view) {
        return (ItemHome3Binding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.item_home3);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
