package com.baidu.haotian.refios;

import org.json.JSONObject;

/** One row of DatabaseManager's jzt table: id, name (a), JSON data (b), text (c) and time (d). */
public class LogWriter {
    public int id;
    public String name;
    public JSONObject data;
    public String text;
    public long time;

    public int getParcelableData() {
        return id;
    }

    public void newAccessibilityNodeProviderBridge(int id) {
        this.id = id;
    }

    public String setHintContentIntentLaunchesActivity() {
        return name;
    }

    public void newAccessibilityNodeProviderBridge(String name) {
        this.name = name;
    }

    public JSONObject isInPool() {
        return data == null ? new JSONObject() : data;
    }

    public void isInPool(JSONObject data) {
        this.data = data;
    }

    public String onActionViewCollapsed() {
        return text;
    }

    public void isInPool(String text) {
        this.text = text;
    }

    public long setSearchableInfo() {
        return time;
    }

    public void newAccessibilityNodeProviderBridge(long time) {
        this.time = time;
    }

    // Marks the writer as seen again now.
    public void newAccessibilityNodeProviderBridge() {
        this.time = System.currentTimeMillis();
    }
}
