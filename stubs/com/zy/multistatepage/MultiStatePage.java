// Stand-in for MultiStatePage (com.zy.multistatepage), which the registry does not serve.
package com.zy.multistatepage;

import android.view.View;
import android.view.ViewGroup;

public final class MultiStatePage {
    private MultiStatePage() {
    }

    /**
     * Wraps the view in a MultiStateContainer, which takes its place in its parent (if any);
     * SuccessState shows the view itself.
     */
    public static MultiStateContainer bindMultiState(View targetView) {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        MultiStateContainer container = new MultiStateContainer(targetView.getContext(), targetView);
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            parent.addView(container, index, params);
        }
        container.initialization();
        return container;
    }
}
