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
 * Binds layout/fragment_companies (company search): the search bar (editTextSearch two-way bound
 * to keyword), the province picker, the company list and the filter panel (group) with its 筛选,
 * 重置 and 确定 controls.
 */
public class FragmentCompaniesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.searchBar, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.buttonBack, 3);
        sViewsWithIds.put(com.garbefen.exam.R.id.textViewProvince, 4);
        sViewsWithIds.put(com.garbefen.exam.R.id.recyclerViewCompany, 5);
        sViewsWithIds.put(com.garbefen.exam.R.id.recyclerViewFilter, 6);
        sViewsWithIds.put(com.garbefen.exam.R.id.group, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout searchBar;
    @NonNull
    public final android.widget.ImageView buttonBack;
    @NonNull
    public final android.widget.EditText editTextSearch;
    @NonNull
    public final android.widget.TextView textViewProvince;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCompany;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewFilter;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final android.widget.TextView textViewFilter;
    @NonNull
    public final android.widget.Button buttonReset;
    @NonNull
    public final android.widget.Button buttonConfirm;
    // variables
    @Nullable
    private app.job.viewmodel.CompaniesViewModel mViewModel;

    public FragmentCompaniesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCompaniesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.searchBar = (android.widget.LinearLayout) bindings[2];
        this.buttonBack = (android.widget.ImageView) bindings[3];
        this.editTextSearch = (android.widget.EditText) bindings[1];
        this.editTextSearch.setTag(null);
        this.textViewProvince = (android.widget.TextView) bindings[4];
        this.recyclerViewCompany = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.recyclerViewFilter = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.group = (androidx.constraintlayout.widget.Group) bindings[7];
        this.textViewFilter = (android.widget.TextView) bindings[8];
        this.textViewFilter.setTag(null);
        this.buttonReset = (android.widget.Button) bindings[9];
        this.buttonReset.setTag(null);
        this.buttonConfirm = (android.widget.Button) bindings[10];
        this.buttonConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.viewmodel == variableId) {
            setViewModel((app.job.viewmodel.CompaniesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.job.viewmodel.CompaniesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public app.job.viewmodel.CompaniesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // keyword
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
        app.job.viewmodel.CompaniesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> keywordLive = viewModel != null ? viewModel.getKeyword() : null;
        updateLiveDataRegistration(0, keywordLive);
        java.lang.String keyword = keywordLive != null ? keywordLive.getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(editTextSearch, keyword);
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(editTextSearch, null, null, null, editTextSearchAttrChanged);
        }
        // The filter panel's controls: 筛选 opens it, 重置 puts back the last confirmed choice, 确定
        // applies the choice. Only with a view model set, so a caller without one (the job search)
        // keeps the listeners it sets itself.
        if ((dirtyFlags & 0x2L) != 0 && viewModel != null) {
            textViewFilter.setOnClickListener(v -> viewModel.ensureFilters());
            buttonReset.setOnClickListener(v -> viewModel.updateFilterSelection(false));
            buttonConfirm.setOnClickListener(v -> viewModel.updateFilterSelection(true));
        }
    }

    private final androidx.databinding.InverseBindingListener editTextSearchAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getKeyword(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextSearch);
            app.job.viewmodel.CompaniesViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getKeyword() != null) {
                viewModel.getKeyword().setValue(value);
            }
        }
    };

    @NonNull
    public static FragmentCompaniesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCompaniesBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_companies, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentCompaniesBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_companies, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCompaniesBinding bind(@NonNull View view) {
        return (FragmentCompaniesBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_companies);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
