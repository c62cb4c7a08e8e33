package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The shared title bar, layout/layout_title: a back arrow, the title and a text action on the
 * right. This is the abstract half of the generated pair; LayoutTitleBinding binds the layout, and
 * every host binding types its included title bar as this class.
 */
public abstract class RecordSignHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected RecordSignHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvRight
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RecordSignHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecordSignHeaderBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.layout_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordSignHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RecordSignHeaderBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.layout_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecordSignHeaderBinding bind(@NonNull View view) {
        return (RecordSignHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.layout_title);
    }
}
