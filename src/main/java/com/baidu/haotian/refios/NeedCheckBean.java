package com.baidu.haotian.refios;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A record serialised to JSON by newAccessibilityNodeProviderBridge(); toString labels it
 * NeedCheckBean. getProvider, forceSettleCapturedViewAt and setSearchableInfo start at -1. Of
 * these, only setSearchableInfo is ever assigned here, and only by the JSON constructor.
 */
public class NeedCheckBean {
    public String newAccessibilityNodeProviderBridge;

    public ShadowHelperApi21 isInPool;

    public FocusHighlightNp getParcelableData;

    public String setHintContentIntentLaunchesActivity;

    public int ensureMotionHistorySizeForId;

    public String onPopulateAccessibilityEvent;

    public int getProvider = -1;

    public int forceSettleCapturedViewAt = -1;

    public long setSearchableInfo = -1;

    public String onActionViewCollapsed;

    /**
     * Builds {"url", "js":{...}, "na":{...}, "z", "c", "ts"} and returns null on JSONException.
     * isInPool and getParcelableData must be non-null. A NullPointerException is not caught, and
     * the no-argument constructor leaves both null. Android's JSONObject.put drops a key whose
     * value is null, so unset String fields are omitted rather than written as null.
     */
    public JSONObject newAccessibilityNodeProviderBridge() {
        JSONObject jsOp = null;
        try {
            jsOp = new JSONObject();
            jsOp.put("url", newAccessibilityNodeProviderBridge);
            JSONObject jsJo = new JSONObject();
            // The nested "js" object is rebuilt key by key from the parsed fields, so its "to"
            // value is not carried over.
            jsJo.put("c", isInPool.isInPool);
            jsJo.put("a", isInPool.getParcelableData);
            jsJo.put("aid", isInPool.setHintContentIntentLaunchesActivity);
            jsJo.put("ak", isInPool.ensureMotionHistorySizeForId);
            jsJo.put("app", isInPool.getProvider);
            jsJo.put("ver", isInPool.forceSettleCapturedViewAt);
            jsJo.put("vc", isInPool.setSearchableInfo);
            jsJo.put("url", isInPool.newAccessibilityNodeProviderBridge);

            jsOp.put("js", jsJo);
            JSONObject jsNa = new JSONObject();
            // Keys here mirror the ones FocusHighlightNp reads, so a parsed record round-trips to
            // the same "na" values.
            jsNa.put("c", getParcelableData.newAccessibilityNodeProviderBridge);
            jsNa.put("a", getParcelableData.isInPool);
            jsNa.put("ak", getParcelableData.getParcelableData);
            jsNa.put("app", getParcelableData.setHintContentIntentLaunchesActivity);

            jsNa.put("ver", getParcelableData.ensureMotionHistorySizeForId);
            jsNa.put("vc", getParcelableData.getProvider);

            jsOp.put("na", jsNa);
            // "z" is never set by either constructor, so it is absent unless assigned directly.
            // "c" is an int and is always written.
            jsOp.put("z", setHintContentIntentLaunchesActivity);
            jsOp.put("c", ensureMotionHistorySizeForId);
            jsOp.put("ts", onPopulateAccessibilityEvent);
        } catch (JSONException e) {
            ViewCompatICS.logError(e);
            return null;
        }
        return jsOp;
    }

    @Override
    public String toString() {
        // Reports getProvider as rc, forceSettleCapturedViewAt as valid and setSearchableInfo as
        // modifyTime. The js and na parts are left out.
        return "NeedCheckBean{"
                + " url='" + newAccessibilityNodeProviderBridge + '\''
                + ", z='" + setHintContentIntentLaunchesActivity + '\''
                + ", c=" + ensureMotionHistorySizeForId
                + ", rc=" + getProvider
                + ", valid=" + forceSettleCapturedViewAt
                + ", modifyTime=" + setSearchableInfo
                + '}';
    }

    public NeedCheckBean() {
    }

