/*
 * Helpers for installed-package checks and request setup. isPackageInstalled chooses between a
 * directory check and a PackageQueries lookup by API level, getLastUpdateTime reads PackageInfo
 * through PackageQueries, and prepareRequest fills a ReportRequest after ErrorLogger has computed
 * a flag and attached info. Failures are logged through ErrorLogger and turned into false or 0.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.baidu.haotian.x0.EngineImpl;

import java.io.Closeable;
import java.io.File;

public class PackageChecks {

	/**
	 * Returns true if the specified package is installed.
	 */
	public static boolean isPackageInstalled(Context context, String pkg) {
		if (TextUtils.isEmpty(pkg) || context == null) {
			return false;
		}
		boolean isInstalled = false;
		// When both the device and this app's target SDK are 30 or higher, the check looks for a
		// directory named after the package instead of asking the package manager.
		if (android.os.Build.VERSION.SDK_INT >= 30 && context.getApplicationInfo().targetSdkVersion >= 30) {
			isInstalled = hasFileInParentDir(context, pkg);
		} else {
			try {
				if (PackageQueries.getPackageInfo(context, pkg, 0) != null) {
					isInstalled = true;
				}
			} catch (Throwable e) {
				ErrorLogger.log(e);
			}
		}
		return isInstalled;
	}

	/**
	 * 判断与本应用外部数据目录同级、以包名命名的目录是否存在
	 */
	public static boolean hasFileInParentDir(Context context, String pkg) {
		boolean bool = false;
		try {
			// Going two levels up from this app's external files directory reaches the directory
			// that holds this app's own package folder; if getExternalFilesDir returns null, the
			// exception is caught and the result is false.
			String packageDir = context.getExternalFilesDir(null).getParentFile().getParent();
			File file = new File(packageDir + File.separator + pkg);
			bool = file.exists();
		} catch (Throwable e) {
			ErrorLogger.log(e);
		}
		return bool;
	}

	/**
	 * Returns the lastUpdateTime of the given app if installed, or 0 if
	 * uninstalled.
	 */
	public static long getLastUpdateTime(Context context, String packageName) {
		long mTimestampUninstalled = 0;
		if (context != null && !TextUtils.isEmpty(packageName)) {
			try {
				PackageInfo packageInfo = PackageQueries.getPackageInfo(context,
						packageName, 0);

				// A missing package returns 0, the same value given for bad input or an exception.
				if (packageInfo == null) {
					return 0;
				}
				mTimestampUninstalled = packageInfo.lastUpdateTime;

			} catch (Throwable e) {
				ErrorLogger.log(e);
			}
		}
		return mTimestampUninstalled;
	}

	public static String trimLeading(String orig) {
		int aNum = 0;
		for (int len = orig.length(); aNum < len; ++aNum) {
			char a = orig.charAt(aNum);
			// Skips every char with code 32 or below, plus 160 (no-break space); for example "\t
			// ab" becomes "ab". A null orig throws.
			if (!(a <= 32) && a != 160) {
				break;
			}
		}

		// Returns the same instance when nothing was stripped.
		return aNum > 0 ? orig.substring(aNum) : orig;
	}

	public static void noOp() {
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Throwable tr2) {
				ErrorLogger.log(tr2);
			}
		}
	}

	public static boolean prepareRequest(Context mContext, String payload,
										 int type, ReportRequest request) {
		return prepareRequest(mContext, payload, type, request, false);
	}

	public static boolean prepareRequest(Context mContext, String payload,
										 int type, ReportRequest request, boolean zip) {

		// The returned boolean is only this flag; the request fields below are filled regardless
		// of its value, payload is reset to empty and flags to 0.
		boolean result = ErrorLogger.checkFlag(mContext, payload, zip);
		ErrorLogger.attachInfo(mContext, payload, request);
		request.type = String.valueOf(type);
		request.payload = "";
		request.appKey = EngineImpl.sAppkey;
		request.flags = 0;
		// provider and loadVersion are read inside try, so a failure here is logged and the fields
		// set above are kept.
		try {
			request.provider = Providers.provider;
			request.loadVersion = EngineImpl.sLoadVersion;
		} catch (Throwable e) {
			ErrorLogger.log(e);
		}
		return result;
	}
}
