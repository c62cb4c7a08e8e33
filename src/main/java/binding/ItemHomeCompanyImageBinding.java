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
 * Binds layout/item_home_company_image, one company picture.
 */
public class ItemHomeCompanyImageBinding extends ViewDataBinding {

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
    public final android.widget.ImageView image;
    // variables
    @Nullable
    private com.garbefen.data.bean.CompanyBannerBean mItem;

    public ItemHomeCompanyImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHomeCompanyImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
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
            setItem((com.garbefen.data.bean.CompanyBannerBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.CompanyBannerBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.CompanyBannerBean getItem() {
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
        com.garbefen.data.bean.CompanyBannerBean item = mItem;
        java.lang.String item0 = null;
        if (item != null) {
            item0 = item.getUrl();
        }
        app.imagebinding.ImageBindingAdapters.loadImageOrPlaceholder(image, item0, null);
    }

    @NonNull
    public static ItemHomeCompanyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHomeCompanyImageBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.item_home_company_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeCompanyImageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemHomeCompanyImageBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.item_home_company_image, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeCompanyImageBinding bind(@NonNull View view) {
        return (ItemHomeCompanyImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.item_home_company_image);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