    /**
     * A null argument leaves every field at its default. The three nested readers catch their own
     * errors, so a malformed "js" still yields a record, just with null js fields.
     */
    public NeedCheckBean(JSONObject opJsonObject) {
        if (opJsonObject != null) {
            try {
                this.newAccessibilityNodeProviderBridge = opJsonObject.optString("url");
                // optString yields text either way, so "js" may be a JSON string or a nested
                // object. A nested object becomes its JSON text, which is then parsed again.
                this.isInPool = new ShadowHelperApi21(opJsonObject.optString("js"));
                // Built from the top-level object, not from a nested "na". The "c", "a", "ak",
                // "app", "ver" and "vc" keys are read beside "url" and "js".
                this.getParcelableData = new FocusHighlightNp(opJsonObject);
                this.ensureMotionHistorySizeForId = 1;
                // Two separate clock reads, so milliseconds and seconds can differ by a tick. For
                // example, 1700000000123 ms gives "ts" = "1700000000".
                this.setSearchableInfo = System.currentTimeMillis();
                this.onPopulateAccessibilityEvent = String.valueOf(System.currentTimeMillis() / 1000);
            } catch (Throwable e) {
                ViewCompatICS.logError(e);
            }
        }
    }

    /**
     * Holds the values of the keys "c", "a", "ak", "app", "ver" and "vc".
     */
    public static class FocusHighlightNp {
        public String newAccessibilityNodeProviderBridge;
        public String isInPool;
        public String getParcelableData;
        public String setHintContentIntentLaunchesActivity;
        public String ensureMotionHistorySizeForId;
        public String getProvider;

        /**
         * The parameter order c, a, app, ver, vc differs from the field names. The first argument
         * is the "c" value written to "na".
         */
        public FocusHighlightNp(String newAccessibilityNodeProviderBridge, String c, String a, String app, String ver, String vc) {
            this.newAccessibilityNodeProviderBridge = newAccessibilityNodeProviderBridge;
            this.isInPool = c;
            this.getParcelableData = a;
            this.setHintContentIntentLaunchesActivity = app;
            this.ensureMotionHistorySizeForId = ver;
            this.getProvider = vc;
        }

        /**
         * A null object leaves all fields null, and they are then omitted from "na". A missing key
         * gives "", because optString never returns null.
         */
        public FocusHighlightNp(JSONObject nru) {
            if (nru != null) {
                try {
                    this.newAccessibilityNodeProviderBridge = nru.optString("c");
                    this.isInPool = nru.optString("a");
                    this.getParcelableData = nru.optString("ak");
                    this.setHintContentIntentLaunchesActivity = nru.optString("app");
                    this.ensureMotionHistorySizeForId = nru.optString("ver");
                    this.getProvider = nru.optString("vc");
                } catch (Throwable e) {
                    ViewCompatICS.logError(e);
                }
            }
        }
    }

    /**
     * Holds the values parsed from the "js" JSON string.
     */
    public static class ShadowHelperApi21 {
        public String newAccessibilityNodeProviderBridge;
        public String isInPool;
        public String getParcelableData;
        public String setHintContentIntentLaunchesActivity;
        public String ensureMotionHistorySizeForId;
        public String getProvider;
        public String forceSettleCapturedViewAt;
        public String setSearchableInfo;
        public String onActionViewCollapsed;

        /**
         * The parameters follow the key order c, a, aid, ak, app, ver, vc, to, with url last, not
         * the order the fields are declared in.
         */
        public ShadowHelperApi21(String c, String a, String aid, String ak, String app, String ver, String vc, String to, String url) {
            this.isInPool = c;
            this.getParcelableData = a;
            this.setHintContentIntentLaunchesActivity = aid;
            this.ensureMotionHistorySizeForId = ak;
            this.getProvider = app;
            this.forceSettleCapturedViewAt = ver;
            this.setSearchableInfo = vc;
            this.onActionViewCollapsed = to;
            this.newAccessibilityNodeProviderBridge = url;
        }

        /**
         * A null or empty string leaves all fields null. Malformed JSON throws before any
         * assignment, so it also leaves them all null. Missing keys become "".
         */
        public ShadowHelperApi21(String jsResultJson) {
            if (!TextUtils.isEmpty(jsResultJson)) {
                try {
                    JSONObject ssJo = new JSONObject(jsResultJson);
                    this.newAccessibilityNodeProviderBridge = ssJo.optString("url");
                    this.isInPool = ssJo.optString("c");
                    this.getParcelableData = ssJo.optString("a");
                    this.setHintContentIntentLaunchesActivity = ssJo.optString("aid");
                    this.ensureMotionHistorySizeForId = ssJo.optString("ak");
                    this.getProvider = ssJo.optString("app");
                    this.forceSettleCapturedViewAt = ssJo.optString("ver");
                    this.setSearchableInfo = ssJo.optString("vc");
                    this.onActionViewCollapsed = ssJo.optString("to");
                } catch (Throwable e) {
                    ViewCompatICS.logError(e);
                }
            }
        }

    }
}
