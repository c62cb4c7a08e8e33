// Sets the SDK's repeating security alarm that wakes ReceiverWork (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.baidu.haotian.x0.receiver.ReceiverWork;

public class AlarmScheduler {
    // default alarm interval, in minutes, when the config sets none
    public static final long DEFAULT_INTERVAL_MINUTES = 60L;
    public static final String KEY_ALARM_INTERVAL = "alarm_interval_minutes";

    public static long getIntervalMinutes(Context context) {
        try {
            long minutes = context.getSharedPreferences(SecPreferences.PREFS_NAME, Context.MODE_PRIVATE)
                    .getLong(KEY_ALARM_INTERVAL, DEFAULT_INTERVAL_MINUTES);
            return minutes > 0L ? minutes : DEFAULT_INTERVAL_MINUTES;
        } catch (Throwable e) {
            ErrorHandler.handle(e);
            return DEFAULT_INTERVAL_MINUTES;
        }
    }

    public static void schedule(Context context, long interval) {
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager == null) {
                return;
            }
            Intent intent = new Intent(ReceiverWork.ACTION_SEC_ALARM);
            intent.setClass(context, ReceiverWork.class);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= 23) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flags);
            alarmManager.cancel(pendingIntent);
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, pendingIntent);
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
    }
}
