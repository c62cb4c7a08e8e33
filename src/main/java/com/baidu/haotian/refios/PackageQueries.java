/*
 * Static helpers that pass package-manager lookups to the PackageQuery instance obtained for the
 * given context. The single-package lookups turn NameNotFoundException into a logged null, while
 * the list queries return whatever PackageQuery gives and let any exception propagate.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

import app.device.PackageQuery;

public class PackageQueries {

	public static PackageInfo getPackageInfo(Context context,
			String packageName, int flags) {
		// A package that is not installed gives null after logging, so callers must check the
		// result before use.
		try {
			return PackageQuery.getInstance(context).getPackageInfo2(
					packageName, flags);
		} catch (PackageManager.NameNotFoundException e) {
			ErrorLogger.log(e);
			return null;
		}
	}

	public static ApplicationInfo getApplicationInfo(Context context,
			String packageName, int flags) {
		try {
			return PackageQuery.getInstance(context).getApplicationInfo2(
					packageName, flags);
		} catch (PackageManager.NameNotFoundException e) {
			ErrorLogger.log(e);
			return null;
		}
	}

	/**
	 * Return a List of all packages that are installed
	 */
	public static List<PackageInfo> getInstalledPackages(Context context, int flags) {
		// There is no catch here, unlike the single-package lookups above.
		return PackageQuery.getInstance(context).getInstalledPackages2(flags);
	}

	/**
	 * Return a List of all applications that are installed on the device.
	 */
	public static List<ApplicationInfo> getInstalledApplications(Context context, int flags) {
		return PackageQuery.getInstance(context).getInstalledApplications2(flags);
	}

}
