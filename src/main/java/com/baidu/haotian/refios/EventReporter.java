/*
 * Wraps one event object in a report envelope and hands it to ReportSender for delivery. The
 * envelope holds a header and an array with the single event object. The header is built from the
 * current time, client and app info from ReportSender, version sections taken from
 * EngineImpl.sLoadVersion, and the event name. Nothing is built or sent unless ReportPolicy allows
 * reporting and the event object is non-null.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.haotian.x30.EngineImpl;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventReporter {
    public static final String EMPTY = "";

    /**
     * Returns ReportSender.send's result. Returns -1 when reporting is disabled, when `when` is
     * null, or when any step throws.
     */
    public static int reportEvent(Context context, String eventName, JSONObject when) {
        int result = -1;

        try {
            ReportPolicy rootCtrl = new ReportPolicy(context);
            boolean allow = rootCtrl.isReportEnabled();
            if (!allow) {
                return result;
            }

            if (when == null) {
                return result;
            }

            JSONObject outwork = new JSONObject();

            JSONObject header = new JSONObject();
            header.put(EMPTY, Long.toString(System.currentTimeMillis()));
            header.put(EMPTY, EMPTY);
            header.put(EMPTY, EMPTY);
            header.put(EMPTY, ReportSender.getClientInfo(context));
            header.put(EMPTY, 0);
            header.put(EMPTY, 0);
            header.put(EMPTY, ReportSender.getAppInfo(context));
            header.put(EMPTY, 0);

            // The header gets two version fields. With a two-part split they are both sections.
            // With a single section they are a value from ViewPropertyAnimatorUpdateListener
            // followed by that section. Otherwise, including an empty load version, they are that
            // value followed by EMPTY.
            String loadVersion = EngineImpl.sLoadVersion;

            if (!TextUtils.isEmpty(loadVersion)) {
                String[] sects = loadVersion.split(EMPTY);

                if (sects != null && sects.length == 2) {
                    header.put(EMPTY, sects[0]);
                    header.put(EMPTY, sects[1]);
                } else if (sects != null && sects.length == 1) {
                    header.put(EMPTY, ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge(
                            EMPTY, 4));
                    header.put(EMPTY, sects[0]);
                } else {
                    header.put(EMPTY, ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge(
                            EMPTY, 4));
                    header.put(EMPTY, EMPTY);
                }
            } else {
                header.put(EMPTY, ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge(
                        EMPTY, 4));
                header.put(EMPTY, EMPTY);
            }

            header.put(EMPTY, eventName);
            outwork.put(EMPTY, header);

            JSONArray events = new JSONArray();
            // The event object is added as the only element of the events array.
            events.put(when);
            outwork.put(EMPTY, events);

            result = ReportSender.send(context, outwork.toString());

        } catch (Throwable t) {
            // ReportSender.handleError receives the error, and -1 replaces any result set earlier.
            ReportSender.handleError(t);
            result = -1;
        }

        return result;
    }
}
