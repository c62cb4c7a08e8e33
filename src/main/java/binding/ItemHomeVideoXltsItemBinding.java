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
 * Binds layout/item_home_video_xlts_item, one home video: cover and title.
 */
public class ItemHomeVideoXltsItemBinding extends ViewDataBinding {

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
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    private com.garbefen.data.bean.VideoModule mItem;

    public ItemHomeVideoXltsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeVideoXltsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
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
            setItem((com.garbefen.data.bean.VideoModule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.garbefen.data.bean.VideoModule item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.VideoModule getItem() {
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
        com.garbefen.data.bean.VideoModule item = mItem;
        java.lang.String item0 = null;
        java.lang.CharSequence item1 = null;
        if (item != null) {
            item0 = item.getVimg();
            item1 = item.getTitle();
        }
        app.imagebinding.ImageBindingAdapters.loadImageOrPlaceholder(coverImage, item0, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, item1);
    }

    @NonNull
    public static ItemHomeVideoXltsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHomeVideoXltsItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.item_home_video_xlts_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeVideoXltsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemHomeVideoXltsItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.item_home_video_xlts_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeVideoXltsItemBinding bind(@NonNull View view) {
        return (ItemHomeVideoXltsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.item_home_video_xlts_item);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
