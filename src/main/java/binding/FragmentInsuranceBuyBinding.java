/*
 * Exposes the views of fragment_insurance_buy as fields, including a nested binding for the
 * included title bar, and binds no data of its own. In a rebind it clears its own bits and passes
 * the pass on to titleBar. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to titleBar, which keeps the two bindings in step. Screen code reads and writes the
 * exposed views directly.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/fragment_insurance_buy: title bar, the insurance choice and its detail link, the
 * start date, the company code, the e-mail and the submit button.
 */
public class FragmentInsuranceBuyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots in all. Slot 1 holds the included layout_title found inside the root (index
        // 0), not a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include tagged layout_title inside view 0 becomes a binding object in slot 1, built
        // from R.layout.layout_title.
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.garbefen.exam.R.layout.layout_title});
        // The remaining views carry no expression and are found by id into slots 2 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.layoutInsurance, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvInsuranceName, 3);
        sViewsWithIds.put(com.garbefen.exam.R.id.btInsuranceDetail, 4);
        sViewsWithIds.put(com.garbefen.exam.R.id.layoutStartTime, 5);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvStartTime, 6);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvCompanyCode, 7);
        sViewsWithIds.put(com.garbefen.exam.R.id.etEmail, 8);
        sViewsWithIds.put(com.garbefen.exam.R.id.btSubmit, 9);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout layoutInsurance;
    @NonNull
    public final android.widget.TextView tvInsuranceName;
    @NonNull
    public final android.widget.TextView btInsuranceDetail;
    @NonNull
    public final android.widget.LinearLayout layoutStartTime;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvCompanyCode;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.Button btSubmit;
    @NonNull
    public final RecordSignHeaderBinding titleBar;

    public FragmentInsuranceBuyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten slots in one walk of the view tree, including the nested
        // binding for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentInsuranceBuyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.layoutInsurance = (android.widget.LinearLayout) bindings[2];
        this.tvInsuranceName = (android.widget.TextView) bindings[3];
        this.btInsuranceDetail = (android.widget.TextView) bindings[4];
        this.layoutStartTime = (android.widget.LinearLayout) bindings[5];
        this.tvStartTime = (android.widget.TextView) bindings[6];
        this.tvCompanyCode = (android.widget.TextView) bindings[7];
        this.etEmail = (android.widget.EditText) bindings[8];
        this.btSubmit = (android.widget.Button) bindings[9];
        // Slot 1 holds the binding of the included title layout, not a view, so it is cast to
        // RecordSignHeaderBinding.
        this.titleBar = (RecordSignHeaderBinding) bindings[1];
        // Registers titleBar as a child of this binding, so rebind requests from titleBar are
        // routed through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation. The title bar is invalidated as well, so its own
            // views refresh in the same pass.
            mDirtyFlags = 0x2L;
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
        // Pending work in the title bar counts as pending for the whole screen, even when this
        // binding's bits are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so LiveData in the title bar binding is observed under the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 accepts only a whole-value change (BR._all), which marks bit 0x1.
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
        // Rebinds the title bar in the same pass, after this binding's bits have been cleared.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static FragmentInsuranceBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_insurance_buy with the default component. attachToRoot decides whether
        // the view is added to root.
        return ViewDataBinding.<FragmentInsuranceBuyBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_insurance_buy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInsuranceBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentInsuranceBuyBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_insurance_buy, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInsuranceBuyBinding bind(@NonNull View view) {
        // Wraps an already-inflated fragment_insurance_buy view using the default component.
        return (FragmentInsuranceBuyBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_insurance_buy);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
