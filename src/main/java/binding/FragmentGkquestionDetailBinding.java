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
 * Binds layout/fragment_gkquestion_detail (one question) to bean: title, time and state in its
 * colour, then the answer text, the message input with its send button and the evaluate button.
 */
public class FragmentGkquestionDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.contentText, 4);
        sViewsWithIds.put(com.garbefen.exam.R.id.evaluateButton, 5);
        sViewsWithIds.put(com.garbefen.exam.R.id.sendBar, 6);
        sViewsWithIds.put(com.garbefen.exam.R.id.messageEdit, 7);
        sViewsWithIds.put(com.garbefen.exam.R.id.sendButton, 8);
    }

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView stateText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.Button evaluateButton;
    @NonNull
    public final android.widget.LinearLayout sendBar;
    @NonNull
    public final android.widget.EditText messageEdit;
    @NonNull
    public final android.widget.Button sendButton;
    // variables
    @Nullable
    private com.garbefen.data.bean.GkQuestionBean mBean;

    public FragmentGkquestionDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentGkquestionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[3];
        this.stateText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.evaluateButton = (android.widget.Button) bindings[5];
        this.sendBar = (android.widget.LinearLayout) bindings[6];
        this.messageEdit = (android.widget.EditText) bindings[7];
        this.sendButton = (android.widget.Button) bindings[8];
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
            setBean((com.garbefen.data.bean.GkQuestionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garbefen.data.bean.GkQuestionBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public com.garbefen.data.bean.GkQuestionBean getBean() {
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
        com.garbefen.data.bean.GkQuestionBean bean = mBean;
        java.lang.CharSequence bean0 = null;
        java.lang.CharSequence bean1 = null;
        java.lang.CharSequence bean2 = null;
        int bean3 = 0;
        if (bean != null) {
            bean0 = bean.getTitle();
            bean1 = bean.getAddTime();
            bean2 = bean.getState();
            bean3 = bean.getStateColor();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, bean0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, bean1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(stateText, bean2);
        stateText.setTextColor(bean3);
    }

    @NonNull
    public static FragmentGkquestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentGkquestionDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_gkquestion_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGkquestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentGkquestionDetailBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_gkquestion_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGkquestionDetailBinding bind(@NonNull View view) {
        return (FragmentGkquestionDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_gkquestion_detail);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
