package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The insurance card, layout/insurance_item: its heading and the button that leads to buying the
 * insurance. This is the abstract half of the generated pair; InsuranceItemBinding2 binds the
 * layout, and RecordDetailBinding types its included card as this class.
 */
public abstract class InsuranceItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buyButton;
    @NonNull
    public final android.widget.TextView insuranceTitle;

    protected InsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buyButton
        , android.widget.TextView insuranceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.insuranceTitle = insuranceTitle;
    }

    @NonNull
    public static InsuranceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InsuranceItemBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.insurance_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceItemBinding bind(@NonNull View view) {
        return (InsuranceItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.insurance_item);
    }
}
