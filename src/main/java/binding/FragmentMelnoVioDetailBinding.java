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
 * Binds layout/fragment_opt_intro_detail (one programme introduction) to option: its title and
 * text under the video player.
 */
public class FragmentMelnoVioDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.player, 3);
    }

    // views
    @NonNull
    public final cn.jzvd.JzvdStd player;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;
    // variables
    @Nullable
    private com.garbefen.data.bean.OptionIntroduceBean mOption;

    public FragmentMelnoVioDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMelnoVioDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.player = (cn.jzvd.JzvdStd) bindings[3];
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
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
        if (BR.model == variableId) {
            setOption((com.garbefen.data.bean.OptionIntroduceBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(@Nullable com.garbefen.data.bean.OptionIntroduceBean option) {
        this.mOption = option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.OptionIntroduceBean getOption() {
        return mOption;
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
        com.garbefen.data.bean.OptionIntroduceBean option = mOption;
        java.lang.CharSequence option0 = null;
        java.lang.CharSequence option1 = null;
        if (option != null) {
            option0 = option.getTitle();
            option1 = androidx.core.text.HtmlCompat.fromHtml(option.getContent(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, option0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, option1);
    }

    @NonNull
    public static FragmentMelnoVioDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMelnoVioDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_opt_intro_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMelnoVioDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMelnoVioDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_opt_intro_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMelnoVioDetailBinding bind(@NonNull View view) {
        return (FragmentMelnoVioDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_opt_intro_detail);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
