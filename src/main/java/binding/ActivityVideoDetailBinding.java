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
 * Binds layout/activity_video_detail: the player and the video's title and text.
 */
public class ActivityVideoDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {com.garbefen.exam.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.player, 4);
    }

    // views
    @NonNull
    public final cn.jzvd.JzvdStd player;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final RecordSignHeaderBinding titleBar;
    // variables
    @Nullable
    private com.garbefen.data.bean.VideoModule mBean;

    public ActivityVideoDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityVideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.player = (cn.jzvd.JzvdStd) bindings[4];
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.titleBar = (RecordSignHeaderBinding) bindings[3];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.garbefen.data.bean.VideoModule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garbefen.data.bean.VideoModule bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.VideoModule getBean() {
        return mBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId == com.garbefen.exam.BR._all);
        }
        return false;
    }

    private boolean onChangeField(long flag, boolean accepted) {
        if (accepted) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garbefen.data.bean.VideoModule bean = mBean;
        java.lang.CharSequence bean0 = null;
        java.lang.CharSequence bean1 = null;
        if (bean != null) {
            bean0 = bean.getTitle();
            bean1 = bean.getContent();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, bean0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, bean1);
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_video_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_video_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoDetailBinding bind(@NonNull View view) {
        return (ActivityVideoDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.activity_video_detail);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
