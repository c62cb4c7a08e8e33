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
 * Binds layout/activity_change_phone to a RegisterViewModel as its changePhone() reads it: the
 * password goes to phone, the code to msgCode, the new phone to newPhone and its repeat to
 * password. sendCodeButton calls msgCode2() and submitButton calls changePhone().
 */
public class ActivityChangePhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {com.garbefen.exam.R.layout.layout_title});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.EditText oldPasswordEdit;
    @NonNull
    public final android.widget.EditText codeEdit;
    @NonNull
    public final android.widget.Button sendCodeButton;
    @NonNull
    public final android.widget.EditText newPhoneEdit;
    @NonNull
    public final android.widget.EditText confirmPhoneEdit;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final RecordSignHeaderBinding titleBar;
    // variables
    @Nullable
    private app.login.RegisterViewModel mViewModel;

    public ActivityChangePhoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityChangePhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7);
        this.oldPasswordEdit = (android.widget.EditText) bindings[1];
        this.oldPasswordEdit.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.sendCodeButton = (android.widget.Button) bindings[3];
        this.sendCodeButton.setTag(null);
        this.newPhoneEdit = (android.widget.EditText) bindings[4];
        this.newPhoneEdit.setTag(null);
        this.confirmPhoneEdit = (android.widget.EditText) bindings[5];
        this.confirmPhoneEdit.setTag(null);
        this.submitButton = (android.widget.Button) bindings[6];
        this.submitButton.setTag(null);
        this.titleBar = (RecordSignHeaderBinding) bindings[7];
        setContainedBinding(this.titleBar);
        this.sendCodeButton.setOnClickListener(v -> {
            app.login.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.msgCode2();
            }
        });
        this.submitButton.setOnClickListener(v -> {
            app.login.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.changePhone();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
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
            mDirtyFlags |= 0x80L;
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
                // msgCode
                return onChangeField(0x4L, fieldId == com.garbefen.exam.BR._all);
            case 3 :
                // newPhone
                return onChangeField(0x8L, fieldId == com.garbefen.exam.BR._all);
            case 4 :
                // password
                return onChangeField(0x10L, fieldId == com.garbefen.exam.BR._all);
            case 5 :
                // sendCodeText
                return onChangeField(0x20L, fieldId == com.garbefen.exam.BR._all);
            case 6 :
                // countdownEnabled
                return onChangeField(0x40L, fieldId == com.garbefen.exam.BR._all);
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
        androidx.lifecycle.LiveData<java.lang.String> msgCodeLive = viewModel != null ? viewModel.getMsgCode() : null;
        updateLiveDataRegistration(2, msgCodeLive);
        java.lang.String msgCode = msgCodeLive != null ? msgCodeLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> newPhoneLive = viewModel != null ? viewModel.getNewPhone() : null;
        updateLiveDataRegistration(3, newPhoneLive);
        java.lang.String newPhone = newPhoneLive != null ? newPhoneLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> passwordLive = viewModel != null ? viewModel.getPassword() : null;
        updateLiveDataRegistration(4, passwordLive);
        java.lang.String password = passwordLive != null ? passwordLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> sendCodeTextLive = viewModel != null ? viewModel.getSendCodeText() : null;
        updateLiveDataRegistration(5, sendCodeTextLive);
        java.lang.String sendCodeText = sendCodeTextLive != null ? sendCodeTextLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> countdownEnabledLive = viewModel != null ? viewModel.getCountdownEnabled() : null;
        updateLiveDataRegistration(6, countdownEnabledLive);
        java.lang.Boolean countdownEnabled = countdownEnabledLive != null ? countdownEnabledLive.getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(oldPasswordEdit, phone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(codeEdit, msgCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(newPhoneEdit, newPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(confirmPhoneEdit, password);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(sendCodeButton, sendCodeText);
        this.sendCodeButton.setEnabled(safeUnbox(countdownEnabled));
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(oldPasswordEdit, null, null, null, oldPasswordEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(codeEdit, null, null, null, codeEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(newPhoneEdit, null, null, null, newPhoneEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(confirmPhoneEdit, null, null, null, confirmPhoneEditAttrChanged);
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
    private final androidx.databinding.InverseBindingListener codeEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getMsgCode(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            app.login.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getMsgCode() != null) {
                viewModel.getMsgCode().setValue(value);
            }
        }
    };
    private final androidx.databinding.InverseBindingListener newPhoneEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getNewPhone(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPhoneEdit);
            app.login.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getNewPhone() != null) {
                viewModel.getNewPhone().setValue(value);
            }
        }
    };
    private final androidx.databinding.InverseBindingListener confirmPhoneEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getPassword(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPhoneEdit);
            app.login.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPassword() != null) {
                viewModel.getPassword().setValue(value);
            }
        }
    };

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_change_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_change_phone, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        return (ActivityChangePhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.activity_change_phone);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
