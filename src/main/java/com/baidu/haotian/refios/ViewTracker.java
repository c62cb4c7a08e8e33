package com.baidu.haotian.refios;

import android.app.Activity;
import android.view.View;

/** Base of the view trackers: attaches to a view of an activity and keeps what it collected. */
public abstract class ViewTracker {
    public View view;
    public Activity activity;
    public String data = "";
    public String extra = "";

    public void attach(View view, Activity activity) {
        this.view = view;
        this.activity = activity;
        try {
            onAttach(view, activity);
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
        }
    }

    public abstract void onAttach(View view, Activity activity);

    public String getData() {
        return data;
    }

    public String getExtra() {
        return extra;
    }
}
