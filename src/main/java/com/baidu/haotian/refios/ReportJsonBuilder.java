package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportJsonBuilder {

    public Context context;

    public KeyValueDatabase layoutTest;

    public HashMap<String, String> existing = null;



    public ReportJsonBuilder(Context context) {
        this.context = context;
        layoutTest = KeyValueDatabase.newAccessibilityNodeProviderBridge(context);
        existing = layoutTest.isInPool();
    }

    public static KeyValueDatabase getLayoutTest(ReportJsonBuilder op) {
        return op.layoutTest;
    }

    private boolean hasExistingKey(String key) {
        if (existing != null && existing.size() != 0) {
            try {
                if (existing.containsKey(key)) {
                    return true;
                }
            } catch (Throwable e) {
                BrowseFrameLayout.logError(e);
            }

        }
        return false;
    }

    private void putArray(String name, String value, JSONObject obj) {
        try {
            String[] values = value.split(";");
            if (values != null) {
                JSONArray arr = new JSONArray();
                for (int j = 0; j < values.length; j++) {
                    arr.put(values[j]);
                }
                obj.put(name, arr);
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
    }

    private void putNestedGroups(String name, String value, JSONObject obj) {
        try {
            String[] values = value.split(";");
            if (values != null) {
                JSONArray arr = new JSONArray();
                for (int j = 0; j < values.length; j++) {
                    String value2 = values[j];
                    if (value2 != null) {
                        String[] v = value2.split("#");
                        value2 = v[1];
                        if (value2 != null) {
                            JSONObject obj2 = new JSONObject();
                            String[] values2 = value2.split("::");
                            for (int x = 0; x < values2.length; x++) {
                                obj2.put(x + "", values2[x]);
                            }
                            arr.put(obj2);
                        }
                    }
                }
                obj.put(name, arr);
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
    }

    private void putPairs(String name, String value, JSONObject obj) {
        try {
            String[] values = value.split(";");
            if (values != null) {
                JSONArray arr = new JSONArray();

                for (int i = 0; i < values.length; i++) {
                    String str = values[i];
                    if (str != null) {
                        String[] v = str.split("#");
                        String v2 = v[1];
                        String v3 = v[0];

                        if (v2 != null) {
                            JSONObject obj2 = new JSONObject();
                            obj2.put(v3, v2);
                            arr.put(obj2);
                        }
                    }
                }

                obj.put(name, arr);
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
    }

    private void putIndexedGroups(String name, String value, JSONObject obj) {
        try {
            String[] values = value.split("::");
            if (values != null) {
                JSONArray arr = new JSONArray();
                for (int j = 0; j < values.length; j++) {
                    String value2 = values[j];
                    if (!TextUtils.isEmpty(value2)) {

                        String[] v = value2.split(";");
                        if (v != null) {
                            JSONObject obj2 = new JSONObject();
                            for (int x = 0; x < v.length; x++) {
                                obj2.put(x + "", v[x]);
                            }
                            arr.put(obj2);
                        }
                    }
                }
                obj.put(name, arr);
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
    }

    private void reportChanges(final HashMap<String, String> changes) {
        try {
            SerialTaskRunner.getParcelableData().newAccessibilityNodeProviderBridge(new BackgroundTask() {

                @Override
                public void newAccessibilityNodeProviderBridge() {
                    //record changes
                    try {
                        if (getLayoutTest(ReportJsonBuilder.this) != null) {
                            getLayoutTest(ReportJsonBuilder.this).newAccessibilityNodeProviderBridge(changes);
                        }
                    } catch (Throwable e) {
                        BrowseFrameLayout.logError(e);
                    }
                }
            });
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }
    }

    public JSONObject toJson(JSONObject obj, HashMap<String, String> data) {
        if (data == null || data.size() == 0) {
            return null;
        }
        try {
            HashMap<String, String> changes = new HashMap<String, String>();
            if (obj == null) {
                obj = new JSONObject();
            }

            for (Map.Entry<String, String> entry : data.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                if (TextUtils.isEmpty(value) && !key.startsWith("160")) {
                    if (hasExistingKey(key)) {
                        value = existing.get(key);
                        if (TextUtils.isEmpty(value)) {
                            continue;
                        }
                    } else {
                        continue;
                    }
                } else {
                    if (hasExistingKey(key)) {
                        String cVal = existing.get(key);
                        if (!TextUtils.equals(value, cVal)) {
                            changes.put(key, value);
                        }
                    }
                }

                String name = key;
                if (key.equals("02047")) {
                    putArray(name, value, obj);
                } else if (key.equals("14001")) {
                    putArray(name, value, obj);
                } else if (key.equals("03010")) {
                    putArray(name, value, obj);
                } else if (key.equals("03016")) {
                    putArray(name, value, obj);
                } else if (key.equals("03024")) {
                    putArray(name, value, obj);
                } else if (key.equals("03029")) {
                    putArray(name, value, obj);
                } else if (key.equals("05016")) {
                    putIndexedGroups(name, value, obj);
                } else if (key.equals("02048") || key.equals("10001") || key.equals("02058")) {
                    putPairs(name, value, obj);
                } else if (key.equals("04001") || key.equals("09001") || key.equals("02057")) {
                    putNestedGroups(name, value, obj);
                } else if (key.equals("08001") || key.equals("07001")) {
                    try {
                        String[] values = value.split(";");
                        if (values != null) {
                            JSONArray arr = new JSONArray();
                            for (int j = 0; j < values.length; j++) {
                                String value2 = values[j];
                                if (value2 != null) {
                                    String[] v = value2.split("#");
                                    String k = v[0];
                                    value2 = v[1];

                                    if (value2 != null) {
                                        JSONObject obj2 = new JSONObject();
                                        obj2.put(k, value2.replace(",", ";"));
                                        arr.put(obj2);
                                    }
                                }
                            }
                            obj.put(name, arr);
                        }
                    } catch (Throwable e) {
                        BrowseFrameLayout.logError(e);
                    }

                } else if (key.equals("16009") || key.equals("16010") || key.equals("16011") || key.equals("16012")
                        || key.equals("16016") || key.equals("16019")) {
                    DebugLogger.newAccessibilityNodeProviderBridge("addToJson key=" + key + ", value=" + value);
                    if (TextUtils.isEmpty(value)) {
                        obj.put(key, "");
                        continue;
                    }

                    try {
                        String[] values = value.split(";");
                        JSONObject obj2 = new JSONObject();
                        for (int i = 0; i < values.length; i++) {
                            String str = values[i];
                            if (str != null) {
                                String[] v = str.split("#");
                                String v2 = v[0];
                                String v3 = v[1];

                                if (v3 != null) {
                                    obj2.put(v2, v3);
                                }
                            }
                        }

                        obj.put(key, obj2);
                    } catch (Throwable e) {
                        BrowseFrameLayout.logError(e);
                    }

                } else {
                    DebugLogger.newAccessibilityNodeProviderBridge("else key=" + key + ", value=" + value);
                    obj.put(key, value);
                }
            }

            reportChanges(changes);
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
            return null;
        }
        return obj;
    }

}
