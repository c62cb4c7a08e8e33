/*
 * Wraps PackageManager lookups behind a process-wide singleton. Each query first passes a gate:
 * PermissionChecker2 with its own code (57 for one app, 12 for installed applications, 11 for
 * installed packages), or an SDK level check. The two list queries also need
 * BuildInfo.isSupported() or a true result from the installed-apps permission test. Failures,
 * including thrown exceptions, are passed to ErrorReporter and turned into null, so callers get
 * null rather than NameNotFoundException.
 */
package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.provider.Settings;

import com.baidu.haotian.refios.ErrorReporter;
import com.baidu.haotian.refios.PermissionUtil;

import java.util.List;

public class PackageQuery {
    
    /**
     * Static and assigned by the constructor. getInstance constructs only once, so the context of
     * the first caller is the one every later query uses.
     */
    public static Context appContext;
    public static volatile PackageQuery instance;

    public PackageQuery(Context context) {
        appContext = context;
    }

    public static PackageQuery getInstance(Context context) {
        if (instance == null) {
            synchronized (PackageQuery.class) {
                if (instance == null) {
                    instance = new PackageQuery(context);
                }
            }
        }
        return instance;
    }
    public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        try {
            if (!PermissionChecker2.check(appContext, 57)) {
                return null;
            } else {
                ApplicationInfo app = appContext.getPackageManager().getApplicationInfo(packageName, flags);
                return app;
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    public List<ApplicationInfo> getInstalledApplications2(int flags) {
        try {
            if (!PermissionChecker2.check(appContext, 12)) {
                return null;
            } else if (BuildInfo.isSupported() || hasInstalledAppsPermission(appContext)) {
                List<ApplicationInfo> apps = appContext.getPackageManager().getInstalledApplications( flags);
                return apps;
            } else {
                return null;
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    public final boolean hasInstalledAppsPermission(Context context) {
        int flag;

        try {
            // The OEM switch defaults to 0. If reading it throws, the error is reported and 0 is
            // used; true is returned only if that reporting itself throws.
            flag = Settings.Secure.getInt(context.getContentResolver(), "oem_installed_apps_runtime_permission_enable", 0);
        } catch (Throwable e) {
            try {
                ErrorReporter.report(e);
                flag = 0;
            } catch (Throwable e2) {
                ErrorReporter.report(e2);
                return true;
            }
        }

        try {
            // If the device does not define this permission, getPermissionInfo throws and the
            // catch below returns true, so such devices are treated as allowing the list.
            PermissionInfo permissionInfo = context.getPackageManager().getPermissionInfo("com.android.permission.GET_INSTALLED_APPS", 0);
            ApplicationInfo appInfo = getApplicationInfo2(permissionInfo.packageName, 0);

            // Only a system-defined signature permission needs the runtime check.
            if (flag != 1 && ((permissionInfo.protectionLevel & 15) != 1 || (appInfo.flags & 1) == 0)) {
                return true;
            } else {
                return PermissionUtil.hasPermissions(context, new String[]{"com.android.permission.GET_INSTALLED_APPS"});
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
            // Any exception in the lookup or the test ends as true, including reading flags when
            // getApplicationInfo2 returned null.
            return true;
        }
    }

    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        try {
            // Unlike the other queries, this one is gated only on SDK level 19 and does not
            // consult PermissionChecker2.
            if (!BuildInfo.isSdkAtLeast(19)) {
                return null;
            } else {
                return this.appContext.getPackageManager().getPackageInfo(packageName, flags);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    public List<PackageInfo> getInstalledPackages2(int flags) {
        try {
            if (!PermissionChecker2.check(this.appContext, 11)) {
                return null;
            } else if (!BuildInfo.isSupported() && !this.hasInstalledAppsPermission(this.appContext)) {
                return null;
            } else {
                return this.appContext.getPackageManager().getInstalledPackages(flags);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return null;
        }
    }

}
