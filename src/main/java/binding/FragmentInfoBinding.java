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
 * Binds layout/fragment_info (the ID card step after a WeChat log-in) to a RegisterViewModel:
 * idCardEdit is two-way bound to idCardLive.
 */
public class FragmentInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.titleText, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.submitButton, 3);
    }

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.EditText idCardEdit;
    @NonNull
    public final android.widget.Button submitButton;
    // variables
    @Nullable
    private app.login.RegisterViewModel mViewModel;

    public FragmentInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.titleText = (android.widget.TextView) bindings[2];
        this.idCardEdit = (android.widget.EditText) bindings[1];
        this.idCardEdit.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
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
            setViewModel((app.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.login.RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public app.login.RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // idCardLive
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
        app.login.RegisterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> idCardLiveLive = viewModel != null ? viewModel.getIdCardLive() : null;
        updateLiveDataRegistration(0, idCardLiveLive);
        java.lang.String idCardLive = idCardLiveLive != null ? idCardLiveLive.getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(idCardEdit, idCardLive);
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(idCardEdit, null, null, null, idCardEditAttrChanged);
        }
    }

    private final androidx.databinding.InverseBindingListener idCardEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getIdCardLive(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCardEdit);
            app.login.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getIdCardLive() != null) {
                viewModel.getIdCardLive().setValue(value);
            }
        }
    };

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInfoBinding bind(@NonNull View view) {
        return (FragmentInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_info);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
