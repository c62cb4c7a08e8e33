/*
 * Exposes the eight views of the mine layout as public final fields and binds no data to them. The
 * public constructor has mapBindings fill a nine-slot array by view id. The private constructor
 * copies slots 1 to 8 into the fields, tags the root and marks the binding dirty, and
 * executeBindings then only clears that flag. The static inflate and bind methods build it from an
 * inflater or from a view already inflated from this layout.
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
 * Binds layout/mine_fragment (the mine tab): the user's name and phone and the rows that open
 * the account screens. The fragment fills and wires them.
 */
public class MineFragmentBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 holds the root, so
        // the ids take 1 to 8. A new entry needs a matching field, a cast in the constructor and a
        // larger slot count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.avatarImage, 1);
        sViewsWithIds.put(com.garbefen.exam.R.id.nameText, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.phoneText, 3);
        sViewsWithIds.put(com.garbefen.exam.R.id.changePhoneView, 4);
        sViewsWithIds.put(com.garbefen.exam.R.id.changePasswordView, 5);
        sViewsWithIds.put(com.garbefen.exam.R.id.settingView, 6);
        sViewsWithIds.put(com.garbefen.exam.R.id.versionText, 7);
        sViewsWithIds.put(com.garbefen.exam.R.id.logoutButton, 8);
    }

    // views
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView changePhoneView;
    @NonNull
    public final android.widget.TextView changePasswordView;
    @NonNull
    public final android.widget.TextView settingView;
    @NonNull
    public final android.widget.TextView versionText;
    @NonNull
    public final android.widget.Button logoutButton;

    public MineFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: the root plus the eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        // Each cast must match the widget type in the layout; a mismatch throws ClassCastException
        // while the binding is built.
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.phoneText = (android.widget.TextView) bindings[3];
        this.changePhoneView = (android.widget.TextView) bindings[4];
        this.changePasswordView = (android.widget.TextView) bindings[5];
        this.settingView = (android.widget.TextView) bindings[6];
        this.versionText = (android.widget.TextView) bindings[7];
        this.logoutButton = (android.widget.Button) bindings[8];
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single flag 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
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
        // With no layout variables every id is refused, whatever the value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the same lock invalidateAll takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the inflater ignores attachToRoot.
        return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.mine_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.mine_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MineFragmentBinding bind(@NonNull View view) {
        return (MineFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.mine_fragment);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
