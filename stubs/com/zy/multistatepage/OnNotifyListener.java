// Stand-in for MultiStatePage (com.zy.multistatepage), which the registry does not serve.
package com.zy.multistatepage;

public interface OnNotifyListener<T extends MultiState> {
    void onNotify(T multiState);
}
