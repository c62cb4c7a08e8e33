// Builds a report body as JSON or as the flat secmsg text, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ReportBodyBuilder {

    public enum FocusHighlightNp {
        JSON_OBJECT,
        JSON_ARRAY,
        // flat text: every value is written as a quoted string, nested bodies as their own text
        SECMSG,
        SECMSG_ARRAY
    }

    public FocusHighlightNp getProvider;
    public Context isInPool;
    public JSONObject getParcelableData;
    public JSONArray setHintContentIntentLaunchesActivity;
    public List<String> ensureMotionHistorySizeForId = new ArrayList<String>();

    public ReportBodyBuilder(FocusHighlightNp format, Context context) {
        this.getProvider = format;
        this.isInPool = context;
        if (format == FocusHighlightNp.JSON_OBJECT) {
            this.getParcelableData = new JSONObject();
        } else if (format == FocusHighlightNp.JSON_ARRAY) {
            this.setHintContentIntentLaunchesActivity = new JSONArray();
        }
    }

    // Adds a value; array formats ignore the key
    public void newAccessibilityNodeProviderBridge(String key, Object value) {
        try {
            Object item = value;
            if (value instanceof ReportBodyBuilder) {
                item = ((ReportBodyBuilder) value).getValue();
            }
            switch (this.getProvider) {
                case JSON_OBJECT:
                    this.getParcelableData.put(key, item);
                    break;
                case JSON_ARRAY:
                    this.setHintContentIntentLaunchesActivity.put(item);
                    break;
                case SECMSG:
                    this.ensureMotionHistorySizeForId.add("\"" + key + "\":\"" + item + "\"");
                    break;
                case SECMSG_ARRAY:
                    this.ensureMotionHistorySizeForId.add(String.valueOf(item));
                    break;
                default:
                    break;
            }
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
        }
    }

    private Object getValue() {
        switch (this.getProvider) {
            case JSON_OBJECT:
                return this.getParcelableData;
            case JSON_ARRAY:
                return this.setHintContentIntentLaunchesActivity;
            default:
                return toString();
        }
    }

    @Override
    public String toString() {
        switch (this.getProvider) {
            case JSON_OBJECT:
                return this.getParcelableData.toString();
            case JSON_ARRAY:
                return this.setHintContentIntentLaunchesActivity.toString();
            case SECMSG:
                return "{" + join() + "}";
            default:
                return "[" + join() + "]";
        }
    }

    private String join() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.ensureMotionHistorySizeForId.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(this.ensureMotionHistorySizeForId.get(i));
        }
        return builder.toString();
    }

    // The body as UTF-8 bytes; the flag is passed on by callers and changes nothing here
    public byte[] newAccessibilityNodeProviderBridge(int flag) {
        try {
            return toString().getBytes("UTF-8");
        } catch (Throwable th) {
            BrowseFrameLayout.logError(th);
            return null;
        }
    }
}
