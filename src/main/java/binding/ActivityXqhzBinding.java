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
 * Binds layout/activity_xqhz (school cooperation): title bar, the contact e-mail and phones from
 * bean, and the list of its links.
 */
public class ActivityXqhzBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {4},
            new int[] {com.garbefen.exam.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.recyclerView, 5);
    }

    // views
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.widget.TextView telText;
    @NonNull
    public final android.widget.TextView zxTelText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final RecordSignHeaderBinding titleBar;
    // variables
    @Nullable
    private com.garbefen.data.bean.XqhzBean mBean;

    public ActivityXqhzBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityXqhzBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.emailText = (android.widget.TextView) bindings[1];
        this.emailText.setTag(null);
        this.telText = (android.widget.TextView) bindings[2];
        this.telText.setTag(null);
        this.zxTelText = (android.widget.TextView) bindings[3];
        this.zxTelText.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.titleBar = (RecordSignHeaderBinding) bindings[4];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.bean == variableId) {
            setBean((com.garbefen.data.bean.XqhzBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garbefen.data.bean.XqhzBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.XqhzBean getBean() {
        return mBean;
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
        com.garbefen.data.bean.XqhzBean bean = mBean;
        java.lang.CharSequence bean0 = null;
        java.lang.CharSequence bean1 = null;
        java.lang.CharSequence bean2 = null;
        if (bean != null) {
            bean0 = bean.getTSemaile();
            bean1 = bean.getTStel();
            bean2 = bean.getZXtel();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(emailText, bean0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(telText, bean1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(zxTelText, bean2);
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityXqhzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityXqhzBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_xqhz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityXqhzBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityXqhzBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.activity_xqhz, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityXqhzBinding bind(@NonNull View view) {
        return (ActivityXqhzBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.activity_xqhz);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
