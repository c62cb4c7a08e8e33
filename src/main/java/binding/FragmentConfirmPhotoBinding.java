/*
 * Holds the three views of the photo confirmation layout, the image and the retake and submit
 * buttons, and binds no variables. The constructor locates the views through the id map and runs
 * one empty bind. The screen that inflates this layout sets the image and attaches the click
 * listeners itself.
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
 * Binds layout/fragment_confirm_photo: the photo just taken with retake and submit buttons.
 */
public class FragmentConfirmPhotoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All three views are found by id, in slots 1 to 3 of a four-slot array.
        sViewsWithIds.put(com.garbefen.exam.R.id.photoImage, 1);
        sViewsWithIds.put(com.garbefen.exam.R.id.retakeButton, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.submitButton, 3);
    }

    // views
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final android.widget.Button retakeButton;
    @NonNull
    public final android.widget.Button submitButton;

    public FragmentConfirmPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentConfirmPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so nothing but invalidateAll can trigger a rebind.
        super(bindingComponent, root, 0);
        this.photoImage = (android.widget.ImageView) bindings[1];
        this.retakeButton = (android.widget.Button) bindings[2];
        this.submitButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bits. With nothing bound, a pass leaves the views untouched, but
     * afterwards hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates fragment_confirm_photo; attachToRoot has LayoutInflater's meaning.
     */
    @NonNull
    public static FragmentConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentConfirmPhotoBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_confirm_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentConfirmPhotoBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_confirm_photo, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an already inflated fragment_confirm_photo view.
     */
    public static FragmentConfirmPhotoBinding bind(@NonNull View view) {
        return (FragmentConfirmPhotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_confirm_photo);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
