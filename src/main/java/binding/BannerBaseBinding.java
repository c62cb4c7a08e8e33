/*
 * Declares the home page's view fields and its view-model variable for a binding whose concrete
 * subclass does the layout mapping. The protected constructor takes every view already found and
 * stores it, so a subclass only has to pass them in. The static inflate and bind methods resolve
 * the home3_fragment layout and return the concrete subclass.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import home.HomeViewModel;

/**
 * The home page, layout/home3_fragment: the title bar, the banner with its indicator, the alert
 * line, the scrolling notices, the module list and the phone bar, all inside a pull-to-refresh.
 * This is the abstract half of the generated pair; BannerPageBinding binds the layout. The
 * viewModel variable is declared by the layout but no expression reads it, so the binding only
 * holds it for the page.
 */
public abstract class BannerBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.youth.banner.indicator.RectangleIndicator indicator;
    @NonNull
    public final android.widget.LinearLayout llAlert;
    @NonNull
    public final android.widget.LinearLayout llNotice;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlPhone;
    /**
     * The included header is exposed as its own binding, so its views are reached through
     * layoutTitle.
     */
    @NonNull
    public final RecordSignHeaderBinding layoutTitle;
    @NonNull
    public final android.widget.TextView tvAlert;
    @NonNull
    public final com.garbefen.exam.view.RxTextViewVerticalMore upView;

    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to the base class and sets how many observable fields
     * the subclass may watch.
     */
    protected BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , com.youth.banner.indicator.RectangleIndicator indicator
        , android.widget.LinearLayout llAlert
        , android.widget.LinearLayout llNotice
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlPhone
        , RecordSignHeaderBinding layoutTitle
        , android.widget.TextView tvAlert
        , com.garbefen.exam.view.RxTextViewVerticalMore upView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.indicator = indicator;
        this.llAlert = llAlert;
        this.llNotice = llNotice;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlPhone = rlPhone;
        this.layoutTitle = layoutTitle;
        this.tvAlert = tvAlert;
        this.upView = upView;
    }

    /**
     * Only stores the reference: no dirty bit, notification or rebind follows, so no view changes
     * because of this call alone.
     */
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BannerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the concrete subclass, so callers reach the mapped fields without a cast.
        return ViewDataBinding.<BannerPageBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.home3_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<BannerPageBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.home3_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BannerPageBinding bind(@NonNull View view) {
        // The view must be the root of home3_fragment.
        return (BannerPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.home3_fragment);
    }
}
