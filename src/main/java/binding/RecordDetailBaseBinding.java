/*
 * Declares the views of the internship detail layout as public final fields, plus the view model
 * slot that the concrete RecordDetailBinding fills. The protected constructor receives every view
 * already found and only stores it, so finding the views is left to the subclass. setViewModel is
 * abstract, and getViewModel reads the protected field the subclass writes. The static inflate and
 * bind methods create the concrete type through the default binding component and return it as
 * RecordDetailBinding.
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

import ui.company.RecordViewModel;

/**
 * The internship detail, layout/fragment_record_detail2: the sign-up progress and dates, the job,
 * the company, the insurance and the apply button, inside a pull-to-refresh. This is the abstract
 * half of the generated pair; RecordDetailBinding binds the layout to a RecordViewModel. The
 * fields ending in Layout that are TextViews are the labels shown or hidden with their values.
 */
public abstract class RecordDetailBaseBinding extends ViewDataBinding {
    /**
     * Binding of an included layout; the insurance views are reached through its fields, not
     * through this class.
     */
    @NonNull
    public final InsuranceItemBinding insuranceItem;
    @NonNull
    public final android.widget.TextView agreementText;
    /**
     * Typed as an ExtendedFloatingActionButton, so callers can use its extend and shrink calls.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton complaintFab;
    @NonNull
    public final android.widget.TextView agreementTitle;
    /**
     * Typed as a ShadowLayout container rather than a Button, so callers work with a layout view
     * here.
     */
    @NonNull
    public final com.lihang.ShadowLayout applyButton;
    /**
     * A countdown widget from the countdownview library; this class only holds it and sets no time
     * on it.
     */
    @NonNull
    public final cn.iwgang.countdownview.CountdownView countdownView;
    /**
     * Plain View dividers; the base View type is enough because nothing here reads widget state
     * from them.
     */
    @NonNull
    public final android.view.View dividerAgreement;
    @NonNull
    public final android.view.View dividerCompany;
    /**
     * Guidelines only position other views inside a ConstraintLayout and draw nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llBaoming;
    @NonNull
    public final android.widget.LinearLayout llBaseInfo;
    @NonNull
    public final android.widget.LinearLayout llCompanyInfo;
    /**
     * The pull-to-refresh container; this class sets no listener on it.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Three lists held as found; this class sets no adapter or layout manager on them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEvaluation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvComplaint;
    /**
     * A custom step view from the app's own view package; only its reference is kept here.
     */
    @NonNull
    public final com.garbefen.exam.view.StepView stepView;
    @NonNull
    public final android.widget.HorizontalScrollView stepScroll;
    /**
     * Two tab bars held by reference; no selection listener is attached here.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabEvaluation;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabComplaint;
    @NonNull
    public final android.widget.TextView jobNameText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView titleTips;
    @NonNull
    public final android.widget.TextView workPlaceText;
    @NonNull
    public final android.widget.TextView teacherText;
    @NonNull
    public final android.widget.TextView tvContactTitle;
    @NonNull
    public final android.widget.TextView planTimeText;
    @NonNull
    public final android.widget.TextView tvProgressTitle;
    @NonNull
    public final android.widget.TextView tipsText;
    @NonNull
    public final android.widget.TextView companyDetText;
    @NonNull
    public final android.widget.TextView qytimeLayout;
    @NonNull
    public final android.widget.TextView sxtimeLayout;
    @NonNull
    public final android.widget.TextView sxDurationLayout;
    @NonNull
    public final android.widget.TextView sxAllDurationLayout;
    @NonNull
    public final android.widget.TextView qyreturnLayout;
    @NonNull
    public final android.widget.TextView auditionWhereLayout;
    @NonNull
    public final android.widget.TextView auditionTimeLayout;
    @NonNull
    public final android.widget.TextView qyreturnText;
    @NonNull
    public final android.widget.TextView bmtimeText;
    @NonNull
    public final android.widget.TextView currentNameText;
    @NonNull
    public final android.widget.TextView qytimeText;
    @NonNull
    public final android.widget.TextView auditionWhereText;
    @NonNull
    public final android.widget.TextView auditionTimeText;
    @NonNull
    public final android.widget.TextView auditionContactText;
    @NonNull
    public final android.widget.TextView bmTipsText;
    @NonNull
    public final android.widget.TextView auditionContactLayout;
    @NonNull
    public final android.widget.TextView bmTipsLayout;
    @NonNull
    public final android.widget.TextView companyNameText;
    @NonNull
    public final android.widget.TextView companyCodeText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    @Bindable
    protected RecordViewModel mViewModel;

    /**
     * The parameter order must match the order in which the subclass passes views. Many parameters
     * share the TextView type, so a swap would still compile and put views in the wrong fields.
     */
    protected RecordDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InsuranceItemBinding insuranceItem
        , android.widget.TextView agreementText
        , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton complaintFab
        , android.widget.TextView agreementTitle
        , com.lihang.ShadowLayout applyButton
        , cn.iwgang.countdownview.CountdownView countdownView
        , android.view.View dividerAgreement
        , android.view.View dividerCompany
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llBaoming
        , android.widget.LinearLayout llBaseInfo
        , android.widget.LinearLayout llCompanyInfo
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvProgress
        , androidx.recyclerview.widget.RecyclerView rvEvaluation
        , androidx.recyclerview.widget.RecyclerView rvComplaint
        , com.garbefen.exam.view.StepView stepView
        , android.widget.HorizontalScrollView stepScroll
        , com.google.android.material.tabs.TabLayout tabEvaluation
        , com.google.android.material.tabs.TabLayout tabComplaint
        , android.widget.TextView jobNameText
        , android.widget.TextView contentText
        , android.widget.TextView titleText
        , android.widget.TextView titleTips
        , android.widget.TextView workPlaceText
        , android.widget.TextView teacherText
        , android.widget.TextView tvContactTitle
        , android.widget.TextView planTimeText
        , android.widget.TextView tvProgressTitle
        , android.widget.TextView tipsText
        , android.widget.TextView companyDetText
        , android.widget.TextView qytimeLayout
        , android.widget.TextView sxtimeLayout
        , android.widget.TextView sxDurationLayout
        , android.widget.TextView sxAllDurationLayout
        , android.widget.TextView qyreturnLayout
        , android.widget.TextView auditionWhereLayout
        , android.widget.TextView auditionTimeLayout
        , android.widget.TextView qyreturnText
        , android.widget.TextView bmtimeText
        , android.widget.TextView currentNameText
        , android.widget.TextView qytimeText
        , android.widget.TextView auditionWhereText
        , android.widget.TextView auditionTimeText
        , android.widget.TextView auditionContactText
        , android.widget.TextView bmTipsText
        , android.widget.TextView auditionContactLayout
        , android.widget.TextView bmTipsLayout
        , android.widget.TextView companyNameText
        , android.widget.TextView companyCodeText
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass watches,
        // which sizes its listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once in a final field, so the set of views is fixed for the life of
        // the binding. No null check is made on any argument.
        this.insuranceItem = insuranceItem;
        this.agreementText = agreementText;
        this.complaintFab = complaintFab;
        this.agreementTitle = agreementTitle;
        this.applyButton = applyButton;
        this.countdownView = countdownView;
        this.dividerAgreement = dividerAgreement;
        this.dividerCompany = dividerCompany;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.llBottom = llBottom;
        this.llBaoming = llBaoming;
        this.llBaseInfo = llBaseInfo;
        this.llCompanyInfo = llCompanyInfo;
        this.refreshLayout = refreshLayout;
        this.rvProgress = rvProgress;
        this.rvEvaluation = rvEvaluation;
        this.rvComplaint = rvComplaint;
        this.stepView = stepView;
        this.stepScroll = stepScroll;
        this.tabEvaluation = tabEvaluation;
        this.tabComplaint = tabComplaint;
        this.jobNameText = jobNameText;
        this.contentText = contentText;
        this.titleText = titleText;
        this.titleTips = titleTips;
        this.workPlaceText = workPlaceText;
        this.teacherText = teacherText;
        this.tvContactTitle = tvContactTitle;
        this.planTimeText = planTimeText;
        this.tvProgressTitle = tvProgressTitle;
        this.tipsText = tipsText;
        this.companyDetText = companyDetText;
        this.qytimeLayout = qytimeLayout;
        this.sxtimeLayout = sxtimeLayout;
        this.sxDurationLayout = sxDurationLayout;
        this.sxAllDurationLayout = sxAllDurationLayout;
        this.qyreturnLayout = qyreturnLayout;
        this.auditionWhereLayout = auditionWhereLayout;
        this.auditionTimeLayout = auditionTimeLayout;
        this.qyreturnText = qyreturnText;
        this.bmtimeText = bmtimeText;
        this.currentNameText = currentNameText;
        this.qytimeText = qytimeText;
        this.auditionWhereText = auditionWhereText;
        this.auditionTimeText = auditionTimeText;
        this.auditionContactText = auditionContactText;
        this.bmTipsText = bmTipsText;
        this.auditionContactLayout = auditionContactLayout;
        this.bmTipsLayout = bmTipsLayout;
        this.companyNameText = companyNameText;
        this.companyCodeText = companyCodeText;
        this.topLayout = topLayout;
    }

    /**
     * Implemented by the concrete subclass; the base class never writes mViewModel itself.
     */
    public abstract void setViewModel(@Nullable RecordViewModel viewModel);

    @Nullable
    public RecordViewModel getViewModel() {
        // Returns whatever the subclass last stored, or null before any model is set.
        return mViewModel;
    }

    /**
     * With attachToRoot true the tree is added to root; with a null root the flag is ignored.
     */
    @NonNull
    public static RecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Typed as RecordDetailBinding although declared here, so callers get the concrete class
        // without a cast. The default component is passed for any binding adapters that need one.
        return ViewDataBinding.<RecordDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_record_detail2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root element's
        // layout params are not resolved against a parent.
        return ViewDataBinding.<RecordDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_record_detail2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecordDetailBinding bind(@NonNull View view) {
        // The cast holds only if the binding made for this layout is a RecordDetailBinding.
        return (RecordDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_record_detail2);
    }
}
