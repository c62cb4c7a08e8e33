/*
 * Maps a page layout, with one included title layout, onto typed view fields and keeps the
 * included binding in step with this one. The constructor resolves every view into a 12-slot
 * array, by binding tag or by id, hands the slots to the base class, clears the tags it used and
 * forces a first pass. This binding binds no variables of its own. Its dirty flag only records
 * that a pass is owed, and each pass, invalidation, pending check and lifecycle-owner change is
 * forwarded to the included title binding.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.garbefen.exam.R;

public class BannerPageBinding extends BannerBaseBinding {

    /**
     * Slot 1, the content layout, hosts one included layout whose binding is stored in slot 2; the
     * size 12 matches the slot count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[]{"layout_title"},
            new int[]{2},
            new int[]{R.layout.layout_title});
        // Views located by id rather than by binding tag, each paired with the slot the
        // constructor reads it from; slots 0 and 1 are found through tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.llAlert, 6);
        sViewsWithIds.put(R.id.tvAlert, 7);
        sViewsWithIds.put(R.id.llNotice, 8);
        sViewsWithIds.put(R.id.upView, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.rlPhone, 11);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * Scans the inflated tree once into a 12-element array, then delegates to the constructor that
     * casts each slot.
     */
    public BannerPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public BannerPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only slot, 0, is the included title
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.youth.banner.Banner) bindings[4]
                , (com.youth.banner.indicator.RectangleIndicator) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[11]
                , (RecordSignHeaderBinding) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (com.garbefen.exam.view.RxTextViewVerticalMore) bindings[9]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags that were used to find these views during mapping are cleared so they do not
        // stay on the views.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // Runs last, so every field is assigned before the first pass; it replaces the all-ones
        // initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; 0x1 is set only by onChangeLayoutTitle.
            flagConfig0 = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (flagConfig0 != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((RecordSignHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutTitle(RecordSignHeaderBinding LayoutTitle, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, marks this binding dirty; any
        // other field returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                flagConfig0 |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because the only work a pass does is run
            // the included title binding.
            flagConfig0 = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutTitle);
    }
    // dirty flag
    public long flagConfig0 = -1L;
}
