/*
 * Binds a record detail screen to a RecordViewModel by mapping 68 views into typed fields and
 * refreshing them from three LiveData sources on that model. setViewModel, directly or through
 * setVariable, stores the model, marks it dirty and requests a rebind. executeBindings then reads
 * the info map, the insurance bean and the record detail bean, re-registers each LiveData so its
 * later changes return through onFieldChange, and writes texts, visibilities and one color. A long
 * of dirty bits, shared by the change callbacks and executeBindings under a lock on this object,
 * decides which of the three groups is reread and rewritten. The included insurance item binding
 * is invalidated, checked and executed together with this one.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.company.RecordViewModel;
import com.garbefen.exam.BR;
import com.garbefen.exam.R;

public class RecordDetailBinding extends RecordDetailBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 42, the shadow card, hosts the included insurance item layout, whose binding goes
        // in slot 43; 68 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        sIncludes.setIncludes(42, 
            new String[] {"insurance_item"},
            new int[] {43},
            new int[] {R.layout.insurance_item});
        // Views located by id, each mapped to the slot the constructor casts it from; slots 0 to
        // 42 are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepScroll, 44);
        sViewsWithIds.put(R.id.stepView, 45);
        sViewsWithIds.put(R.id.llBaseInfo, 46);
        sViewsWithIds.put(R.id.llBaoming, 47);
        sViewsWithIds.put(R.id.llCompanyInfo, 48);
        sViewsWithIds.put(R.id.titleText, 49);
        sViewsWithIds.put(R.id.titleTips, 50);
        sViewsWithIds.put(R.id.guidelineStart, 51);
        sViewsWithIds.put(R.id.countdownView, 52);
        sViewsWithIds.put(R.id.tabEvaluation, 53);
        sViewsWithIds.put(R.id.rvEvaluation, 54);
        sViewsWithIds.put(R.id.tabComplaint, 55);
        sViewsWithIds.put(R.id.rvComplaint, 56);
        sViewsWithIds.put(R.id.rvProgress, 57);
        sViewsWithIds.put(R.id.agreementTitle, 58);
        sViewsWithIds.put(R.id.dividerAgreement, 59);
        sViewsWithIds.put(R.id.agreementText, 60);
        sViewsWithIds.put(R.id.dividerCompany, 61);
        sViewsWithIds.put(R.id.topLayout, 62);
        sViewsWithIds.put(R.id.tvContactTitle, 63);
        sViewsWithIds.put(R.id.tvProgressTitle, 64);
        sViewsWithIds.put(R.id.guidelineEnd, 65);
        sViewsWithIds.put(R.id.llBottom, 66);
        sViewsWithIds.put(R.id.complaintFab, 67);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView totalDurationText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
    @NonNull
    public final android.widget.LinearLayout applyButtonLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.LinearLayout detailLayout;
    @NonNull
    public final android.widget.LinearLayout contactLayout;
    @NonNull
    public final android.widget.LinearLayout schoolLayout;
    @NonNull
    public final android.widget.TextView mentorText;
    @NonNull
    public final android.widget.LinearLayout evaluationLayout;
    @NonNull
    public final android.widget.LinearLayout progressLayout;
    @NonNull
    public final android.widget.LinearLayout companyLayout;
    @NonNull
    public final com.lihang.ShadowLayout shadowCard;
    @NonNull
    public final android.widget.TextView timeText;

    public RecordDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, filling a 68-element array by tag and by id, then
        // delegates to the constructor that casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    public RecordDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: 0 infoMap, 1 the included insurance item, 2
        // insurance and 3 recordDetail, matching the cases in onFieldChange. Each view passed to
        // the base is cast from the slot the layout assigns it.
        super(bindingComponent, root, 4
            , (InsuranceItemBinding) bindings[43]
            , (android.widget.TextView) bindings[60]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[67]
            , (android.widget.TextView) bindings[58]
            , (com.lihang.ShadowLayout) bindings[25]
            , (cn.iwgang.countdownview.CountdownView) bindings[52]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[48]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (com.garbefen.exam.view.StepView) bindings[45]
            , (android.widget.HorizontalScrollView) bindings[44]
            , (com.google.android.material.tabs.TabLayout) bindings[53]
            , (com.google.android.material.tabs.TabLayout) bindings[55]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            );
        // Links the included insurance binding to this binding as its container before any pass
        // runs.
        setContainedBinding(this.insuranceItem);
        // Tags that were read during mapping are cleared, including those on views held in
        // base-class fields such as applyButton.
        this.applyButton.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.durationText = (android.widget.TextView) bindings[11];
        this.durationText.setTag(null);
        this.totalDurationText = (android.widget.TextView) bindings[13];
        this.totalDurationText.setTag(null);
        this.statusLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.applyButtonLayout = (android.widget.LinearLayout) bindings[24];
        this.applyButtonLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[26];
        this.infoLayout.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[27];
        this.detailLayout.setTag(null);
        this.contactLayout = (android.widget.LinearLayout) bindings[28];
        this.contactLayout.setTag(null);
        this.schoolLayout = (android.widget.LinearLayout) bindings[3];
        this.schoolLayout.setTag(null);
        this.mentorText = (android.widget.TextView) bindings[33];
        this.mentorText.setTag(null);
        this.evaluationLayout = (android.widget.LinearLayout) bindings[34];
        this.evaluationLayout.setTag(null);
        this.progressLayout = (android.widget.LinearLayout) bindings[38];
        this.progressLayout.setTag(null);
        this.companyLayout = (android.widget.LinearLayout) bindings[41];
        this.companyLayout.setTag(null);
        this.shadowCard = (com.lihang.ShadowLayout) bindings[42];
        this.shadowCard.setTag(null);
        this.timeText = (android.widget.TextView) bindings[9];
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.jobNameText.setTag(null);
        this.contentText.setTag(null);
        this.workPlaceText.setTag(null);
        this.teacherText.setTag(null);
        this.planTimeText.setTag(null);
        this.tipsText.setTag(null);
        this.companyDetText.setTag(null);
        this.qytimeLayout.setTag(null);
        this.sxtimeLayout.setTag(null);
        this.sxDurationLayout.setTag(null);
        this.sxAllDurationLayout.setTag(null);
        this.qyreturnLayout.setTag(null);
        this.auditionWhereLayout.setTag(null);
        this.auditionTimeLayout.setTag(null);
        this.qyreturnText.setTag(null);
        this.bmtimeText.setTag(null);
        this.currentNameText.setTag(null);
        this.qytimeText.setTag(null);
        this.auditionWhereText.setTag(null);
        this.auditionTimeText.setTag(null);
        this.auditionContactText.setTag(null);
        this.bmTipsText.setTag(null);
        this.auditionContactLayout.setTag(null);
        this.bmTipsLayout.setTag(null);
        this.companyNameText.setTag(null);
        this.companyCodeText.setTag(null);
        setRootTag(root);
        // Last step, so every view field is assigned before the first pass; it replaces the
        // all-ones initial flags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 infoMap, 0x2 insurance item, 0x4 insurance, 0x8 recordDetail,
                // 0x10 view model, 0x20 full invalidation. 0x20 lies inside every group mask in
                // executeBindings, so the next pass rewrites all views.
                mDirtyFlags = 0x20L;
        }
        insuranceItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts, because executeBindings ends by
        // running it.
        if (insuranceItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is accepted. Any other id leaves everything unchanged and returns
        // false, so the caller can tell it was not applied.
        if (BR.viewmodel == variableId) {
            // The object is cast to RecordViewModel, so a value of any other type throws
            // ClassCastException.
            setViewModel((RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three group masks, so a new model makes the next pass reread infoMap,
            // insurance and recordDetail and register each of its LiveData sources again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding is needed because the included binding holds its own lifecycle owner.
        insuranceItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, or slot 1 for the
        // included binding; an unknown slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoMap((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeInsuranceItem((InsuranceItemBinding) object, fieldId);
            case 2 :
                return onChangeInsurance((androidx.lifecycle.LiveData<com.garbefen.data.bean.InsuranceBean1>) object, fieldId);
            case 3 :
                return onChangeRecordDetail((androidx.lifecycle.MutableLiveData<com.garbefen.data.bean.RecordDetailBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfoMap(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.Integer>> ViewModelInfoMap, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, sets a bit and returns true; the
        // three handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInsuranceItem(InsuranceItemBinding InsuranceItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in no group mask, so when it is the only bit set, executeBindings
                    // skips every read and only runs the included binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInsurance(androidx.lifecycle.LiveData<com.garbefen.data.bean.InsuranceBean1> ViewModelInsurance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches only the insurance group mask 0x34, so plan time and tips are
                    // rewritten and nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecordDetail(androidx.lifecycle.MutableLiveData<com.garbefen.data.bean.RecordDetailBean> ViewModelRecordDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 matches only the recordDetail group mask 0x38, which covers the record
                    // texts, row visibilities and status color.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local; a null model makes every LiveData reference below
        // null, so all values fall back to their defaults.
        RecordViewModel viewModel = mViewModel;
        // These defaults remain when a group is skipped, but the view writes further down use the
        // same masks, so a skipped group's defaults never reach the views.
        int baomingVisibility = 0;
        int tousuVisibility = 0;
        int btnYingyueVisibility = 0;
        int agreementVisibility = 0;
        int companyVisibility = 0;
        int progressVisibility = 0;
        int pingjiaVisibility = 0;
        int gangweiVisibility = 0;
        int insuranceVisibility = 0;
        int btnOperationVisibility = 0;
        java.lang.String viewModelInsurancePlanTime = null;
        java.lang.String viewModelInsuranceTips = null;
        java.lang.String companyNameLabel = null;
        java.lang.String mentorLabel = null;
        java.lang.String teacherLabel = null;
        java.lang.String jobNameLabel = null;
        java.lang.String companyDet = null;
        java.lang.String companyCode = null;
        java.lang.String content = null;
        java.lang.String gzdd = null;
        java.lang.String currentName = null;
        int currentNameColor = 0;
        android.text.Spanned bmTips = null;
        java.lang.String auditionContact = null;
        java.lang.String qytime = null;
        java.lang.String auditionTime = null;
        java.lang.String bmtime = null;
        java.lang.String qyreturn = null;
        java.lang.String auditionWhere = null;
        java.lang.String sxDuration = null;
        java.lang.String sxAllDuration = null;
        java.lang.String sxtime = null;
        int sxDurationVisibility = 0;
        int sxAllDurationVisibility = 0;
        int sxtimeVisibility = 0;
        int qytimeVisibility = 0;
        int qyreturnVisibility = 0;
        int auditionWhereVisibility = 0;
        int auditionTimeVisibility = 0;
        int auditionContactVisibility = 0;
        int bmTipsVisibility = 0;

        // 0x3d is the union of the three group masks and leaves out 0x2. Example: dirty 0x4 passes
        // here, fails 0x31, passes 0x34 and fails 0x38, so only the insurance values are read.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.infoMap
                androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.lang.Integer>> viewModelInfoMap = viewModel != null ? viewModel.getInfoMap() : null;

                // Ties slot 0 to whatever LiveData the model holds now, so its later value changes
                // come back as onFieldChange with localFieldId 0; redoing this on every pass
                // follows a model swap to the new LiveData.
                updateLiveDataRegistration(0, viewModelInfoMap);

                java.util.Map<java.lang.String, java.lang.Integer> infoMap = viewModelInfoMap != null ? viewModelInfoMap.getValue() : null;
                java.lang.Integer baomingValue = null;
                java.lang.Integer tousuValue = null;
                java.lang.Integer btnYingyueValue = null;
                java.lang.Integer agreementValue = null;
                java.lang.Integer companyValue = null;
                java.lang.Integer progressValue = null;
                java.lang.Integer pingjiaValue = null;
                java.lang.Integer gangweiValue = null;
                java.lang.Integer insuranceValue = null;
                java.lang.Integer btnOperationValue = null;
                if (infoMap != null) {
                    baomingValue = infoMap.get("baoming");
                    tousuValue = infoMap.get("tousu");
                    btnYingyueValue = infoMap.get("btn_yingyue");
                    agreementValue = infoMap.get("agreement");
                    companyValue = infoMap.get("company");
                    progressValue = infoMap.get("progress");
                    pingjiaValue = infoMap.get("pingjia");
                    gangweiValue = infoMap.get("gangwei");
                    insuranceValue = infoMap.get("insurance");
                    // Map values are used directly as View visibility codes. btn_operation falls
                    // back to 8, View.GONE, when its key is absent, while every other absent key
                    // gives null.
                    btnOperationValue = infoMap.getOrDefault("btn_operation", 8);
                }
                // safeUnbox turns null into 0, which is View.VISIBLE, so a missing key, map or
                // model shows the view. With a null map even btn_operation gets 0, since the
                // fallback of 8 applies only inside the non-null branch.
                baomingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(baomingValue);
                tousuVisibility = androidx.databinding.ViewDataBinding.safeUnbox(tousuValue);
                btnYingyueVisibility = androidx.databinding.ViewDataBinding.safeUnbox(btnYingyueValue);
                agreementVisibility = androidx.databinding.ViewDataBinding.safeUnbox(agreementValue);
                companyVisibility = androidx.databinding.ViewDataBinding.safeUnbox(companyValue);
                progressVisibility = androidx.databinding.ViewDataBinding.safeUnbox(progressValue);
                pingjiaVisibility = androidx.databinding.ViewDataBinding.safeUnbox(pingjiaValue);
                gangweiVisibility = androidx.databinding.ViewDataBinding.safeUnbox(gangweiValue);
                insuranceVisibility = androidx.databinding.ViewDataBinding.safeUnbox(insuranceValue);
                btnOperationVisibility = androidx.databinding.ViewDataBinding.safeUnbox(btnOperationValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.insurance
                androidx.lifecycle.LiveData<com.garbefen.data.bean.InsuranceBean1> viewModelInsurance = viewModel != null ? viewModel.getInsurance() : null;

                // Slot 2 registration, so later insurance values re-enter through
                // onChangeInsurance and set bit 0x4.
                updateLiveDataRegistration(2, viewModelInsurance);

                com.garbefen.data.bean.InsuranceBean1 viewModelInsurance1 = viewModelInsurance != null ? viewModelInsurance.getValue() : null;

                // With no insurance value both strings stay null, and the two text views receive
                // null text.
                if (viewModelInsurance1 != null) {
                    viewModelInsuranceTips = viewModelInsurance1.getTips();
                    viewModelInsurancePlanTime = viewModelInsurance1.getPlanTime();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.recordDetail
                androidx.lifecycle.LiveData<com.garbefen.data.bean.RecordDetailBean> viewModelRecordDetail = viewModel != null ? viewModel.getRecordDetail() : null;

                // Slot 3 registration; later values set bit 0x8 through onChangeRecordDetail.
                updateLiveDataRegistration(3, viewModelRecordDetail);

                com.garbefen.data.bean.RecordDetailBean viewModelRecordDetail1 = viewModelRecordDetail != null ? viewModelRecordDetail.getValue() : null;
                com.garbefen.data.bean.Company company = null;
                com.garbefen.data.bean.Zhidao zhidao = null;
                com.garbefen.data.bean.Baoming baoming = null;
                com.garbefen.data.bean.Gangwei gangwei = null;
                // Any of the four nested parts may be absent; a missing part leaves its strings
                // null and its visibilities at 0, which shows the related views.
                if (viewModelRecordDetail1 != null) {
                    company = viewModelRecordDetail1.getCompany();
                    zhidao = viewModelRecordDetail1.getZhidao();
                    baoming = viewModelRecordDetail1.getBaoming();
                    gangwei = viewModelRecordDetail1.getGangwei();
                }

                java.lang.String companyName = null;
                if (company != null) {
                    companyDet = company.getCompanyDet();
                    companyName = company.getCompanyName();
                    companyCode = company.getCompanyCode();
                }

                java.lang.String zdls = null;
                java.lang.String zdsf = null;
                if (zhidao != null) {
                    zdsf = zhidao.getZdsf();
                    zdls = zhidao.getZdls();
                }

                if (baoming != null) {
                    // getVisible returns an int used as the visibility code for the row named by
                    // the key; further down the same code is applied to both the row layout and
                    // its text.
                    auditionWhereVisibility = baoming.getVisible("auditionWhere");
                    currentName = baoming.getCurrentName();
                    // An absent baoming leaves currentNameColor at 0, and setTextColor(0) makes
                    // the text fully transparent.
                    currentNameColor = baoming.getColor();
                    // bmTips is a Spanned built from HTML, so its formatting survives when it is
                    // set on bmTipsText.
                    bmTips = baoming.bmTipsFromHtml();
                    auditionTimeVisibility = baoming.getVisible("auditionTime");
                    auditionContact = baoming.getAuditionContact();
                    qytime = baoming.getQytime();
                    sxDurationVisibility = baoming.getVisible("sxDuration");
                    auditionTime = baoming.getAuditionTime();
                    bmtime = baoming.getBmtime();
                    qytimeVisibility = baoming.getVisible("qytime");
                    qyreturnVisibility = baoming.getVisible("qyreturn");
                    sxAllDurationVisibility = baoming.getVisible("sxAllDuration");
                    qyreturn = baoming.getQyreturn();
                    sxtimeVisibility = baoming.getVisible("sxtime");
                    auditionWhere = baoming.getAuditionWhere();
                    auditionContactVisibility = baoming.getVisible("auditionContact");
                    sxDuration = baoming.getSxDuration();
                    sxAllDuration = baoming.getSxAllDuration();
                    bmTipsVisibility = baoming.getVisible("bmtips");
                    sxtime = baoming.getSxtime();
                }

                java.lang.String jobName = null;
                if (gangwei != null) {
                    content = gangwei.getContent();
                    gzdd = gangwei.getGzdd();
                    jobName = gangwei.getJobName();
                }

                // Each label is a fixed prefix joined to a value; Java string concatenation turns
                // a null value into the text null, so a missing company, zhidao or gangwei still
                // yields a non-null label.
                companyNameLabel = "\u516c\u53f8\uff1a" + companyName;
                mentorLabel = "\u5b9e\u4e60\u5e08\u5085\uff1a" + zdsf;
                teacherLabel = "\u5b9e\u4e60\u6559\u5e08\uff1a" + zdls;
                jobNameLabel = "\u804c\u4f4d\uff1a" + jobName;
            }
        }

        // Written when infoMap, the model or everything changed; each view takes the code read
        // from one info map key, and applyButton and its layout share the btn_yingyue code.
        if ((dirtyFlags & 0x31L) != 0) {
            this.applyButton.setVisibility(btnYingyueVisibility);
            this.contentLayout.setVisibility(progressVisibility);
            this.statusLayout.setVisibility(btnOperationVisibility);
            this.applyButtonLayout.setVisibility(btnYingyueVisibility);
            this.infoLayout.setVisibility(pingjiaVisibility);
            this.detailLayout.setVisibility(tousuVisibility);
            this.contactLayout.setVisibility(gangweiVisibility);
            this.schoolLayout.setVisibility(baomingVisibility);
            this.evaluationLayout.setVisibility(companyVisibility);
            this.progressLayout.setVisibility(insuranceVisibility);
            this.companyLayout.setVisibility(agreementVisibility);
        }
        // Insurance texts, refreshed when the insurance value, the model or everything changed.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTimeText, viewModelInsurancePlanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, viewModelInsuranceTips);
        }
        // Record detail writes: texts for the record fields, one visibility code shared by each
        // row's layout and text, and the color of the current status name.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, sxDuration);
            this.durationText.setVisibility(sxDurationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDurationText, sxAllDuration);
            this.totalDurationText.setVisibility(sxAllDurationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mentorText, mentorLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, sxtime);
            this.timeText.setVisibility(sxtimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobNameText, jobNameLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workPlaceText, gzdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherText, teacherLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyDetText, companyDet);
            this.qytimeLayout.setVisibility(qytimeVisibility);
            this.sxtimeLayout.setVisibility(sxtimeVisibility);
            this.sxDurationLayout.setVisibility(sxDurationVisibility);
            this.sxAllDurationLayout.setVisibility(sxAllDurationVisibility);
            this.qyreturnLayout.setVisibility(qyreturnVisibility);
            this.auditionWhereLayout.setVisibility(auditionWhereVisibility);
            this.auditionTimeLayout.setVisibility(auditionTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qyreturnText, qyreturn);
            this.qyreturnText.setVisibility(qyreturnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bmtimeText, bmtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentNameText, currentName);
            this.currentNameText.setTextColor(currentNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qytimeText, qytime);
            this.qytimeText.setVisibility(qytimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditionWhereText, auditionWhere);
            this.auditionWhereText.setVisibility(auditionWhereVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditionTimeText, auditionTime);
            this.auditionTimeText.setVisibility(auditionTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditionContactText, auditionContact);
            this.auditionContactText.setVisibility(auditionContactVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bmTipsText, bmTips);
            this.bmTipsText.setVisibility(bmTipsVisibility);
            this.auditionContactLayout.setVisibility(auditionContactVisibility);
            this.bmTipsLayout.setVisibility(bmTipsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, companyNameLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyCodeText, companyCode);
        }
        // Runs on every pass, so the included insurance item binding executes its own pending work
        // each time, including when 0x2 was the only bit set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(insuranceItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
