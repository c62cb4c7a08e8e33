// Stand-in for MultiStatePage (com.zy.multistatepage), which the registry does not serve.
package com.zy.multistatepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/** One state of a MultiStateContainer: makes the view shown in that state. */
public abstract class MultiState {
    public abstract View onCreateMultiStateView(Context context, LayoutInflater inflater, MultiStateContainer container);

    public abstract void onMultiStateViewCreate(View view);
}
