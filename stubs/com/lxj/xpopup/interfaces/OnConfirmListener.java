// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
