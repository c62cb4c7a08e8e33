// A check rule: its list of conditions and whether it has been checked, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import java.util.List;

public class CheckRule {
    private List<CheckItem> items;
    private boolean checked;

    public List<CheckItem> getItems() {
        return items;
    }

    public void setItems(List<CheckItem> items) {
        this.items = items;
    }

    public void markChecked() {
        checked = true;
    }

    public boolean isChecked() {
        return checked;
    }
}
