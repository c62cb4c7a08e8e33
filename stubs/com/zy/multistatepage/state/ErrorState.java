// Stand-in for MultiStatePage (com.zy.multistatepage), which the registry does not serve.
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

public class ErrorState extends MultiState {
    @Override
    public View onCreateMultiStateView(Context context, LayoutInflater inflater, MultiStateContainer container) {
        return StateViews.message(context, "加载失败", false);
    }

    @Override
    public void onMultiStateViewCreate(View view) {
    }
}
