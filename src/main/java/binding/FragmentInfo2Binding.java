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
 * Binds layout/fragment_info2 (pick an item after the ID card step) to an ItemSelectViewModel:
 * inputEdit is two-way bound to inputText and selectButton shows the selected item.
 */
public class FragmentInfo2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.titleText, 3);
        sViewsWithIds.put(com.garbefen.exam.R.id.confirmButton, 4);
    }

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final android.widget.Button selectButton;
    @NonNull
    public final android.widget.Button confirmButton;
    // variables
    @Nullable
    private app.login.ItemSelectViewModel mViewModel;

    public FragmentInfo2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentInfo2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.titleText = (android.widget.TextView) bindings[3];
        this.inputEdit = (android.widget.EditText) bindings[1];
        this.inputEdit.setTag(null);
        this.selectButton = (android.widget.Button) bindings[2];
        this.selectButton.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[4];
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
            setViewModel((app.login.ItemSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.login.ItemSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public app.login.ItemSelectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // selectedItem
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
        app.login.ItemSelectViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.garbefen.data.bean.Item> selectedItemLive = viewModel != null ? viewModel.getSelectedItem() : null;
        updateLiveDataRegistration(0, selectedItemLive);
        com.garbefen.data.bean.Item selectedItem = selectedItemLive != null ? selectedItemLive.getValue() : null;
        if (selectedItem != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(selectButton, selectedItem.getPickerViewText());
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(inputEdit, viewModel != null && viewModel.getInputText() != null ? viewModel.getInputText().getValue() : null);
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, inputEditAttrChanged);
        }
    }

    private final androidx.databinding.InverseBindingListener inputEditAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding of viewModel.getInputText(): the typed text goes back into the LiveData.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            app.login.ItemSelectViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getInputText() != null) {
                viewModel.getInputText().setValue(value);
            }
        }
    };

    @NonNull
    public static FragmentInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentInfo2Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_info2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInfo2Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentInfo2Binding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_info2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInfo2Binding bind(@NonNull View view) {
        return (FragmentInfo2Binding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_info2);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
