package com.baidu.haotian.refios;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewTreeCollector {

    public static final String COLLECTOR_NAME = "CollectDataUtil";
    public static List<ViewTracker> trackers = new ArrayList<ViewTracker>();
    public static long startTime = 0;

    // Depth-first search for the first child container of a tracked view type.
    public static View findLeafView(ViewGroup viewGroup) {
        try {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof ViewGroup) {
                    if (childAt.getClass().getSimpleName().equals("")
                            || childAt.getClass().getSimpleName().equals("AdView")
                            || childAt.getClass().getSimpleName().equals("ListView")) {
                        return childAt;
                    }
                    View leafView = findLeafView((ViewGroup) childAt);
                    if (leafView != null) {
                        return leafView;
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
            return null;
        }
    }

    public static View findRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return findTargetView((ViewGroup) ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
            return null;
        }
    }

    public static View getTargetView(ViewGroup viewGroup) {
        return findTargetView(viewGroup);
    }

    public static synchronized void collectAndReport(final Activity activity) {
        if (activity != null) {
            try {
                String canonicalName = activity.getClass().getCanonicalName();
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jSONObject = new JSONObject();
                JSONArray jSONArray = new JSONArray();
                if (StringDecoder.decode("", 4).equals(canonicalName)) {
                    jSONObject.put("", "");
                    jSONObject.put("", startTime);
                    jSONObject.put("", currentTimeMillis);
                    jSONObject.put("", canonicalName);
                    jSONArray.put(jSONObject);
                } else {
                    for (ViewTracker tracker : trackers) {
                        if (!TextUtils.isEmpty(tracker.getData())) {
                            jSONObject.put("", "");
                            jSONObject.put("", startTime);
                            jSONObject.put("", currentTimeMillis);
                            jSONObject.put("", canonicalName);
                            jSONObject.put("", tracker.getData());
                            jSONObject.put("", tracker.getExtra());
                            jSONArray.put(jSONObject);
                        }
                    }
                }
                if (jSONArray.length() != 0) {
                    CommonUtil.upload(activity.getApplicationContext(), new ReportInfo(), jSONArray, "");
                }
            } catch (JSONException e) {
                CommonUtil.handleThrowable(e);
            }
        }
    }

    public static View findTargetView(ViewGroup viewGroup) {
        try {
            View leafView = findLeafView(viewGroup);
            return leafView == null ? viewGroup : leafView;
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
            return null;
        }
    }

    public static List getTrackers() {
        return trackers;
    }

    public static synchronized void trackActivity(final Activity activity) {
        try {
            if (!trackers.isEmpty()) {
                trackers.clear();
            }
            startTime = System.currentTimeMillis();
            View rootView = findRootView(activity);
            if (rootView != null) {
                ViewTracker tracker;
                if (rootView.getClass().getSimpleName().equals("")) {
                    tracker = new TargetViewTracker();
                    tracker.attach(rootView, activity);
                } else if (rootView.getClass().getSimpleName().equals("AdView")) {
                    tracker = new AdViewTracker();
                    tracker.attach(rootView, activity);
                } else if (rootView.getClass().getSimpleName().equals("ListView")) {
                    ListViewTracker listViewTracker = new ListViewTracker();
                    listViewTracker.attach(rootView, activity);
                    trackers.add(listViewTracker);
                    tracker = new ListItemTracker();
                    tracker.attach(rootView, activity);
                } else {
                    // Track matching views that are added to the window later.
                    ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                        @Override
                        public void onChildViewAdded(View view, View view2) {
                            if (view2 instanceof ViewGroup) {
                                View targetView = getTargetView((ViewGroup) view2);
                                if (targetView != null && targetView.getClass().getSimpleName().equals("")) {
                                    AddedViewTracker addedTracker = new AddedViewTracker();
                                    addedTracker.attach(targetView, activity);
                                    getTrackers().add(addedTracker);
                                }
                            }
                        }

                        @Override
                        public void onChildViewRemoved(View view, View view2) {
                        }
                    });
                    ViewTracker defaultTracker = new HierarchyTracker();
                    defaultTracker.attach(rootView, activity);
                    trackers.add(defaultTracker);
                    tracker = new GenericViewTracker();
                    tracker.attach(rootView, activity);
                }
                trackers.add(tracker);
            }
        } catch (Throwable th) {
            CommonUtil.handleThrowable(th);
        }
    }
}
