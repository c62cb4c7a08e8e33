/*
 * Receives broadcasts and hands them to a background task so that onReceive returns quickly. The
 * task first forwards the intent to EventDispatcher, then checks an inner_action extra for the
 * engine's own alarm tick. On that tick it works out the delay to the next alarm, records the next
 * alarm time in SecPreferences, reschedules the alarm, and dispatches the stored events from both
 * the main and the extra list of AlarmEventStore that are due soon. Both handlers do nothing once
 * EngineImpl.isUnload is set, and exceptions go to ErrorHandler rather than being thrown.
 */
package com.baidu.haotian.x0.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.haotian.refios.AlarmEvent;
import com.baidu.haotian.refios.AlarmEventStore;
import com.baidu.haotian.refios.AlarmScheduler;
import com.baidu.haotian.refios.DebugLog;
import com.baidu.haotian.refios.ErrorHandler;
import com.baidu.haotian.refios.EventDispatcher;
import com.baidu.haotian.refios.IntervalConfig;
import com.baidu.haotian.refios.SafeTask;
import com.baidu.haotian.refios.SecPreferences;
import com.baidu.haotian.refios.StringDecoder;
import com.baidu.haotian.refios.TaskExecutor;
import com.baidu.haotian.refios.TimeFormatter;
import com.baidu.haotian.x0.EngineImpl;

import java.util.List;

import org.json.JSONObject;

public class ReceiverWork extends BroadcastReceiver {
    /**
     * Action strings used to tag broadcasts; QUICKBOOT_POWEROFF is a system action rather than one
     * of the engine's own.
     */
    public static final String ACTION_ADC_POLICY = "com.baidu.haotian.x0.action.adc.p";
    public static final String ACTION_ARP_TRACEROUTE = "com.baidu.haotian.x0.up.arpt.action";
    public static final String ACTION_COLLECT_APP_LIST = "com.baidu.haotian.x0.ca.action";
    public static final String ACTION_DETECT_APP = "com.baidu.haotian.x0.detect.app.fr";
    public static final String ACTION_DETECT_PDD_EVIL = "com.baidu.haotian.x0.detect.pdev.ac";
    public static final String ACTION_DNS_CHECK = "com.baidu.haotian.x0.action.ha_h";
    public static final String ACTION_FINGER_PRINT_REPORT = "com.baidu.haotian.x0.fpr.action";
    public static final String ACTION_FULL_COLLECT_APP_LIST = "com.baidu.haotian.x0.timer.full.collect.applist";
    public static final String ACTION_HYBRID_FINGER = "com.baidu.haotian.x0.hybrid.finger";
    public static final String ACTION_PULL_POLICY = "com.baidu.haotian.x0.timer.pp.action";
    public static final String ACTION_SEC_ALARM = "com.baidu.haotian.x0.alarm.action";
    public static final String ACTION_ZID_LOG = "com.baidu.haotian.x0.up.zidlog.action";
    public static final String DAY_ACTION = "com.baidu.haotian.x0.dy.action";
    public static final String DAY_ENV_ACTION = "com.baidu.haotian.x0.denv.action";
    public static final String ENV_ALARM_ACTION = "com.baidu.haotian.x0.env.action";
    public static final String FINGER_HOUR_ACTION = "com.baidu.haotian.x0.fph.action";
    public static final String NET_REPORT_ACTION = "com.baidu.haotian.x0.nr.action";
    public static final String QUICKBOOT_POWEROFF = "android.intent.action.QUICKBOOT_POWEROFF";
    public static final String REPORT_FORCE_STOP = "com.baidu.haotian.x0.fals.action";
    public static final String REPORT_WIFI_ACTION = "com.baidu.haotian.x0.wf.action";
    public static final String REPORT_ZID_CLOUD_ACTION = "com.baidu.haotian.x0.zid.cv.action";

