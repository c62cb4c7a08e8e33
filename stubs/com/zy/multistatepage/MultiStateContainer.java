// Stand-in for MultiStatePage (com.zy.multistatepage), which the registry does not serve.
// Holds the original view and one view per state; show() swaps which one is visible.
package com.zy.multistatepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zy.multistatepage.state.SuccessState;

import java.util.HashMap;
import java.util.Map;

public class MultiStateContainer extends FrameLayout {
    private View originTargetView;
    private final Map<Class<? extends MultiState>, MultiState> statePool = new HashMap<>();
    private final Map<Class<? extends MultiState>, View> stateViews = new HashMap<>();

    public MultiStateContainer(Context context, View originTargetView) {
        super(context);
        this.originTargetView = originTargetView;
    }

    void initialization() {
        if (originTargetView != null && originTargetView.getParent() == null) {
            addView(originTargetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Shows the state's view (SuccessState: the original view); enableAnimator is taken, the swap is immediate. */
    @SuppressWarnings("unchecked")
    public <T extends MultiState> void show(Class<T> clazz, boolean enableAnimator, OnNotifyListener<T> onNotifyListener) {
        T state = (T) statePool.get(clazz);
        if (state == null) {
            try {
                state = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create state " + clazz, e);
            }
            statePool.put(clazz, state);
        }
        View shown;
        if (state instanceof SuccessState) {
            shown = originTargetView;
        } else {
            shown = stateViews.get(clazz);
            if (shown == null) {
                shown = state.onCreateMultiStateView(getContext(), LayoutInflater.from(getContext()), this);
                stateViews.put(clazz, shown);
                addView(shown, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                state.onMultiStateViewCreate(shown);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
        if (onNotifyListener != null) onNotifyListener.onNotify(state);
    }
}
