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
 * Binds layout/activity_change_pwd to a RegisterViewModel as its changePwd() reads it: the old
 * password goes to phone, the new one to newPhone and its repeat to password. submitButton
 * calls changePwd().
 */
public class ActivityChangePwdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {5},
            new int[] {com.garbefen.exam.R.layout.layout_title});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.EditText oldPasswordEdit;
    @NonNull
    public final android.widget.EditText newPasswordEdit;
    @NonNull
    public final android.widget.EditText confirmPasswordEdit;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final RecordSignHeaderBinding titleBar;
    // variables
    @Nullable
    private app.login.RegisterViewModel mViewModel;

    public ActivityChangePwdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityChangePwdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.oldPasswordEdit = (android.widget.EditText) bindings[1];
        this.oldPasswordEdit.setTag(null);
        this.newPasswordEdit = (android.widget.EditText) bindings[2];
        this.newPasswordEdit.setTag(null);
        this.confirmPasswordEdit = (android.widget.EditText) bindings[3];
        this.confirmPasswordEdit.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        this.titleBar = (RecordSignHeaderBinding) bindings[5];
        setContainedBinding(this.titleBar);
        this.submitButton.setOnClickListener(v -> {
            app.login.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.changePwd();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public app.login.RegisterViewModel getViewModel() {
        return mViewModel;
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
            case 1 :
                // phone
                return onChangeField(0x2L, fieldId == com.garbefen.exam.BR._all);
            case 2 :
                // newPhone
                return onChangeField(0x4L, fieldId == com.garbefen.exam.BR._all);
            case 3 :
                // password
                return onChangeField(0x8L, fieldId == com.garbefen.exam.BR._all);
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
        androidx.lifecycle.LiveData<java.lang.String> phoneLive = viewModel != null ? viewModel.getPhone() : null;
        updateLiveDataRegistration(1, phoneLive);
        java.lang.String phone = phoneLive != null ? phoneLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> newPhoneLive = viewModel != null ? viewModel.getNewPhone() : null;
        updateLiveDataRegistration(2, newPhoneLive);
        java.lang.String newPhone = newPhoneLive != null ? newPhoneLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> passwordLive = viewModel != null ? viewModel.getPassword() : null;
        updateLiveDataRegistration(3, passwordLive);
        java.lang.String password = passwordLive != null ? passwordLive.getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(oldPasswordEdit, phone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(newPasswordEdit, newPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(confirmPasswordEdit, password);
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(oldPasswordEdit, null, null, null, oldPasswordEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(newPasswordEdit, null, null, null, newPasswordEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(confirmPasswordEdit, null, null, null, confirmPasswordEditAttrChanged);
        }
        executeBindingsOn(titleBar);
    }

    private final androidx.databinding.InverseBindingListener oldPasswordEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getPhone(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordEdit);
            app.login.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPhone() != null) {
                viewModel.getPhone().setValue(value);
            }
        }
    };
    private final androidx.databinding.InverseBindingListener newPasswordEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getNewPhone(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEdit);
            app.login.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getNewPhone() != null) {
                viewModel.getNewPhone().setValue(value);
            }
        }
    };
    private final androidx.databinding.InverseBindingListener confirmPasswordEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getPassword(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            app.login.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPassword() != null) {
                viewModel.getPassword().setValue(value);
            }
        }
    };

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_change_pwd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_change_pwd, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePwdBinding bind(@NonNull View view) {
        return (ActivityChangePwdBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.activity_change_pwd);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
