/*
 * Keeps one lazily created shared instance whose constructor stores the context in a static field,
 * then uses that context to list running services once PermissionChecker2.isGranted(appContext, 4)
 * passes.
 */
package app.device;

import android.app.ActivityManager;
import android.content.Context;

import com.baidu.haotian.refios.ErrorReporter;

import java.util.List;

public class RunningServiceQuery {
    public static volatile RunningServiceQuery instance;
    public static Context appContext;

    public RunningServiceQuery(Context c) {
        appContext = c;
    }

    /**
     * Double-checked locking on the volatile field; the context from the first call is kept and
     * later arguments are ignored.
     */
    public static RunningServiceQuery getInstance(Context c) {
        if (instance == null) {
            synchronized (RunningServiceQuery.class) {
                if (instance == null) {
                    instance = new RunningServiceQuery(c);
                }
            }
        }
        return instance;
    }

    /**
     * count caps how many entries ActivityManager returns; null means the permission check failed
     * or the call threw.
     */
    public List<ActivityManager.RunningServiceInfo> getRunningServices2(int count) {
        try {
            if (!PermissionChecker2.isGranted(appContext, 4)) {
                return null;
            }
            return ((ActivityManager) appContext.getSystemService("activity")).getRunningServices(count);
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return null;
        }
    }
}
