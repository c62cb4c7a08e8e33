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
 * Binds layout/fragment_company (one company) to bean: name, type, text, score (read-only stars),
 * evaluation and complaint counts, address and introduction, each with its label; the suggest
 * link shows when the company may be suggested; then the evaluations, the complaint link and the
 * company's jobs.
 */
public class FragmentCompanyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.textViewStatus, 6);
        sViewsWithIds.put(com.garbefen.exam.R.id.recyclerViewCompany, 7);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvComplaintList, 8);
        sViewsWithIds.put(com.garbefen.exam.R.id.recyclerViewJob, 9);
    }

    // views
    @NonNull
    public final android.widget.TextView textViewName;
    @NonNull
    public final android.widget.TextView textViewStatus;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView studentCountText;
    @NonNull
    public final android.widget.TextView tvSuggest;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCompany;
    @NonNull
    public final android.widget.TextView tvComplaintList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewJob;
    @NonNull
    public final com.willy.ratingbar.ScaleRatingBar ratingBar;
    @NonNull
    public final android.widget.TextView complaintCountText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView introText;
    // variables
    @Nullable
    private com.garbefen.data.bean.CompanyBean mBean;

    public FragmentCompanyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCompanyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textViewName = (android.widget.TextView) bindings[1];
        this.textViewName.setTag(null);
        this.textViewStatus = (android.widget.TextView) bindings[6];
        this.typeText = (android.widget.TextView) bindings[2];
        this.typeText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[3];
        this.infoText.setTag(null);
        this.studentCountText = (android.widget.TextView) bindings[4];
        this.studentCountText.setTag(null);
        this.tvSuggest = (android.widget.TextView) bindings[5];
        this.tvSuggest.setTag(null);
        this.recyclerViewCompany = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.tvComplaintList = (android.widget.TextView) bindings[8];
        this.recyclerViewJob = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.ratingBar = (com.willy.ratingbar.ScaleRatingBar) bindings[10];
        this.ratingBar.setTag(null);
        this.complaintCountText = (android.widget.TextView) bindings[11];
        this.complaintCountText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[12];
        this.addressText.setTag(null);
        this.introText = (android.widget.TextView) bindings[13];
        this.introText.setTag(null);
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
        if (BR.bean == variableId) {
            setBean((com.garbefen.data.bean.CompanyBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garbefen.data.bean.CompanyBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.CompanyBean getBean() {
        return mBean;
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
        com.garbefen.data.bean.CompanyBean bean = mBean;
        java.lang.CharSequence bean0 = null;
        java.lang.CharSequence bean1 = null;
        int bean2 = 0;
        java.lang.CharSequence bean3 = null;
        java.lang.CharSequence bean4 = null;
        int bean5 = 0;
        float bean6 = 0f;
        java.lang.CharSequence bean7 = null;
        java.lang.CharSequence bean8 = null;
        java.lang.CharSequence bean9 = null;
        if (bean != null) {
            bean0 = bean.getName();
            bean1 = bean.getTypeStr();
            bean2 = bean.getTypeVisible();
            bean3 = bean.getInfoStr();
            bean4 = studentCountText.getResources().getString(com.garbefen.exam.R.string.company_evaluation_count, bean.getStudentCount());
            bean5 = bean.getSuggestVisible();
            bean6 = bean.getStarCount();
            bean7 = complaintCountText.getResources().getString(com.garbefen.exam.R.string.company_complaint_count, bean.getComplaintCount());
            bean8 = addressText.getResources().getString(com.garbefen.exam.R.string.company_address, bean.getTarget());
            bean9 = introText.getResources().getString(com.garbefen.exam.R.string.company_intro, bean.getIntro());
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewName, bean0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(typeText, bean1);
        typeText.setVisibility(bean2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(infoText, bean3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(studentCountText, bean4);
        tvSuggest.setVisibility(bean5);
        if ((dirtyFlags & 0x2L) != 0) {
            ratingBar.setScrollable(false);
        }
        ratingBar.setRating(bean6);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(complaintCountText, bean7);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(addressText, bean8);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(introText, bean9);
    }

    @NonNull
    public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCompanyBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_company, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentCompanyBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_company, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCompanyBinding bind(@NonNull View view) {
        return (FragmentCompanyBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_company);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
