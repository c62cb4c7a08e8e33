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
 * Binds layout/fragment_register2 (register, or bind a phone to a WeChat account) to a
 * RegisterViewModel: idCardEdit, phone and code are two-way bound, passwordEdit to newPhone and
 * confirmPasswordEdit to password (the view model checks that the two match), agreeCheck to agreed,
 * and sendCodeButton shows sendCodeText, is enabled by countdownEnabled and calls msgCodeOnRegister().
 */
public class FragmentRegister2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.titleText, 6);
        sViewsWithIds.put(com.garbefen.exam.R.id.privacyView, 7);
        sViewsWithIds.put(com.garbefen.exam.R.id.agreementView, 8);
        sViewsWithIds.put(com.garbefen.exam.R.id.videoView, 9);
        sViewsWithIds.put(com.garbefen.exam.R.id.bindButton, 10);
    }

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final android.widget.EditText codeEdit;
    @NonNull
    public final android.widget.Button sendCodeButton;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.CheckBox agreeCheck;
    @NonNull
    public final android.widget.TextView privacyView;
    @NonNull
    public final android.widget.TextView agreementView;
    @NonNull
    public final android.widget.TextView videoView;
    @NonNull
    public final android.widget.Button bindButton;
    @NonNull
    public final android.widget.EditText idCardEdit;
    @NonNull
    public final android.widget.EditText confirmPasswordEdit;
    // variables
    @Nullable
    private app.login.RegisterViewModel mViewModel;

    public FragmentRegister2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRegister2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8);
        this.titleText = (android.widget.TextView) bindings[6];
        this.phoneEdit = (android.widget.EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.sendCodeButton = (android.widget.Button) bindings[3];
        this.sendCodeButton.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[4];
        this.passwordEdit.setTag(null);
        this.agreeCheck = (android.widget.CheckBox) bindings[5];
        this.agreeCheck.setTag(null);
        this.privacyView = (android.widget.TextView) bindings[7];
        this.agreementView = (android.widget.TextView) bindings[8];
        this.videoView = (android.widget.TextView) bindings[9];
        this.bindButton = (android.widget.Button) bindings[10];
        this.idCardEdit = (android.widget.EditText) bindings[11];
        this.idCardEdit.setTag(null);
        this.confirmPasswordEdit = (android.widget.EditText) bindings[12];
        this.confirmPasswordEdit.setTag(null);
        this.sendCodeButton.setOnClickListener(v -> {
            app.login.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.msgCodeOnRegister();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
            mDirtyFlags |= 0x40L;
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
                // phone
                return onChangeField(0x1L, fieldId == com.garbefen.exam.BR._all);
            case 1 :
                // msgCode
                return onChangeField(0x2L, fieldId == com.garbefen.exam.BR._all);
            case 2 :
                // password
                return onChangeField(0x4L, fieldId == com.garbefen.exam.BR._all);
            case 3 :
                // agreed
                return onChangeField(0x8L, fieldId == com.garbefen.exam.BR._all);
            case 4 :
                // sendCodeText
                return onChangeField(0x10L, fieldId == com.garbefen.exam.BR._all);
            case 5 :
                // countdownEnabled
                return onChangeField(0x20L, fieldId == com.garbefen.exam.BR._all);
            case 6 :
                // idCardLive
                return onChangeField(0x100L, fieldId == com.garbefen.exam.BR._all);
            case 7 :
                // newPhone
                return onChangeField(0x200L, fieldId == com.garbefen.exam.BR._all);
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
        updateLiveDataRegistration(0, phoneLive);
        java.lang.String phone = phoneLive != null ? phoneLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> msgCodeLive = viewModel != null ? viewModel.getMsgCode() : null;
        updateLiveDataRegistration(1, msgCodeLive);
        java.lang.String msgCode = msgCodeLive != null ? msgCodeLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> passwordLive = viewModel != null ? viewModel.getPassword() : null;
        updateLiveDataRegistration(2, passwordLive);
        java.lang.String password = passwordLive != null ? passwordLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> agreedLive = viewModel != null ? viewModel.getAgreed() : null;
        updateLiveDataRegistration(3, agreedLive);
        java.lang.Boolean agreed = agreedLive != null ? agreedLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> sendCodeTextLive = viewModel != null ? viewModel.getSendCodeText() : null;
        updateLiveDataRegistration(4, sendCodeTextLive);
        java.lang.String sendCodeText = sendCodeTextLive != null ? sendCodeTextLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> countdownEnabledLive = viewModel != null ? viewModel.getCountdownEnabled() : null;
        updateLiveDataRegistration(5, countdownEnabledLive);
        java.lang.Boolean countdownEnabled = countdownEnabledLive != null ? countdownEnabledLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> idCardLive = viewModel != null ? viewModel.getIdCardLive() : null;
        updateLiveDataRegistration(6, idCardLive);
        java.lang.String idCard = idCardLive != null ? idCardLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> newPhoneLive = viewModel != null ? viewModel.getNewPhone() : null;
        updateLiveDataRegistration(7, newPhoneLive);
        java.lang.String newPhone = newPhoneLive != null ? newPhoneLive.getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(idCardEdit, idCard);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(confirmPasswordEdit, password);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneEdit, phone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(codeEdit, msgCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(passwordEdit, newPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(sendCodeButton, sendCodeText);
        this.sendCodeButton.setEnabled(safeUnbox(countdownEnabled));
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, safeUnbox(agreed));
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, phoneEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(codeEdit, null, null, null, codeEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, passwordEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(idCardEdit, null, null, null, idCardEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(confirmPasswordEdit, null, null, null, confirmPasswordEditAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(agreeCheck, null, agreeCheckAttrChanged);
        }
    }

    private final androidx.databinding.InverseBindingListener phoneEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getPhone(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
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
    private final androidx.databinding.InverseBindingListener passwordEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getNewPhone(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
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
    private final androidx.databinding.InverseBindingListener agreeCheckAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getAgreed(): the checked state goes back into the LiveData.
            boolean value = agreeCheck.isChecked();
            app.login.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getAgreed() != null) {
                viewModel.getAgreed().setValue(value);
            }
        }
    };

    @NonNull
    public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRegister2Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_register2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRegister2Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_register2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRegister2Binding bind(@NonNull View view) {
        return (FragmentRegister2Binding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_register2);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
