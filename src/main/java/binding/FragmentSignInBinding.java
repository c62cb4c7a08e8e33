/*
 * Collects the eleven views of the clock-in layout, including a MonthCalendar, into typed fields
 * found by id, with no data bound through the layout. mapBindings fills a twelve-slot array that
 * the private constructor reads slot by slot; the constructor then sets one dirty bit and requests
 * a pass, and that pass only clears it. The two LinearLayouts and the two buttons are plain
 * references, so which of them shows is set by the code holding the binding.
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
 * Binds layout/fragment_sign_in (daily clock-in): the month header and calendar, the statistics
 * link, the clock-in state views and buttons, and the message, time, info and tip texts.
 */
public class FragmentSignInBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so no child bindings are made.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 11 in this order and are read back in the same order by the private
        // constructor; slot 0 is the root.
        sViewsWithIds.put(com.garbefen.exam.R.id.tvYearMonth, 1);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvStatistics, 2);
        sViewsWithIds.put(com.garbefen.exam.R.id.calendarView, 3);
        sViewsWithIds.put(com.garbefen.exam.R.id.notSignedInView, 4);
        sViewsWithIds.put(com.garbefen.exam.R.id.signInButton, 5);
        sViewsWithIds.put(com.garbefen.exam.R.id.signedInView, 6);
        sViewsWithIds.put(com.garbefen.exam.R.id.signedInButton, 7);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvSignInMessage, 8);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvTime, 9);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvSignInInfo, 10);
        sViewsWithIds.put(com.garbefen.exam.R.id.tvTip, 11);
    }

    // views
    @NonNull
    public final android.widget.TextView tvYearMonth;
    @NonNull
    public final android.widget.TextView tvStatistics;
    @NonNull
    public final com.necer.calendar.MonthCalendar calendarView;
    @NonNull
    public final android.widget.LinearLayout notSignedInView;
    @NonNull
    public final android.widget.Button signInButton;
    @NonNull
    public final android.widget.LinearLayout signedInView;
    @NonNull
    public final android.widget.Button signedInButton;
    @NonNull
    public final android.widget.TextView tvSignInMessage;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvSignInInfo;
    @NonNull
    public final android.widget.TextView tvTip;

    public FragmentSignInBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root and the eleven ids; adding an id needs both a new slot in
        // the table and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no LiveData or observable is registered.
        super(bindingComponent, root, 0);
        this.tvYearMonth = (android.widget.TextView) bindings[1];
        this.tvStatistics = (android.widget.TextView) bindings[2];
        // A view under R.id.calendarView that is not a com.necer.calendar.MonthCalendar fails this
        // cast at construction.
        this.calendarView = (com.necer.calendar.MonthCalendar) bindings[3];
        this.notSignedInView = (android.widget.LinearLayout) bindings[4];
        this.signInButton = (android.widget.Button) bindings[5];
        this.signedInView = (android.widget.LinearLayout) bindings[6];
        this.signedInButton = (android.widget.Button) bindings[7];
        this.tvSignInMessage = (android.widget.TextView) bindings[8];
        this.tvTime = (android.widget.TextView) bindings[9];
        this.tvSignInInfo = (android.widget.TextView) bindings[10];
        this.tvTip = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only state this binding tracks, and it replaces the all-ones initial value.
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
     * No variables exist: every id gets false.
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
     * Clears the dirty bits and sets nothing, so the calendar, texts and buttons keep whatever
     * state other code gives them.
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
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate: the returned root is not attached, and its layout parameters are not
     * resolved against a parent.
     */
    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, com.garbefen.exam.R.layout.fragment_sign_in, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated fragment_sign_in root; the result is cast to this class.
     */
    public static FragmentSignInBinding bind(@NonNull View view) {
        return (FragmentSignInBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.garbefen.exam.R.layout.fragment_sign_in);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
