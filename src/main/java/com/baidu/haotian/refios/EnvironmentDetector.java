package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.ImageReader;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import dalvik.system.BaseDexClassLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import android.net.wifi.ScanResult;
import com.baidu.haotian.x0.jni.EngineProxy;
import java.lang.reflect.Array;
import java.net.URL;
import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentDetector {

	public static final int LIMIT = 6;

	public static DecimalFormat WHOLE_FORMAT = new DecimalFormat("#0");
	public static DecimalFormat ONE_DECIMAL_FORMAT = new DecimalFormat("#0.#");

	public static List<String> TRUSTED_NAMES = new ArrayList<String>();

	public static String writeCpuInfoProbe() {
		String result = "0";
		try {
			File prop = new File("/proc/cpuinfo");
			FileOutputStream outputStream = new FileOutputStream(prop);
			byte[] bytes = "".getBytes();
			outputStream.write(bytes);
			outputStream.flush();
			outputStream.close();
			result = "1";
		} catch (Throwable t) {
			logError(t);
		}
		return result;

	}

	@SuppressLint("DefaultLocale")
	public static long getMemTotalMb() {
		long result = 0;

		try {
			File memCpuFile = new File("/proc/meminfo");
			if (memCpuFile.exists()) {
				BufferedReader br = null;
				try {
					br = new BufferedReader(new FileReader(memCpuFile));
					String line;
					do {
						line = br.readLine();
					} while (line != null && !line.startsWith("MemTotal:"));
					line = line.substring(9).trim().toUpperCase();
					int kbIdex = line.indexOf("");
					long value;
					if (kbIdex > 0) {
						line = line.substring(0, kbIdex);
						value = parseLong(line);
						if (value > 0) {
							result = value / 1024;
						}
					}
				} catch (IOException ex) {

				} finally {
					if (br != null) {
						try {
							br.close();
						} catch (IOException e) {
							logError(e);
						}
					}
				}
			}
		} catch (Throwable e) {
			logError(e);
		}
		return result;
	}

	public static long parseLong(String value) {
		try {
			return Long.valueOf(value);
		} catch (final NumberFormatException e) {
			logError(e);
		}
		return Long.MIN_VALUE;
	}

	@SuppressLint("NewApi")
	public static long getTotalMemoryMb(Context context) {
		long totalMb = 0;
		try {
			if (context != null) {
				ActivityManager activityManager = (ActivityManager) context
						.getSystemService("activity");
				android.app.ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo();
				if (activityManager != null) {
					activityManager.getMemoryInfo(memoryInfo);
					totalMb = memoryInfo.totalMem / 1048576L;
				}
			}
		} catch (Throwable t) {
			logError(t);
			return 0L;
		}
		return totalMb;
	}

	public static List<String> getSystemAppMatches(Context context) {
		try {
			List<String> packages = AppListProvider.getInstalledPackageNames(context);
			List<String> apps = filterJsonArray(
					AppListProvider.getSystemAppsJson(), packages);
			if (apps != null && apps.size() > 0) {
				for (String pkg : apps) {

				}
			}
			return apps;
		} catch (Throwable t) {
			logError(t);
			return null;
		}
	}

	public static String decodeConfig(Context context) {
		try {
			byte[] data = Base64.decode(EncodedConfig.namesData, Base64.NO_WRAP);
			byte[] source = CipherUtils.decrypt(data,
					CipherKeys.configKey);
			return new String(source);
		} catch (Throwable t) {
			logError(t);
		}
		return "";
	}

	public static String[] getInstrumentationClassNames(Context context) {
		final String[] result = new String[2];
		try {
			if (CommonUtils.isProcess(context, "", true)) {
				return result;
			}
			long t = System.currentTimeMillis();
			Handler hander = new Handler(context.getMainLooper()) {
				@Override
				public void handleMessage(android.os.Message msg) {
					synchronized (result) {
					try {
						Class<?> clazz = Class.forName("android.app.ActivityThread");
						Method method = clazz.getMethod("currentActivityThread");
						Object at = method.invoke(null);
						Field instrumentationField = clazz.getDeclaredField("mInstrumentation");
						instrumentationField.setAccessible(true);
						Object o = instrumentationField.get(at);
						result[0] = o.getClass().getCanonicalName();
						Class<?> clazz0 = Class.forName("android.app.ActivityManagerNative");
						Method getDefaultMethod = clazz0.getDeclaredMethod("getDefault");
						getDefaultMethod.setAccessible(true);
						Object object = getDefaultMethod.invoke(null);
						result[1] = object.getClass().getCanonicalName();
					} catch (Throwable e) {
						CommonUtils.logError(e);
					}
					}
					super.handleMessage(msg);
				};
			};
			hander.sendEmptyMessage(1);
			while (System.currentTimeMillis() - t < 100) {// 等待超时100毫秒
				Thread.sleep(10);
				synchronized (result) {
					if (!TextUtils.isEmpty(result[0]) && !TextUtils.isEmpty(result[1])) {
						break;
					}
				}
			}
			synchronized (result) {
				hander.removeCallbacksAndMessages(null);
				return result.clone();
			}
		} catch (Throwable e) {
			CommonUtils.logError(e);
		}
		return result;
	}

	public static String getHookAppInfo(Context context) {
		try {
			List<String> listedPackages = new ArrayList<String>();
			PackageManager packageManager = context.getPackageManager();
			String result = "";
			int flags = 0;
			if (packageManager != null) {
				for (PackageInfo info : PackageQueries.getInstalledPackages(context,
						PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA)) {
					try {
						ApplicationInfo applicationInfo = info.applicationInfo;
						// system apps are skipped
						if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
							continue;
						}
						ActivityInfo[] activities = info.activities;
						if (activities == null) {
							continue;
						}
						for (ActivityInfo activity : activities) {
							if (activity.name.startsWith("")) {
								flags |= 1;
								listedPackages.add(activity.packageName);
								result = result + activity.packageName + "-" + activity.name + "-" + "" + ";";
								break;
							}
							if (activity.name.contains("apkhooker")) {
								flags |= 2;
								result = result + activity.packageName + "-" + activity.name + ";";
								break;
							}
						}
						if (info.packageName.equals("com.touchsprite.android")) {
							flags |= 3;
							result = result + info.packageName + ";";
						}
					} catch (Throwable t) {
						logError(t);
					}
				}
				for (PackageInfo info : PackageQueries.getInstalledPackages(context,
						PackageManager.GET_SIGNATURES)) {
					try {
						MessageDigest digest = MessageDigest.getInstance("SHA");
						if (digest == null) {
							continue;
						}
						for (Signature signature : info.signatures) {
							digest.update(signature.toByteArray());
						}
						byte[] hash = digest.digest();
						if (hash != null) {
							String fingerprint = String.format("", new BigInteger(1, hash));
							if (fingerprint.equals("")) {
								flags |= 4;
								result = result + info.packageName + ";";
							} else if (listedPackages.contains(info.packageName)) {
								result = result + info.packageName + "-" + fingerprint + ";";
							}
						}
						digest.reset();
					} catch (Throwable t) {
						logError(t);
					}
				}
			}
			if (flags == 0) {
				return "";
			}
			return flags + ";" + result;
		} catch (Throwable t) {
			logError(t);
		}
		return "";
	}

	public static ArrayList<String> getNonAndroidFeatures(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			FeatureInfo[] infos = pm.getSystemAvailableFeatures();
			ArrayList<String> features = new ArrayList<String>();
			if (infos != null && infos.length > 0) {
				for (FeatureInfo f : infos) {
					if (f != null && f.name != null && !f.name.contains("android")) {
						features.add(f.name);
					}
				}
			}
			return features;
		} catch (Throwable t) {
			logError(t);
		}
		return null;
	}

	@SuppressLint("DefaultLocale")
	public static boolean isBlackBerryDevice(Context context) {
		try {
			if (getAdapterValue(context).toUpperCase().equals("BLACKBERRY")
					|| getAdapterValue(context).equals("")) {
				return true;
			} else {
				return false;
			}
		} catch (Throwable ex) {
			logError(ex);
		}
		return false;
	}

	public static String readCpuModelName() {
		BufferedReader br = null;
		try {
			File memCpuFile = new File("/proc/cpuinfo");
			FileInputStream in = new FileInputStream(memCpuFile);
			InputStreamReader isr = new InputStreamReader(in, "utf-8");
			br = new BufferedReader(isr);

			String line = null;
			while ((line = br.readLine()) != null) {
				if (line.indexOf("model name") >= 0) {
					return line.replaceAll("\t", "").replaceAll(" ", "").trim();
				}
			}
		} catch (Throwable t) {
			logError(t);
			return null;
		} finally {
			if (br != null)
				try {
					br.close();
				} catch (Throwable t) {
					logError(t);
				}
		}
		return null;
	}

	public static String getInputMethodPackages(Context context) {
		String packagesPids = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			if (packageManager != null) {
				List<PackageInfo> packageInfos = PackageQueries.getInstalledPackages(
						context,
						PackageManager.GET_SERVICES);
				if (packageInfos != null) {
					Iterator<PackageInfo> packageInfoIterator = packageInfos.iterator();
					while (packageInfoIterator.hasNext()) {
						PackageInfo info = packageInfoIterator.next();
						ServiceInfo[] serviceInfos = info.services;
						if (serviceInfos == null) {
							continue;
						}
						for (ServiceInfo serviceInfo : serviceInfos) {
							if (serviceInfo.permission != null && serviceInfo.permission
									.equals("android.permission.BIND_INPUT_METHOD")) {
								packagesPids = packagesPids + info.packageName;
								packagesPids = packagesPids + ";";
								break;
							}
						}
					}
				}
			}
			if (!packagesPids.equals("")) {
				packagesPids = 3 + "-" + packagesPids;
			}
		} catch (Throwable t) {
			logError(t);
			return "";
		}
		return packagesPids;
	}

	public static String getInputMethodDetails(Context context) {
		String details = "";
		if (context != null) {
			try {
				PackageManager packageManager = context.getPackageManager();
				String defaultInputMethod = DeviceHelper.getSecureSetting(context, "default_input_method");
				details = "1-" + (defaultInputMethod == null ? "null" : defaultInputMethod) + ";";
				InputMethodManager inputMethodManager = (InputMethodManager) context
						.getSystemService("input_method");
				if (inputMethodManager != null) {
					List<InputMethodInfo> inputMethods = inputMethodManager.getEnabledInputMethodList();
					if (inputMethods != null) {
						details = details + "2-";
						int launchMode = -1;
						for (InputMethodInfo info : inputMethods) {
							String packageName = info.getPackageName();
							if (packageName == null) {
								packageName = "null";
							}
							String settingsActivity = info.getSettingsActivity();
							if (settingsActivity == null) {
								settingsActivity = "null";
							}
							if (packageManager != null && !packageName.equals("null")
									&& !settingsActivity.equals("null")) {
								ActivityInfo activityInfo = packageManager.getActivityInfo(
										new ComponentName(packageName, settingsActivity), 0);
								if (activityInfo != null) {
									launchMode = activityInfo.launchMode;
								}
							}
							details = details + packageName + "-" + settingsActivity + "-"
									+ String.format("", Integer.valueOf(launchMode)) + ";";
						}
					}
				}
			} catch (Throwable t) {
				logError(t);
				return "";
			}
		}
		return details;
	}

	public static String getScriptingPackages(Context context) {
		String packages = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			if (packageManager != null) {
				for (PackageInfo info : PackageQueries.getInstalledPackages(context,
						PackageManager.GET_META_DATA)) {
					if (info.packageName.equals("com.googlecode.pythonforandroid")
							|| info.packageName.equals("com.googlecode.android_scripting")) {
						packages = packages + info.packageName + ";";
					}
				}
			}
			return packages;
		} catch (Throwable t) {
			logError(t);
		}
		return "";
	}

	public static boolean isMockLocationEnabled(Context context) {
		boolean isMockLocation = false;
		try {

			String mockLocation = DeviceHelper.getSecureSetting(context, "mock_location");
			isMockLocation = mockLocation.equals("0");
			return !isMockLocation;

		} catch (Throwable t) {
			logError(t);
		}
		return isMockLocation;
	}

	public static String getAvailableDataSize() {
		try {
			StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
			long blockSize = stat.getBlockSize();
			return formatBytes(stat.getAvailableBlocks() * blockSize, false);
		} catch (Throwable t) {
			logError(t);
		}
		return null;
	}

	public static String getDataPartitionSize() {
		try {
			StatFs stats = new StatFs(Environment.getDataDirectory().getPath());
			long blockSize = stats.getBlockSize();
			return formatBytes(stats.getBlockCount() * blockSize, false);
		} catch (Throwable t) {
			logError(t);
		}
		return null;

	}

	@SuppressLint("DefaultLocale")
	public static int getDensityBucket(Context context, long memory) {
		try {
			if (isBlackBerryDevice(context)) {
				String mBuilddBoard = Build.BOARD.trim().toUpperCase();
				if (mBuilddBoard.startsWith(""))
					return 3072;
				if ((mBuilddBoard.startsWith(""))
						|| (mBuilddBoard.startsWith("")) ||
						(mBuilddBoard.startsWith("")) ||
						(mBuilddBoard.startsWith("")) ||
						(mBuilddBoard.startsWith("")) ||
						(mBuilddBoard.startsWith("")) ||
						(mBuilddBoard.startsWith("")) ||
						(mBuilddBoard.startsWith("STR100-")))
					return 2048;
				if (mBuilddBoard.startsWith("")) {
					return 1536;
				}
			}
			float size;
			if ((size = memory / 1024.0F) > 9.49F && size < 10.0F)
				return 10240;
			if ((size > 8.49F) && (size < 9.0F))
				return 9216;
			if ((size > 7.49F) && (size < 8.0F))
				return 8192;
			if ((size > 6.49F) && (size < 7.0F))
				return 7168;
			if ((size > 5.49F) && (size < 6.0F))
				return 6144;
			if ((size > 4.49F) && (size < 5.0F))
				return 5120;
			if ((size > 3.49F) && (size < 4.0F))
				return 4096;
			if ((size > 3.0F) && (size < 3.5F))
				return 3584;
			if ((size > 2.5F) && (size < 3.0F))
				return 3072;
			if ((size > 2.0F) && (size < 2.5F))
				return 2560;
			if ((size > 1.5F) && (size < 2.0F))
				return 2048;
			if ((size > 1.0F) && (size < 1.5F))
				return 1536;
			if ((size > 0.75F) && (size < 1.0F))
				return 1024;
			if ((size > 0.5F) && (size < 0.75F))
				return 768;
			if ((size > 0.25F) && (size < 0.5F))
				return 512;
		} catch (Throwable t) {
			logError(t);
		}
		return 0;
	}

	public static long getMemoryMb(Context context) {
		try {
			long memorySize = EnvironmentDetector.getTotalMemoryMb(context); // 通过系统方法获取总内存大小
			if (memorySize <= 0) { // 返回小于等于0的话，使用另一种方法获取总内存大小
				memorySize = getMemTotalMb();
			}
			return memorySize;
		} catch (Throwable t) {
			logError(t);
		}
		return 0;
	}

	@SuppressLint("DefaultLocale")
	public static String formatKilobytes(Context context, Long kiloBytes) {
		try {
			if (kiloBytes >= 10240) {
				float megabytes = kiloBytes / 1024.0F;
				return String.format("", new Object[] { Float.valueOf(megabytes), "" });
			}
			return String.format("", new Object[] { kiloBytes, "" });
		} catch (Throwable t) {
			logError(t);
		}
		return "";
	}

	@SuppressLint("DefaultLocale")
	public static String formatMemory(Context context) {
		try {
			int mKiloBytes = getDensityBucket(context, EnvironmentDetector.getMemoryMb(context));
			if (mKiloBytes <= 0) {
				return null;
			}
			if (mKiloBytes % 1024 == 0) {
				return String.format("",
						new Object[] { Integer.valueOf(mKiloBytes / 1024), "" });
			}
			if (mKiloBytes >= 1024 && mKiloBytes % 512 == 0) {
				float megabytes = mKiloBytes / 1024.0F;
				return String.format("", new Object[] { Float.valueOf(megabytes), "" });
			}
			return formatKilobytes(context, Long.valueOf(mKiloBytes));
		} catch (Throwable ex) {
			logError(ex);
		}
		return null;
	}

	public static String formatBytes(long bytes, boolean whole) {
		try {
			String result = "";
			NumberFormat fmt;
			if (whole) {
				fmt = WHOLE_FORMAT;
			} else {
				fmt = ONE_DECIMAL_FORMAT;
			}
			if (bytes < 1024 && bytes > 0)
				result = fmt.format((double) bytes) + "";
			else if (bytes < 1048576)
				result = fmt.format(bytes / 1024.0D) + "";
			else if (bytes < 1073741824)
				result = fmt.format(bytes / 1048576.0D) + "";
			else {
				result = fmt.format(bytes / 1073741824.0D) + "";
			}
			return result;
		} catch (Throwable t) {
			logError(t);
		}
		return null;
	}

	public static String getAdapterValue(Context context) {
		try {
			return DeviceHelper.getDeviceBrand(context).trim();
		} catch (Throwable t) {
			logError(t);
		}
		return "";
	}

	public static List<String> getBridgeApps(Context ctx) {
		try {
			List<String> packages = AppListProvider.getInstalledPackageNames(ctx);
			List<String> apps = filterJsonArray(
					AppListProvider.getBridgeAppsJson(), packages);
			if (apps != null && apps.size() > 0) {
				for (String pkg : apps) {

				}
			}
			return apps;
		} catch (Throwable t) {
			logError(t);
		}
		return null;
	}

	public static List<String> getSuspiciousApps(Context ctx) {
		try {
			List<String> packages = AppListProvider.getInstalledPackageNames(ctx);
			List<String> apps = filterJsonArray(
					AppListProvider.getSuspiciousAppsJson(), packages);
			if (apps != null && apps.size() > 0) {
				for (String pkg : apps) {

				}
			}
			return apps;
		} catch (Throwable t) {
			logError(t);
		}
		return null;
	}

	public static int getDetectionLevel(Context context) {
		try {
			String classLoaderIdentity = getPhoneServiceClassName(context);
			String[] classNames = getInstrumentationClassNames(context);
			int count = 0;
			try {
				count = Binder.getCallingUid();
			} catch (Throwable t) {
				logError(t);
			}
			String str = String.valueOf(count);
			int counts = str.length();
			if (isSuspiciousInstrumentation(classNames)
					&& isNonProxyName(classLoaderIdentity) && counts < LIMIT) {
				return 1;
			}
			if ((!isSuspiciousInstrumentation(classNames) || !isNonProxyName(classLoaderIdentity))
					&& counts >= LIMIT) {
				return 2;
			}
			if (isSuspiciousInstrumentation(classNames)
					&& isNonProxyName(classLoaderIdentity) && counts >= LIMIT) {
				return 3;
			}
		} catch (Throwable t) {
			logError(t);
		}
		return 0;
	}

	public static boolean isSuspiciousInstrumentation(String[] classNames) {
		if (classNames == null) {
			return false;
		}
		try {
			if (classNames[0] != null
					&& !classNames[0].equals("android.app.Instrumentation")) {
				return true;
			}
			if (classNames[1] != null
					&& !classNames[1].equals("android.app.ActivityManagerProxy")
					&& !classNames[1].equals("android.app.IActivityManager.Stub.Proxy")) {
				return true;
			}
		} catch (Throwable t) {
			logError(t);
		}
		return false;
	}

	public static String getPhoneServiceClassName(Context context) {
		try {
			Class<?> serviceManagerClass = DeviceHelper.getServiceManagerClass(context);
			if (serviceManagerClass != null) {
				Method getServiceMethod = serviceManagerClass.getMethod("getService", new Class[] { String.class });
				Object phoneService = getServiceMethod.invoke(serviceManagerClass.newInstance(),
						new Object[] { Context.TELEPHONY_SERVICE });
				return phoneService.getClass().getCanonicalName();
			}
		} catch (Throwable t) {
			CommonUtils.logError(t);
		}
		return null;
	}

	public static List<String> getMatchingAppNames(Context ctx) {
		try {

			List<String> packages = AppListProvider.getInstalledPackageNames(ctx);
			List<String> apps = filterJsonArray(
					AppListProvider.getMatchingAppsJson(), packages);
			if (apps != null && apps.size() > 0) {
				for (String pkg : apps) {

				}
			}
			return apps;
		} catch (Throwable t) {
			logError(t);
		}
		return null;

	}

	public static List<String> filterJsonArray(String arrayStr,
			List<String> list) {
		try {
			if (!TextUtils.isEmpty(arrayStr) && list != null) {
				JSONArray arr = new JSONArray(arrayStr);
				List<String> result = new ArrayList<String>();
				for (int i = 0; i < arr.length(); i++) {
					String pkg = arr.getString(i);
					if (list.contains(pkg)) {
						result.add(pkg);

					}
				}
				return result;
			}
		} catch (Throwable t) {
			logError(t);
		}
		return null;
	}

	public static boolean isNonProxyName(String mustBeNonProxy) {
		boolean sb = false;
		try {
			if (!TextUtils.isEmpty(mustBeNonProxy)) {
				sb = !mustBeNonProxy.equals("android.os.BinderProxy");
				return sb;
			}
		} catch (Throwable t) {
			logError(t);
		}
		return false;
	}

	public static void logError(Throwable t) {
		CommonUtils.logError(t);
	}

	public static String getEnvironmentFlags(Context context) {
		int result = 0;
		try {
			int mockAppsFlag = 1;
			int mockEnabledFlag = 1 << 1;

			String mockApps = getMockLocationApps(context);
			if (isMockLocationEnabled(context)) {
				result |= mockEnabledFlag;
			}
			if (mockApps.length() > 0) {
				result |= mockAppsFlag;
				return String.valueOf(result) + ";" + mockApps;
			}
		} catch (Throwable t) {
			logError(t);
		}
		return String.valueOf(result);
	}

	public static String getDetectionFlags(Context context) {
		try {
			int xposedFlag = 1;
			int apkFlag = 1 << 1;
			int metaDataFlag = 1 << 2;
			int cpuInfoFlag = 1 << 3;
			int helpersFlag = 1 << 4;
			int classLoaderFlag = 1 << 5;
			int stackTraceFlag = 1 << 6;
			int jarJniFlag = 1 << 7;
			int sandHookJniFlag = 1 << 8;
			int result = 0;
			String hasbind = hasNativeBindApplication();
			if (hasbind.equals("1")) {
				result |= xposedFlag;
			}
			String hasApk = hasXposedInstallerApk();
			if (hasApk.equals("1")) {
				result |= apkFlag;
			}
			String hasMetaDate = hasXposedModuleMetaData(context);
			if (hasMetaDate.equals("1")) {
				result |= metaDataFlag;
			}
			String hasCpuInfo = writeCpuInfoProbe();
			if (hasCpuInfo.equals("1")) {
				result |= cpuInfoFlag;
			}
			String hasHelpersClass = hasXposedHelpersClass();

			if (hasHelpersClass.equals("1")) {
				result |= helpersFlag;
			}
			String hasClassLoader = hasXposedClassLoader();
			if (hasClassLoader.equals("1")) {
				result |= classLoaderFlag;
			}
			String hasStackTrace = getHookStackFlag();
			if (hasStackTrace.equals("1")) {
				result |= stackTraceFlag;
			}

			String hasSandHook = getMapsModuleFlags();
			if (hasSandHook.equals("3")) {
				result |= jarJniFlag;
				result |= sandHookJniFlag;
			} else if (hasSandHook.equals("1")) {
				result |= jarJniFlag;
			} else if (hasSandHook.equals("2")) {
				result |= sandHookJniFlag;
			}
			return result + "";
		} catch (Throwable t) {
			logError(t);
		}
		return "";
	}

	public static String getAppDataDirs(Context context) {
		try {
			Object currentActivityThread = Class.forName("android.app.ActivityThread")
					.getMethod("currentActivityThread").invoke(null);
			Field mPackageStationfield = currentActivityThread.getClass().getDeclaredField("mPackages");
			mPackageStationfield.setAccessible(true);
			Map<?, ?> mPackages = (Map<?, ?>) mPackageStationfield
					.get(currentActivityThread);

			if (mPackages != null && mPackages.size() > 0) {
				List<String> apps = new ArrayList<String>();
				for (Object obj : mPackages.keySet()) {
					String key = obj.toString();
					if (obj.toString().length() > 1
							&& !key.equals(context.getPackageName())

							&& !key.endsWith("")

							&& !key.startsWith(CipherUtils.decodeString("", 4))) {

						PackageQueries.getPackageInfo(context, obj.toString(), 0);

						File dir = new File("/data/data/" + obj.toString());
						if (dir.exists() && dir.canWrite()) {
							apps.add(obj.toString());
						}
					}
				}
				StringBuffer buffer = new StringBuffer();
				boolean isFirst = true;
				for (String appString : apps) {
					if (!isFirst) {
						buffer.append(";");
					}
					buffer.append(appString);
					isFirst = false;
				}
				return buffer.toString();
			}
		} catch (Throwable t) {
			logError(t);
		}
		return "";
	}

	public static void loadTrustedNames(Context context) {
		try {
			if (TRUSTED_NAMES == null || TRUSTED_NAMES.size() == 0) {
				String array = decodeConfig(
						context);

				if (!TextUtils.isEmpty(array)) {
					JSONArray jsonarray = new JSONArray(array);
					if (jsonarray.length() > 0) {
						for (int i = 0; i < jsonarray.length(); i++) {
							if (TRUSTED_NAMES != null && !TRUSTED_NAMES.contains(jsonarray.get(i))) {
								TRUSTED_NAMES.add(jsonarray.getString(i));
							}

						}
					}
				}

			}
		} catch (Throwable t) {
			logError(t);
		}
	}

	public static boolean containsXposedInitEntry(String archiveFile) {
		ZipInputStream is = null;
		boolean hasInitial = false;
		try {
			File arApk = new File(archiveFile);
			if (!arApk.exists()) {
				return hasInitial;
			}
			is = new ZipInputStream(new FileInputStream(arApk));

			for (ZipEntry ze; (ze = is.getNextEntry()) != null;) {

				if (ze.isDirectory())
					continue;
				String arPath = ze.getName();

				if (Pattern.compile(".*(assets/xposed_init)$").matcher(arPath)
						.matches()) {
					hasInitial = true;
					break;
				}

			}
		} catch (IOException e) {
			logError(e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					logError(e);
				}
			}
		}
		return hasInitial;
	}

	public static List<String> getDataAppPackages(Context ctx) {
		try {
			loadTrustedNames(ctx);

			List<String> packages = new ArrayList<String>();
			List<String> apkPathList = EnvironmentDetector.getLoadedApkPaths(ctx);
			if (apkPathList == null || apkPathList.size() == 0) {
				return null;
			}

			for (String entryName : apkPathList) {
				boolean bIncluded = false;

				for (String trustedName : TRUSTED_NAMES) {
					if (entryName.contains(trustedName)) {
						bIncluded = true;
						break;
					}
				}

				if (bIncluded && entryName.contains("/")) {
					boolean isSytem = entryName.startsWith("data/app");
					String[] items = entryName.split("/");
					if (items != null && items.length > 0) {
						for (String item : items) {
							String name;
							if (!isSytem) {
								if (item.contains(".apk")) {
									name = item.substring(0, item.indexOf(".apk"));
									if (name.contains("-")) {
										name = name.substring(0, name.indexOf("-"));
									}
								} else {
									continue;
								}
							} else {
								if (isSytem && item.contains("-")) {
									name = item.substring(0, item.indexOf("-"));
								} else {
									continue;
								}
							}
							packages.add(name);
						}
					}
				}
			}

			return packages;
		} catch (Throwable t) {
			logError(t);
		}
		return null;
	}

	public static List<String> getLoadedApkPaths(Context context) {
		BufferedReader reader = null;
		FileReader fileReader = null;
		List<String> paths = new ArrayList<String>();
		try {
			String mapString = "/proc/" + android.os.Process.myPid() + "/maps";
			File mapFile = new File(mapString);
			if (!mapFile.exists()) {
				return paths;
			}

			fileReader = new FileReader(mapFile);
			reader = new BufferedReader(fileReader);

			String line = "";
			while ((line = reader.readLine()) != null) {
				if (line.endsWith(".apk") && !line.contains(" /system")) {
					String[] data = line.split(" ");
					if (data != null && data.length > 0) {
						String path = data[data.length - 1];
						if (!TextUtils.isEmpty(path)
								&& !path.contains(context.getPackageName())) {
							if (!paths.contains(path)) {
								paths.add(path);

							}

						}
					}

				}
			}
		} catch (Throwable t) {
			logError(t);
		} finally {
			if (fileReader != null) {

				try {
					fileReader.close();
				} catch (IOException e) {
					logError(e);
				}
			}

			if (reader != null) {
				try {
					reader.close();
					reader = null;
				} catch (IOException e) {
					logError(e);
				}
			}
		}
		return paths;
	}

	public static boolean containsXposedModule(Context context) {
		boolean hasModule = false;
		try {

			List<String> apkPathList = EnvironmentDetector
					.getLoadedApkPaths(context);
			if (apkPathList == null || apkPathList.size() == 0) {
				return hasModule;
			}

			for (String entryName : apkPathList) {
				if (containsXposedInitEntry(entryName)) {
					hasModule = true;
					break;
				}

			}
		} catch (Throwable t) {
			logError(t);
		}
		return hasModule;

	}

	public static String getMockLocationApps(Context ctx) {
		String apps = "";
		try {
			List<ApplicationInfo> appInfos = PackageQueries.getInstalledApplications(
					ctx,
					PackageManager.GET_META_DATA);
			for (ApplicationInfo appInfo : appInfos) {
				PackageInfo packageInfo = PackageQueries.getPackageInfo(ctx,
						appInfo.packageName, PackageManager.GET_PERMISSIONS);
				String[] permissions = packageInfo.requestedPermissions;
				if (permissions == null)
					continue;
				for (int i = 0; i < permissions.length; i++) {
					if (permissions[i]
							.equals("android.permission.ACCESS_MOCK_LOCATION")
							&& !appInfo.packageName.equals(ctx
									.getPackageName())
							&& !appInfo.packageName
									.equals("com.kingroot.kinguser")) {
						if (apps.length() > 0) {
							apps += ";";
						}
						apps += appInfo.packageName;
					}
				}
			}
			return apps;
		} catch (Throwable t) {
			logError(t);
		}
		return "";
	}

	public static String getMapsModuleFlags() {
		int xposedFlag = 1;
		int sandHookFlag = 1 << 1;

		int result = 0;
		try {
			Set<String> modules = new HashSet<String>();

			String myPid = "/proc/" + android.os.Process.myPid() + "/maps";
			BufferedReader reader = null;
			reader = new BufferedReader(new FileReader(myPid));
			String line = "";
			while ((line = reader.readLine()) != null) {
				if (line.endsWith("") || line.endsWith(".jar")) {
					String module = line.substring(line.lastIndexOf(" ") + 1);
					modules.add(module);
				}
			}
			for (String m : modules) {
				if (m.contains("com.saurik.substrate")) {
					result |= sandHookFlag;
				}
				if (m.contains("XposedBridge.jar")) {
					result |= xposedFlag;
				}
			}
			reader.close();
		} catch (Throwable t) {
			logError(t);
		}
		return String.valueOf(result);
	}

	public static String hasNativeBindApplication() {
		String result = "0";
		try {
			try {
				Class<?> activityThreadClass = Class
						.forName("android.app.ActivityThread");
				Class<?> appBindDataClass = Class
						.forName("android.app.ActivityThread$AppBindData");
				Method method = activityThreadClass.getDeclaredMethod(
						"handleBindApplication", appBindDataClass);
				if (method != null) {
					String methodString = method.toString();
					if (methodString != null && methodString.indexOf("native") > 0) {
						result = "1";
					}
				}
			} catch (final ClassNotFoundException e) {
				CommonUtils.logError(e);
			} catch (final NoSuchMethodException e) {
				CommonUtils.logError(e);
			}

		} catch (Throwable e) {
			CommonUtils.logError(e);
		}
		return result;
	}

	public static String hasXposedInstallerApk() {
		String installer = "de.robv.android.xposed.installer";
		try {
			File file = new File("/data/app/" + installer + "-1" + ".apk");
			if (file.exists()) {
				return "1";
			}

			File fileapk2 = new File("/data/app/" + installer + "-2" + ".apk");
			if (fileapk2.exists()) {
				return "1";
			}

		} catch (Throwable pe) {
			CommonUtils.logError(pe);

		}
		return "0";
	}

	public static String hasXposedModuleMetaData(Context context) {
		if (context == null)
			return "0";
		try {
			PackageManager packageManager = context.getPackageManager();
			if (packageManager != null) {
				List<PackageInfo> packageInfos = PackageQueries.getInstalledPackages(
						context,
						PackageManager.GET_META_DATA);
				for (PackageInfo packageInfo : packageInfos) {
					if (packageInfo.applicationInfo != null
							&& packageInfo.applicationInfo.metaData != null
							&& packageInfo.applicationInfo.metaData
									.containsKey("xposedmodule")) {
						return "1";
					}
				}

			}
		} catch (Throwable pe) {
			CommonUtils.logError(pe);

		}
		return "0";
	}

	public static String hasXposedHelpersClass() {
		try {
			ClassLoader loader = ClassLoader.getSystemClassLoader();
			if (loader != null) {
				try {
					if (loader
							.loadClass("de.robv.android.xposed.XposedHelpers") != null) {
						return "1";
					}
				} catch (ClassNotFoundException e) {
					return "0";
				}
			}
			// fall back to the non-public loadClass(String, boolean)
			Class<?>[] classes = new Class<?>[2];
			classes[0] = String.class;
			classes[1] = boolean.class;
			Method loadClass = ClassLoader.class
					.getDeclaredMethod("loadClass", classes);
			if (loadClass != null && loader != null) {
				loadClass.setAccessible(true);
				if ((Class<?>) loadClass
						.invoke(loader,
								"de.robv.android.xposed.XposedHelpers",
								false) != null) {
					return "1";
				}
			}
			return "0";
		} catch (Throwable e) {
			CommonUtils.logError(e);
		}
		return "0";
	}

	@SuppressLint("NewApi")
	@TargetApi(14)
	public static String hasXposedClassLoader() {
		try {

			ClassLoader loader = ClassLoader.getSystemClassLoader();
			if (loader != null && loader instanceof BaseDexClassLoader) {
				BaseDexClassLoader pathLoader = (BaseDexClassLoader) loader;
				Field[] fs = BaseDexClassLoader.class.getDeclaredFields();
				for (Field field : fs) {
					field.setAccessible(true);
					if (field.getName().equals("pathList")) {
						Object pathList = field.get(pathLoader);
						if (pathList.toString().contains("XposedBridge")) {
							return "1";
						}
					}
				}

			}
		} catch (Throwable pe) {
			CommonUtils.logError(pe);
		}
		return "0";
	}

	public static String getHookStackFlag() {

		try {
			Thread mainThread = Looper.getMainLooper().getThread();
			if (mainThread == null) {
				return "0";
			}
			StackTraceElement[] mainStackTrace = mainThread.getStackTrace();
			for (StackTraceElement element : mainStackTrace) {
				if (element.getClassName().equals(
						"de.robv.android.xposed.XposedBridge")
						&& element.getMethodName().equals("main")) {
					return "1";
				}
				if (element.getClassName().startsWith("com.saurik.substrate.MS")
						&& element.getMethodName().equals("invoked")) {
					return "2";
				}
			}
		} catch (Throwable pe) {
			CommonUtils.logError(pe);

		}
		return "0";
	}

	public static boolean isOreoOrLater() {
		try {
			return Build.VERSION.SDK_INT >= 26;
		} catch (Throwable t) {
			logError(t);
		}
		return false;
	}

	public static String getHookSignature(Context context) {
		StringBuilder sb;
		try {

			sb = new StringBuilder();

			sb.append(isNativeMethod(Camera.class.getName(),
					"setPreviewCallback", Camera.PreviewCallback.class));
			sb.append(isNativeMethod(Camera.class.getName(),
					"setPreviewCallbackWithBuffer",
					Camera.PreviewCallback.class));
			sb.append(isNativeMethod("android.hardware.Camera$EventHandler",
					"handleMessage", android.os.Message.class));
			sb.append(isNativeMethod("android.media.ImageReader$ListenerHandler",
					"handleMessage", android.os.Message.class));
			sb.append(isNativeMethod(ImageReader.class.getName(),
					"setOnImageAvailableListener",
					ImageReader.OnImageAvailableListener.class, Handler.class));
			sb.append(isNativeMethod(SurfaceTexture.class.getName(),
					"setOnFrameAvailableListener",
					SurfaceTexture.OnFrameAvailableListener.class));
			sb.append(isNativeMethod(SurfaceTexture.class.getName(),
					"setOnFrameAvailableListener",
					SurfaceTexture.OnFrameAvailableListener.class,
					Handler.class));
		} catch (Throwable t) {
			CommonUtils.logError(t);
			return "";
		}

		try {
			boolean FirstCacheMatch = false;
			boolean SecondCacheMatch = false;
			boolean ThirdCacheMatch = false;
			boolean SettingsGetStringMethodCache = false;
			boolean AppendMethodCache = false;
			boolean LastCacheMatch = false;

			ClassLoader loader = ClassLoader.getSystemClassLoader();
			if (loader != null) {
				Class<?> helpersClass = null;
				Class<?>[] classes = new Class<?>[2];
				classes[0] = String.class;
				classes[1] = boolean.class;
				Method loadClass = ClassLoader.class.getDeclaredMethod("loadClass", classes);
				try {
					helpersClass = loader.loadClass("de.robv.android.xposed.XposedHelpers");
				} catch (Throwable t) {

				}
				if (helpersClass == null && loadClass != null) {
					loadClass.setAccessible(true);
					helpersClass = (Class<?>) loadClass.invoke(loader,
							"de.robv.android.xposed.XposedHelpers", false);
				}
				if (helpersClass != null) {
					Object helper = helpersClass.newInstance();
					if (helper != null) {
						Field methodCache = helper.getClass().getDeclaredField("methodCache");
						methodCache.setAccessible(true);
						Map<?, ?> caches = (Map<?, ?>) methodCache.get(helper);
						String test = "";
						for (Object obj : caches.keySet()) {
							String key = (String) obj;
							if (test.length() < 160) {
								test += key;
							}
							if (key.contains("")) {

								FirstCacheMatch = true;
							} else if (key.contains("")) {

								SecondCacheMatch = true;
							} else if (key.contains("")) {

								ThirdCacheMatch = true;
							} else if (key.contains("android.provider.Settings$Secure#getString")) {

								SettingsGetStringMethodCache = true;
							} else if (key.contains("java.lang.StringBuilder#")) {

								AppendMethodCache = true;
							} else if (key.contains("")) {

								LastCacheMatch = true;
							}

						}

					}
				}

			}
			if (AppendMethodCache) {
				sb.append("1");
			} else {
				sb.append("0");
			}

			if (LastCacheMatch) {
				sb.append("1");
			} else {
				sb.append("0");
			}

			if (FirstCacheMatch) {
				sb.append("1");
			} else {
				sb.append("0");
			}
			if (SecondCacheMatch) {
				sb.append("1");
			} else {
				sb.append("0");
			}
			if (ThirdCacheMatch) {
				sb.append("1");
			} else {
				sb.append("0");
			}
			if (SettingsGetStringMethodCache) {
				sb.append("1");
			} else {
				sb.append("0");
			}

			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);

			sb.append(isNativeMethod(tm.getClass().getName(), "getDeviceId"));
			sb.append(isNativeMethod(tm.getClass().getName(),
					"getSimSerialNumber"));
			sb.append(isNativeMethod(tm.getClass().getName(),
					"getSubscriberId"));
			sb.append(isNativeMethod(Settings.Secure.class.getName(),
					"getString", ContentResolver.class, String.class));
			return new BigInteger(sb.toString(), 2).toString();
		} catch (Throwable t) {
			CommonUtils.logError(t);
		}

		try {
			return new BigInteger("00000000000000000", 2).toString();
		} catch (Throwable e) {
			CommonUtils.logError(e);
			return "";
		}
	}

	public static String getXposedMethodCacheKeys(Context context) {
		String keys = "";
		try {
			ClassLoader loader = ClassLoader.getSystemClassLoader();
			if (loader != null) {
				Class<?>[] classes = new Class<?>[2];
				classes[0] = String.class;
				classes[1] = boolean.class;
				Method loadClass = ClassLoader.class.getDeclaredMethod("loadClass", classes);
				Class<?> helpersClass;
				try {
					helpersClass = loader.loadClass("de.robv.android.xposed.XposedHelpers");
				} catch (Throwable t) {
					logError(t);
					helpersClass = null;
				}
				if (helpersClass == null && loadClass != null) {
					loadClass.setAccessible(true);
					helpersClass = (Class<?>) loadClass.invoke(loader,
							"de.robv.android.xposed.XposedHelpers", false);
				}
				if (helpersClass != null) {
					Constructor<?>[] constructors = helpersClass.getDeclaredConstructors();
					for (Constructor<?> constructor : constructors) {
						constructor.setAccessible(true);
					}
					Object helper = helpersClass.newInstance();
					if (helper != null) {
						Field methodCache = helper.getClass().getDeclaredField("methodCache");
						methodCache.setAccessible(true);
						for (Object obj : ((Map<?, ?>) methodCache.get(helper)).keySet()) {
							String key = (String) obj;
							// output is capped at 3072 characters
							if (keys.length() >= 3072) {
								return keys;
							}
							keys = keys + key.replace("android", "").replace("java", "").replace("lang", "")
									.replace("exact", "");
							keys = keys + "-";
						}
					}
				}
			}
		} catch (Throwable t) {
			logError(t);
		}
		return keys;
	}

	public static String isNativeMethod(String className, String methodName,
			Class<?>... parameterTypes) {
		try {
			Class<?> targetClass = Class.forName(className);
			Method method = targetClass.getDeclaredMethod(
					methodName, parameterTypes);
			if (method != null) {
				if (Modifier.isNative(method.getModifiers())) {
					return "1";
				}
			}
		} catch (Throwable t) {
			DebugLog.log(t);
		}

		try {
			Class<?> cls = Class.forName(
					"de.robv.android.xposed.XposedHelpers", true,
					ClassLoader.getSystemClassLoader());
			Field field = cls.getDeclaredField("methodCache");
			field.setAccessible(true);
			HashMap<String, ?> cache = (HashMap<String, ?>) field
					.get(null);
			StringBuffer key = new StringBuffer();
			key.append(className);
			key.append("#");
			key.append(methodName);
			for (String method : cache.keySet()) {
				if (method.contains(key.toString())) {

					return "1";
				}
			}
		} catch (Throwable t) {
			DebugLog.log(t);
		}
		return "0";
	}

	public static String readFirstMapsEntry() {
		BufferedReader reader = null;
		try {
			String myPid = "/proc/self/maps";
			File file = new File(myPid);
			if (!file.exists() || file.isDirectory()) {
				return "";
			}
			reader = new BufferedReader(new FileReader(file));
			String line = "";
			line = reader.readLine();
			if (!TextUtils.isEmpty(line)) {
				String[] entrys = line.split(" ");
				if (entrys != null && entrys.length > 0) {
					return entrys[0];
				}
			}

		} catch (Throwable t) {
			CommonUtils.logError(t);
		} finally {
			if (reader != null) {
				try {
					reader.close();
					reader = null;
				} catch (IOException e) {
					CommonUtils.logError(e);
				}
			}
		}
		return "";
	}

	public static String readCpuInfo() {
		StringBuilder sb = new StringBuilder();
		ArrayList<String> cpuInfoList = new ArrayList<String>();
		try {
			char[] cpuInfo = new char[1024];
			File memCpuFile = new File("/proc/cpuinfo");
			if (memCpuFile.exists()) {
				InputStreamReader isr = new InputStreamReader(
						new FileInputStream(memCpuFile));
				BufferedReader br = new BufferedReader(isr);

				int read;
				while ((read = br.read(cpuInfo)) > 0) {
					sb.append(cpuInfo, 0, read);
				}
				br.close();
				isr.close();
			}

		} catch (Throwable t) {
			CommonUtils.logError(t);
		}
		return sb.toString();
	}

	/**
	 * 获取指定名称的目录path
	 * 深度
	 * */
	public static File findFileByName(String path, String name, int depth) {
		try {
			File file = new File(path);

			if (++depth > 6) {
				return null;
			}

			if (file.isDirectory()) {

				File[] files = file.listFiles();
				if (files != null && files.length > 0) {
					for (File f : files) {
						if (!f.getParentFile().getName().equals("cache")) {
							if (f.getName().contains(name)) {// 比对当前path是否是目标文件名
								return f;
							} else if (f.isDirectory()) {
								File result = findFileByName(path + "/"
										+ f.getName(), name, depth);
								if (result != null) {
									return result;
								}
							}
						}

					}
				}
			}
		} catch (Throwable t) {
			CommonUtils.logError(t);
		}
		return null;
	}

  public static void reportInfo(final Context context, final JSONObject jSONObject) {
    try {
      final InfoUploader imgColCacheBase = new InfoUploader(context, null);
   byte[] bytes=TraceFlags.uploadTrace;
    bytes[bytes.length-1]=1;
      final int scIMGCol = imgColCacheBase.upload(jSONObject.toString());
      if (scIMGCol == 1) {
        new LocalStore(context).remove(true);
      }
    } catch (final Throwable th) {
      CommonUtils.handleThrowable(th);
    }
  }



  public static void collectFingerprint(final Context context, final JSONObject jSONObject) {
    try {
      jSONObject.put("76", Build.FINGERPRINT);
    } catch (final Throwable th) {
      CommonUtils.handleThrowable(th);
    }
  }

  public static void collectRecordInfo(final Context context, final JSONObject jSONObject) {
    try {
      jSONObject.put("80", RecordCollector.collect(context).toString());
    } catch (final Throwable th) {
      CommonUtils.handleThrowable(th);
    }
  }

  public static String buildWifiList(final Context context) {
    try {
      final List<ScanResult> scanResults = WifiInfoProvider.getInstance(context).getScanResults();
      String connectedBssid;
      ConnectedWifi connectedWifi = WifiInfoProvider.getInstance(context).getConnectedWifi();
      if (connectedWifi != null) {
        connectedBssid = connectedWifi.bssid;
        if (connectedBssid != null) {
          connectedBssid = connectedBssid.replace("\"", "");
        }
      } else {
        connectedWifi = new ConnectedWifi();
        connectedBssid = null;
      }
      final JSONArray jSONArray = new JSONArray();
      if (scanResults != null && scanResults.size() != 0) {
        final int size = scanResults.size();
        for (int i = 0; i < size; ++i) {
          try {
            final JSONObject jSONObject = new JSONObject();
            // the connected network gets its full details, every other one only signal and frequency
            if (!TextUtils.isEmpty(connectedBssid) && scanResults.get(i).BSSID.equals(connectedBssid)) {
              jSONObject.put("0", scanResults.get(i).SSID);
              jSONObject.put("1", scanResults.get(i).BSSID);
              jSONObject.put("2", "1");
              jSONObject.put("3", "");
              jSONObject.put("4", Integer.toString(connectedWifi.attr4));
              jSONObject.put("5", connectedWifi.attr5);
              jSONObject.put("6", connectedWifi.attr6);
              jSONObject.put("7", connectedWifi.signal);
              jSONObject.put("8", Integer.toString(connectedWifi.attr8));
              jSONObject.put("9", Integer.toString(connectedWifi.frequency));
              jSONObject.put("10", Integer.toString(connectedWifi.attr10));
              jSONObject.put("11", connectedWifi.attr11);
              jSONObject.put("12", connectedWifi.attr12);
              jSONObject.put("13", Integer.toString(connectedWifi.attr13));
              jSONObject.put("14", Integer.toString(connectedWifi.attr14));
              jSONObject.put("15", Integer.toString(connectedWifi.attr15));
            } else {
              jSONObject.put("2", "0");
              jSONObject.put("0", scanResults.get(i).SSID);
              jSONObject.put("1", scanResults.get(i).BSSID);
              jSONObject.put("3", "");
              jSONObject.put("4", " ");
              jSONObject.put("5", " ");
              jSONObject.put("6", " ");
              jSONObject.put("7", Integer.toString(-96 - scanResults.get(i).level));
              jSONObject.put("8", " ");
              jSONObject.put("9", Integer.toString(scanResults.get(i).frequency));
              jSONObject.put("10", " ");
              jSONObject.put("11", " ");
              jSONObject.put("12", " ");
              jSONObject.put("13", " ");
              jSONObject.put("14", " ");
              jSONObject.put("15", " ");
            }
            jSONArray.put(jSONObject);
          } catch (final Throwable th) {
            CommonUtils.handleThrowable(th);
          }
        }
      }
      return jSONArray.toString();
    } catch (final Throwable th2) {
      CommonUtils.handleThrowable(th2);
      return "";
    }
  }



  public static void collectDomainInfo(final Context context, final JSONObject jSONObject) {
    try {
      if (CommonUtils.isCollectEnabled(context,"","15", true)) {
        String networkConfig = SystemInfoReader.getNetworkConfig();
        if (!TextUtils.isEmpty(networkConfig)) {
          networkConfig = networkConfig.replaceAll("\t", ";").replaceAll("\n", ";");
        }
        final String domainUrl = UrlConfig.getDomainUrl(context);
        DebugLog.log("EnvironmentDetector 85 domain:" + domainUrl);
        final String host = new URL(domainUrl).getHost();
        final JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("1", networkConfig);
        jSONObject2.put("2", SystemInfoReader.resolveHost(host));
        jSONObject.put("85", jSONObject2);
        DebugLog.log("EnvironmentDetector 85:" + jSONObject2.toString());
      }
    } catch (final Throwable th) {
      CommonUtils.handleThrowable(th);
    }
  }


  public static void collectReservedInfo(final Context context, final JSONObject jSONObject) {
  }

  public static void collectPropertyInfo(final Context ctx, final JSONObject jsonObj) {
    try {
      if (!CommonUtils.isFeatureEnabled(ctx,"", true)) {
        return;
      }
      String propertyInfo;
      try {
        propertyInfo = SystemInfo.readAllProps();
      } catch (final Throwable th) {
        propertyInfo = "";
        try {
          CommonUtils.handleThrowable(th);
        } catch (final Throwable th2) {
          CommonUtils.handleThrowable(th2);
          return;
        }
      }
      try {
        jsonObj.put("71", propertyInfo);
      } catch (final Throwable th3) {
        CommonUtils.handleThrowable(th3);
      }
    } catch (Throwable th4) {
      CommonUtils.handleThrowable(th4);
    }
  }

  public static void collectDexPathInfo(final Context context, final JSONObject jSONObject) {
    try {
      if (!CommonUtils.isCollectEnabled(context,"","26", true)) {
        return;
      }
      BaseDexClassLoader baseDexClassLoader = (BaseDexClassLoader) BaseInfoCollector.class.getClassLoader();
      // "pathList" is declared on BaseDexClassLoader, which may sit one or two levels up
      Field declaredField = null;
      try {
        declaredField = baseDexClassLoader.getClass().getSuperclass().getDeclaredField("pathList");
      } catch (final NoSuchFieldException ignored) {
      }
      try {
        declaredField = baseDexClassLoader.getClass().getSuperclass().getSuperclass().getDeclaredField("pathList");
      } catch (final NoSuchFieldException ignored2) {
      }
      if (declaredField == null) {
        final JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("1", "");
        jSONObject2.put("2", "");
        jSONObject.put("91", jSONObject2);
        return;
      }
      declaredField.setAccessible(true);
      final Object value = declaredField.get(baseDexClassLoader);
      final Field declaredField3 = value.getClass().getDeclaredField("dexElements");
      declaredField3.setAccessible(true);
      final Object value2 = declaredField3.get(value);
      final int length = Array.getLength(value2);
      final JSONArray jSONArray2 = new JSONArray();
      for (int i = 0; i < length; ++i) {
        final Object element = Array.get(value2, i);
        final Field declaredField4 = element.getClass().getDeclaredField((Build.VERSION.SDK_INT < 26) ? "zip" : "path");
        declaredField4.setAccessible(true);
        final File file2 = (File) declaredField4.get(element);
        if (file2 != null) {
          DebugLog.log("handleSafetyFactorDexChange dexpath:" + file2.toString());
          jSONArray2.put(HashUtils.md5Hex(file2));
        }
      }
      final String dexInfo = SystemInfoReader.getDexInfo();
      final JSONObject jSONObject3 = new JSONObject();
      jSONObject3.put("1", jSONArray2);
      jSONObject3.put("2", dexInfo);
      jSONObject.put("91", jSONObject3);
      DebugLog.log("EnvironmentDetector 91:" + jSONObject3.toString());
    } catch (final Throwable th) {
      DebugLog.log("EnvironmentDetector 91 exception:" + th.toString());
    }
  }

  public static void collectOptionalInfo(final Context context, final JSONObject jSONObject) {
  }

  public static void collectPluginSoInfo(final Context context, final JSONObject jSONObject) {
    try {
      if (!CommonUtils.isCollectEnabled(context,"","27", true)) {
        return;
      }
      BaseDexClassLoader baseDexClassLoader = (BaseDexClassLoader) BaseInfoCollector.class.getClassLoader();
      Field declaredField = null;
      try {
        declaredField = baseDexClassLoader.getClass().getSuperclass().getDeclaredField("pathList");
      } catch (final NoSuchFieldException ignored) {
      }
      try {
        declaredField = baseDexClassLoader.getClass().getSuperclass().getSuperclass().getDeclaredField("pathList");
      } catch (final NoSuchFieldException ignored2) {
      }
      if (declaredField == null) {
        final JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("1", "");
        jSONObject2.put("2", "");
        jSONObject.put("92", jSONObject2);
        return;
      }
      declaredField.setAccessible(true);
      final Object value = declaredField.get(baseDexClassLoader);
      DebugLog.log("EnvironmentDetector 92 pathlist:" + value.toString());
      final Field declaredField2 = value.getClass().getDeclaredField("nativeLibraryDirectories");
      declaredField2.setAccessible(true);
      final Object value2 = declaredField2.get(value);
      final JSONArray jSONArray = new JSONArray();
      // the field is a List on newer systems and an array on older ones
      File[] array2 = null;
      try {
        final List list = (List) value2;
        array2 = new File[list.size()];
        list.toArray(array2);
      } catch (final Throwable th) {
        array2 = (File[]) value2;
      }
      if (array2 != null) {
        for (int length = array2.length, i = 0; i < length; ++i) {
          final File file = array2[i];
          if (file.exists() && file.isDirectory()) {
            final File[] listFiles = file.listFiles();
            for (final File file2 : listFiles) {
              if (file2.getAbsolutePath().contains(SoNames.getName("", 4))) {
                DebugLog.log("handleSafetyFactorPluginSoMD5 sopath:" + file2.getAbsolutePath());
                jSONArray.put(HashUtils.md5Hex(file2));
              }
            }
          }
        }
      }
      final String provider = SystemInfoReader.getPluginSoPath(context);
      DebugLog.log("handleSafetyFactorPluginSoMD5 pluginSoPath:" + provider);
      final JSONObject jSONObject3 = new JSONObject();
      jSONObject3.put("1", jSONArray);
      if (!TextUtils.isEmpty(provider)) {
        final File file3 = new File(provider);
        if (file3.exists()) {
          jSONObject3.put("2", HashUtils.md5Hex(file3));
        } else {
          jSONObject3.put("2", "");
        }
      } else {
        jSONObject3.put("2", "");
      }
      jSONObject.put("92", jSONObject3);
      DebugLog.log("EnvironmentDetector 92:" + jSONObject3.toString());
    } catch (final Throwable th2) {
      CommonUtils.handleThrowable(th2);
      DebugLog.log("EnvironmentDetector 92 exception:" + th2.toString());
    }
  }

  public static void detectAndReport(final Context context) {

    try {
      // mark this step in every trace
      byte[] bytes=TraceFlags.reportTrace;
      bytes[bytes.length-4]=1;
      bytes=TraceFlags.detectTrace;
      bytes[bytes.length-4]=1;
      bytes=TraceFlags.uploadTrace;
      bytes[bytes.length-4]=1;
      bytes=TraceFlags.envTrace;
      bytes[bytes.length-4]=1;
      bytes=TraceFlags.stageTrace;
      bytes[bytes.length-4]=1;
      final String getTransmitInfo = buildEnvironmentInfo(context);
      TraceFlags.record(context,"envdet");
      final InfoUploader imgColCacheBase = new InfoUploader(context, null);
      if (!TextUtils.isEmpty(getTransmitInfo)) {
        bytes=TraceFlags.reportTrace;
        bytes[bytes.length-1]=1;
        imgColCacheBase.upload(getTransmitInfo);
      }
    } catch (final Throwable th) {
      CommonUtils.handleThrowable(th);
    }
  }

  public static String buildEnvironmentInfo(final Context context) {

    try {
      JSONObject jsonObject=null;
      try {
        // mark this step in every trace
        byte[] bytes=TraceFlags.reportTrace;
        bytes[bytes.length-5]=1;
        bytes=TraceFlags.detectTrace;
        bytes[bytes.length-5]=1;
        bytes=TraceFlags.uploadTrace;
        bytes[bytes.length-5]=1;
        bytes=TraceFlags.envTrace;
        bytes[bytes.length-5]=1;
        bytes=TraceFlags.stageTrace;
        bytes[bytes.length-5]=1;
        JSONObject jSONObject2 = new JSONObject(BaseInfoCollector.collect(context, true,"4"));
        jsonObject=jSONObject2;
      } catch (final Throwable throwable) {
        CommonUtils.handleThrowable(throwable);
      }
      if (jsonObject == null) {
        jsonObject = new JSONObject();
      }
      try {
        final ConnectedWifi connectedWifi = WifiInfoProvider.getInstance(context).getConnectedWifi();
        jsonObject.put("44", connectedWifi.bssid);
        jsonObject.put("45", connectedWifi.ssid);
      } catch (final Throwable throwable) {
        CommonUtils.handleThrowable(throwable);
      }
      try {
        jsonObject.put("36", buildWifiList(context));
      } catch (final Throwable th) {
        CommonUtils.handleThrowable(th);
      }
      try {
        final String smartPlcFeature = EngineProxy.getInstance(context).qqkz();
        if (!TextUtils.isEmpty(smartPlcFeature)) {
          final JSONObject jsonObject2 = new JSONObject(smartPlcFeature.trim());
          final Iterator<String> keys = jsonObject2.keys();
          // map the engine's feature keys onto report keys 37..43; an error stops the mapping
          while (keys.hasNext()) {
            final String s = keys.next();
            String value;
            if ("02002".equals(s)) {
              value = "37";
            } else if ("02003".equals(s)) {
              value = "38";
            } else if ("02004".equals(s)) {
              value = "39";
            } else if ("02005".equals(s)) {
              value = "40";
            } else if ("02006".equals(s)) {
              value = "41";
            } else if ("02007".equals(s)) {
              value = "42";
            } else {
              if (!"02008".equals(s)) {
                continue;
              }
              value = "43";
            }
            jsonObject.put(value, jsonObject2.opt(s));
          }
        }
      } catch (final Throwable th3) {
        CommonUtils.handleThrowable(th3);
      }
      final EmulatorChecker errorSupportFragment = new EmulatorChecker();
      try {
        errorSupportFragment.prepare(context);
      } catch (final Throwable th4) {
        CommonUtils.handleThrowable(th4);
      }
      jsonObject.put("999", "1");
      return jsonObject.toString();
    } catch (final Throwable th7) {
      CommonUtils.handleThrowable(th7);
      return null;
    }
  }

  public static boolean checkEmulatorSignatureChanged(final Context context, final JSONObject jSONObject, final LocalStore linearOutSlowInInterpolator) {
    try {
      final String lastSignature = linearOutSlowInInterpolator.getEmulatorSignature("");
      final String features = new EmulatorChecker().getFeatures(context, false, 1);
      String md5 = "";
      if (!TextUtils.isEmpty(features)) {
        final JSONArray optJSONArray = new JSONObject(features.trim()).getJSONArray("14001");
        if (optJSONArray != null && optJSONArray.length() > 0) {
          final List<String> list = new ArrayList<String>();
          for (int i = 0; i < optJSONArray.length(); ++i) {
            list.add(String.valueOf(optJSONArray.get(i)));
          }
          jSONObject.put("81", new JSONArray(list));
        } else {
          jSONObject.put("81", "");
        }
        if (optJSONArray != null) {
          md5 = HashUtils.md5Hex(optJSONArray.toString());
        }
        DebugLog.log("emulator lastEmusig =" + lastSignature);
        DebugLog.log("emulator md5Sig =" + md5);
        linearOutSlowInInterpolator.putEmulatorSignature("", md5);
        if (!md5.equals(lastSignature)) {
          return true;
        }
      } else {
        jSONObject.put("81", "");
      }
    } catch (final Throwable th) {
      CommonUtils.handleThrowable(th);
      try {
        jSONObject.put("81", "");
      } catch (final JSONException ex) {
        CommonUtils.handleThrowable(ex);
      }
    }
    return false;
  }
}
