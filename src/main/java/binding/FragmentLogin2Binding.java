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
 * Binds layout/fragment_login2 (the log-in form) to a LoginViewModel: usernameEdit and passwordEdit
 * are two-way bound to username and password, the username hint follows loginType, and
 * wxLoginButton calls wxAuth(). Dirty bits: username, password, loginType, viewModel, all.
 */
public class FragmentLogin2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.titleView, 4);
        sViewsWithIds.put(com.garbefen.exam.R.id.loginButton, 5);
        sViewsWithIds.put(com.garbefen.exam.R.id.registerView, 6);
        sViewsWithIds.put(com.garbefen.exam.R.id.urlButton, 7);
        sViewsWithIds.put(com.garbefen.exam.R.id.url2Button, 8);
        sViewsWithIds.put(com.garbefen.exam.R.id.phoneView, 9);
        sViewsWithIds.put(com.garbefen.exam.R.id.callButton, 10);
        sViewsWithIds.put(com.garbefen.exam.R.id.versionText, 11);
    }

    // views
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.EditText usernameEdit;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.TextView registerView;
    @NonNull
    public final android.widget.Button wxLoginButton;
    @NonNull
    public final android.widget.TextView urlButton;
    @NonNull
    public final android.widget.TextView url2Button;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView callButton;
    @NonNull
    public final android.widget.TextView versionText;
    // variables
    @Nullable
    private viewmodel.LoginViewModel mViewModel;

    public FragmentLogin2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentLogin2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.titleView = (android.widget.TextView) bindings[4];
        this.usernameEdit = (android.widget.EditText) bindings[1];
        this.usernameEdit.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.loginButton = (android.widget.Button) bindings[5];
        this.registerView = (android.widget.TextView) bindings[6];
        this.wxLoginButton = (android.widget.Button) bindings[3];
        this.wxLoginButton.setTag(null);
        this.urlButton = (android.widget.TextView) bindings[7];
        this.url2Button = (android.widget.TextView) bindings[8];
        this.phoneView = (android.widget.TextView) bindings[9];
        this.callButton = (android.widget.TextView) bindings[10];
        this.versionText = (android.widget.TextView) bindings[11];
        this.wxLoginButton.setOnClickListener(v -> {
            viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.wxAuth();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
            setViewModel((viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable viewmodel.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // username
                return onChangeField(0x1L, fieldId == com.garbefen.exam.BR._all);
            case 1 :
                // password
                return onChangeField(0x2L, fieldId == com.garbefen.exam.BR._all);
            case 2 :
                // loginType
                return onChangeField(0x4L, fieldId == com.garbefen.exam.BR._all);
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
        viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> usernameLive = viewModel != null ? viewModel.getUsername() : null;
        updateLiveDataRegistration(0, usernameLive);
        java.lang.String username = usernameLive != null ? usernameLive.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> passwordLive = viewModel != null ? viewModel.getPassword() : null;
        updateLiveDataRegistration(1, passwordLive);
        java.lang.String password = passwordLive != null ? passwordLive.getValue() : null;
        androidx.lifecycle.LiveData<app.login.LoginType> loginTypeLive = viewModel != null ? viewModel.getLoginType() : null;
        updateLiveDataRegistration(2, loginTypeLive);
        app.login.LoginType loginType = loginTypeLive != null ? loginTypeLive.getValue() : null;
        java.lang.String usernameHint = loginType != null ? loginType.getUsernameHint() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(usernameEdit, username);
        this.usernameEdit.setHint(usernameHint);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(passwordEdit, password);
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(usernameEdit, null, null, null, usernameEditAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, passwordEditAttrChanged);
        }
    }

    private final androidx.databinding.InverseBindingListener usernameEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getUsername(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEdit);
            viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getUsername() != null) {
                viewModel.getUsername().setValue(value);
            }
        }
    };
    private final androidx.databinding.InverseBindingListener passwordEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getPassword(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPassword() != null) {
                viewModel.getPassword().setValue(value);
            }
        }
    };

    @NonNull
    public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLogin2Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_login2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentLogin2Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_login2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLogin2Binding bind(@NonNull View view) {
        return (FragmentLogin2Binding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_login2);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