    /**
     * Walks the list in order and dispatches the intent of each event whose time is at or before
     * the deadline; later events are only logged. A null or empty list does nothing, and an
     * element that is not an AlarmEvent makes the cast throw, which skips the rest of the list.
     */
    public static void dispatchAlarmEvent(Context context, List list) {
        try {
            // events due within the next five minutes are dispatched now
            long deadline = 300000 + System.currentTimeMillis();
            if (list != null) {
                if (list.size() != 0) {
                    int i;
                    for (i = 0; i < list.size(); ++i) {
                        AlarmEvent event = (AlarmEvent) list.get(i);
                        long time = event.time;
                        DebugLog.log(new StringBuilder()
                                .append("rec t:").
                                append(TimeFormatter.format(time, "yyyy-MM-dd HH:mm:ss")).toString() +
                                "" + event.intent + " priority:" + event.priority);
                        // With now at 1,000,000 ms the deadline is 1,300,000, so an event at
                        // 1,250,000 is dispatched and one at 1,400,000 is not.
                        if (deadline >= event.time) {
                            EventDispatcher.dispatch(context, event.intent);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
    }

    /**
     * Returns a minimum alarm interval in milliseconds: n minutes by default, replaced by the
     * minutes under key 31 of object 5 in the stored config JSON when present. For n = 5 with no
     * override the result is 300,000, and a config value of 2 gives 120,000. Unparsable config
     * leaves the default in place through the catch.
     */
    public static long getAlarmMinItlLimit(Context context, int n) {
        long limit = 60000L * ((long) n);
        try {
            String config = new SecPreferences(context).getConfigJson(
                    "");
            if (!TextUtils.isEmpty(config)) {
                JSONObject object = new JSONObject(config).optJSONObject("5");
                if (object != null) {
                    if (object.has("31")) {
                        limit = 60000L * ((long) object.optInt("31", n));
                    }
                }
            }
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }

        return limit;
    }

    public static void handleSecReceiver(Context context, Intent intent) {
        try {
            if (!EngineImpl.isUnload) {
                if (intent != null) {
                    // Only intents carrying the expected inner_action value count as the alarm
                    // tick; onReceive has already passed every intent to handleSystemReceiver.
                    String innerAction = intent.getStringExtra("inner_action");
                    if (StringDecoder.decode("", 4).equals(
                            innerAction)) {
                        SecPreferences preferences = new SecPreferences(context);
                        // The base interval is the scheduler's minute count converted to
                        // milliseconds.
                        long interval = AlarmScheduler.getIntervalMinutes(context) * 60000L;
                        IntervalConfig config = new IntervalConfig(context);
                        boolean enabled = config.isEnabled();
                        long now = System.currentTimeMillis();
                        long lastTime = config.getLastTime();
                        // time left until the configured interval since the last run ends
                        long remaining = config.getIntervalMinutes() * 60000L - (now - lastTime);
                        // When the interval config is enabled and its period ends sooner than the
                        // base interval, the alarm is shortened to the remaining time but never
                        // below the minimum limit. With a 30-minute base, 10 minutes remaining and
                        // a 5-minute limit, the next alarm is in 10 minutes; with 2 minutes
                        // remaining it is the 5-minute limit.
                        if (enabled && remaining > 0L && remaining < interval) {
                            interval = getAlarmMinItlLimit(context, 5);
                            if (remaining >= interval) {
                                interval = remaining;
                            }
                        }

                        // The next alarm time is saved and the alarm scheduled before the stored
                        // events are dispatched, so dispatch work cannot stop rescheduling.
                        preferences.setNextAlarmTime(interval + System.currentTimeMillis());
                        AlarmScheduler.schedule(context, interval);
                        dispatchAlarmEvent(context, AlarmEventStore.getInstance(context)
                                .getEventList());
                        dispatchAlarmEvent(context, AlarmEventStore.getInstance(context)
                                .getExtraEventList());
                    }
                }
            }
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
    }

    public static void handleSystemReceiver(Context context, Intent intent) {
        try {
            if (EngineImpl.isUnload) {
                return;
            }
            EventDispatcher.dispatch(context, intent);
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Work proceeds only when the decoded string equals the expected value; otherwise the
            // broadcast is ignored.
            if (StringDecoder.decode("", 4).equals("enan")) {
                // Handling runs on the executor so the broadcast callback does not block on the
                // dispatch work; the task captures context and intent.
                TaskExecutor.getInstance().execute(new SafeTask() {
                    @Override
                    public void doRun() {
                        try {
                            ReceiverWork.handleSystemReceiver(context, intent);
                            ReceiverWork.handleSecReceiver(context, intent);
                        } catch (Throwable e) {
                            ErrorHandler.handle(e);
                        }
                    }
                });
            }
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }

    }
}
