/*
 * Gives typed fields for six views of the attendance statistics layout, found by id, and binds no
 * data itself. The private constructor reads slots 1 to 6 of the mapped array in table order, then
 * sets one dirty bit and requests a pass that only clears it. All calendar, count and record
 * content comes from the code holding the binding.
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
 * Binds layout/fragment_signin_list (attendance statistics): the month header, the calendar,
 * the attended and missed counts, and the chosen day's record with its mark.
 */
public class FragmentSigninListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers in the table fix the cast order in the private constructor; slot 0 is
        // kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garbefen.exam.R.id.tvYearMonth, 1);
        sViewsWithIds.put(com.garbefen.exam.R.id.calendarView, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvDayAttend, 3);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvDayNotAttend, 4);
        sViewsWithIds.put(com.garbefen.exam.R.id.imageView29, 5);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvSignInfo, 6);
    }

    // views
    @NonNull
    public final android.widget.TextView tvYearMonth;
    @NonNull
    public final com.necer.calendar.MonthCalendar calendarView;
    @NonNull
    public final android.widget.TextView tvDayAttend;
    @NonNull
    public final android.widget.TextView tvDayNotAttend;
    @NonNull
    public final android.widget.ImageView imageView29;
    @NonNull
    public final android.widget.TextView tvSignInfo;

    public FragmentSigninListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six ids; the count must be one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSigninListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing observable is registered here.
        super(bindingComponent, root, 0);
        this.tvYearMonth = (android.widget.TextView) bindings[1];
        // Cast to MonthCalendar; another view type at this id fails at construction with
        // ClassCastException.
        this.calendarView = (com.necer.calendar.MonthCalendar) bindings[2];
        this.tvDayAttend = (android.widget.TextView) bindings[3];
        this.tvDayNotAttend = (android.widget.TextView) bindings[4];
        // The view under imageView29 must be an ImageView or a subclass of it for this cast to
        // succeed.
        this.imageView29 = (android.widget.ImageView) bindings[5];
        this.tvSignInfo = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Queues the first pass, which only clears the bit about to be set.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit 0x1, replacing the all-ones initial value.
     */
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

    /**
     * Returns false for every id, since no variable exists.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the bits under the lock; hasPendingBindings then returns false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSigninListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSigninListBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_signin_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSigninListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSigninListBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_signin_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of a fragment_signin_list inflation; the result is cast to this class.
     */
    public static FragmentSigninListBinding bind(@NonNull View view) {
        return (FragmentSigninListBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_signin_list);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
