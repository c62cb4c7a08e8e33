/*
 * Collects device and process signals for integrity and emulator checks, each returned as a
 * string, number, flag or list. The signals are the USB serial, a wallpaper thumbnail hash, boot
 * time, input devices, free data blocks, the phone binder class, the instrumentation and activity
 * manager classes, the apks mapped into this process, and whether key framework methods look
 * hooked. Nearly every method catches Throwable, logs it through BrowseFrameLayout.logError and
 * returns a neutral value ("", null, 0, -1 or false), so callers never see exceptions. The static
 * list of known package names is shared state: setSearchableInfo fills it once from stored JSON,
 * and setHintContentIntentLaunchesActivity(Context) reads it. onActionViewCollapsed combines
 * getProvider, getInstrumentationClassNames and the calling uid into one status code.
 */
package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.ImageReader;
import android.media.ThumbnailUtils;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.InputDevice;

import com.baidu.haotian.x6.jni.EmulatorAcquisition;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailsOverviewSharedElementHelper
{
  public static final int isInPool = 6;
  // Package names known to be legitimate, loaded lazily from stored configuration
  public static List<String> newAccessibilityNodeProviderBridge = new ArrayList<>();
  
  // Reads the USB serial number exposed by the kernel
  public static String ensureMotionHistorySizeForId(Context context)
  {
    BufferedReader reader = null;
    try
    {
      File file = new File("/sys/class/android_usb/android0/iSerial");
      if (file.exists())
      {
        reader = new BufferedReader(new FileReader(file));
        // Only the first line of the file is used, trimmed. A missing file, an empty first line or
        // a read error all fall through to the empty string below.
        String line = reader.readLine();
        if (!TextUtils.isEmpty(line))
        {
          return line.trim();
        }
      }
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
    }
    finally
    {
      if (reader != null)
      {
        try
        {
          reader.close();
        }
        catch (Throwable e)
        {
          BrowseFrameLayout.logError(e);
        }
      }
    }
    return "";
  }
  
  // Hash of a 50x50 thumbnail of the current (live) wallpaper
  @SuppressLint("NewApi")
  public static String forceSettleCapturedViewAt(Context context)
  {
    try
    {
      // When a live wallpaper is set, its component thumbnail is hashed. Otherwise the drawable
      // from WallpaperUtil is used, presumably the static wallpaper.
      WallpaperInfo wallpaperInfo = WallpaperUtil.isInPool(context);
      Drawable drawable;
      if (wallpaperInfo != null)
      {
        drawable = wallpaperInfo.loadThumbnail(context.getPackageManager());
      }
      else
      {
        drawable = WallpaperUtil.newAccessibilityNodeProviderBridge(context);
      }
      if (drawable == null)
      {
        return null;
      }
      // A drawable that is not a BitmapDrawable throws ClassCastException here, which the outer
      // catch turns into null.
      Bitmap thumbnail = ThumbnailUtils.extractThumbnail(((BitmapDrawable) drawable).getBitmap(), 50, 50);
      // The thumbnail is PNG-encoded and the bytes are rendered by Arrays.toString as text such as
      // "[-119, 80, 78, ...]". The CRC64 hex of that text is the result, so two wallpapers that
      // give the same 50x50 PNG hash alike.
      String result = Crc64.crc64Hex(Arrays.toString(newAccessibilityNodeProviderBridge(thumbnail)));
      try
      {
        // Drops the wallpaper bitmap cached by WallpaperManager. A failure here is only logged, so
        // the hash already computed is still returned.
        WallpaperManager.getInstance(context).forgetLoadedWallpaper();
      }
      catch (Throwable e)
      {
        BrowseFrameLayout.logError(e);
      }
      return result;
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
      return null;
    }
  }
  
  // Boot time in milliseconds, derived from /proc/uptime; -1 on failure
  public static long getBootTime()
  {
    InputStream stream = null;
    BufferedReader reader = null;
    Process process = null;
    try
    {
      // Reads /proc/uptime through a shell process rather than directly. Its single line holds two
      // space-separated numbers, and the first is seconds since boot.
      process = Runtime.getRuntime().exec("cat /proc/uptime");
      stream = new DataInputStream(process.getInputStream());
      reader = new BufferedReader(new InputStreamReader(stream));
      double uptimeSeconds = 0.0;
      String line;
      while ((line = reader.readLine()) != null)
      {
        // Space runs of six down to one are each turned into ";" in that order, so "12345.67
        // 54321.00" splits to ["12345.67", "54321.00"]. The first field is parsed, and if several
        // lines came back, the last one wins.
        String[] parts = line.replace("      ", ";").replace("     ", ";").replace("    ", ";")
            .replace("   ", ";").replace("  ", ";").replace(" ", ";").split(";");
        if (parts != null && parts.length != 0)
        {
          uptimeSeconds = Double.valueOf(parts[0]);
        }
      }
      // Example: now = 1,700,000,000,000 ms and uptime 12345.67 s gives 1,700,000,000,000 -
      // 12,345,670. If no line was read, uptime stays 0 and the current time is returned.
      return System.currentTimeMillis() - (long) (uptimeSeconds * 1000.0);
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
      return -1L;
    }
    finally
    {
      // The process is destroyed and both readers are closed on success and on failure alike.
      // Errors while closing are only logged.
      if (process != null)
      {
        process.destroy();
      }
      if (stream != null)
      {
        try
        {
          stream.close();
        }
        catch (IOException e)
        {
          BrowseFrameLayout.logError(e);
        }
      }
      if (reader != null)
      {
        try
        {
          reader.close();
        }
        catch (IOException e)
        {
          BrowseFrameLayout.logError(e);
        }
      }
    }
  }
  
  // Class name of the binder returned for the "phone" service
  public static String getProvider(Context context)
  {
    try
    {
      // Whatever class the helper returns has getService(String) called reflectively on a fresh
      // instance with "phone". The canonical name of the returned object's class is the result,
      // and it is null when the class is null or any step throws.
      Class<?> serviceManagerClass = AdapterHelpert.untagDatagramSocket(context);
      if (serviceManagerClass != null)
      {
        return serviceManagerClass.getMethod("getService", String.class)
            .invoke(serviceManagerClass.newInstance(), "phone").getClass().getCanonicalName();
      }
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
    }
    return null;
  }
  
  // Bit mask of hooked camera, image, telephony and settings APIs
  public static int isInPool(Context context)
  {
    // Each of the eleven checks below appends "1" (looks hooked) or "0", giving an 11-digit binary
    // string whose first check is the most significant bit.
    StringBuilder builder = new StringBuilder();
    try
    {
      builder.append(newAccessibilityNodeProviderBridge(Camera.class.getName(), "setPreviewCallback",
          new Class[] { Camera.PreviewCallback.class }));
      builder.append(newAccessibilityNodeProviderBridge(Camera.class.getName(), "setPreviewCallbackWithBuffer",
          new Class[] { Camera.PreviewCallback.class }));
      builder.append(newAccessibilityNodeProviderBridge("android.hardware.Camera$EventHandler", "handleMessage",
          new Class[] { Message.class }));
      builder.append(newAccessibilityNodeProviderBridge("android.media.ImageReader$ListenerHandler", "handleMessage",
          new Class[] { Message.class }));
      builder.append(newAccessibilityNodeProviderBridge(ImageReader.class.getName(), "setOnImageAvailableListener",
          ImageReader.OnImageAvailableListener.class, Handler.class));
      builder.append(newAccessibilityNodeProviderBridge(SurfaceTexture.class.getName(), "setOnFrameAvailableListener",
          new Class[] { SurfaceTexture.OnFrameAvailableListener.class }));
      builder.append(newAccessibilityNodeProviderBridge(SurfaceTexture.class.getName(), "setOnFrameAvailableListener",
          SurfaceTexture.OnFrameAvailableListener.class, Handler.class));
      // If getSystemService returns null, the next line throws, and the catch returns 0 for the
      // whole mask.
      TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
      builder.append(newAccessibilityNodeProviderBridge(telephonyManager.getClass().getName(), "getDeviceId"));
      builder.append(newAccessibilityNodeProviderBridge(telephonyManager.getClass().getName(), "getSimSerialNumber"));
      builder.append(newAccessibilityNodeProviderBridge(telephonyManager.getClass().getName(), "getSubscriberId"));
      builder.append(newAccessibilityNodeProviderBridge(Settings.Secure.class.getName(), "getString",
          ContentResolver.class, String.class));
      DebugLogger.newAccessibilityNodeProviderBridge("getApiHookStatus:" + builder.toString());
      // Parsed in radix 2. Example: only Settings.Secure.getString flagged gives "00000000001",
      // which is 1. Only Camera.setPreviewCallback flagged gives "10000000000", which is 1024.
      BigInteger mask = new BigInteger(builder.toString(), 2);
      DebugLogger.newAccessibilityNodeProviderBridge("getApiHookStatus:" + mask.toString());
      return mask.intValue();
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
      // The all-zero binary string on failure yields 0, the same value as "nothing hooked".
      return new BigInteger("00000000000", 2).intValue();
    }
  }
  
  // Depth-limited search for a file whose name contains the given text, skipping "cache" directories
  public static File newAccessibilityNodeProviderBridge(String path, String namePart, int depth)
  {
    try
    {
      File dir = new File(path);
      // The depth is checked before listing. Starting from depth 0, directories are listed at
      // depths 0 through 5; a call made with depth 6 returns null immediately.
      int nextDepth = depth + 1;
      if (nextDepth > 6)
      {
        return null;
      }
      if (dir.isDirectory())
      {
        File[] files = dir.listFiles();
        if (files != null && files.length > 0)
        {
          for (File child : files)
          {
            // child.getParentFile() is the directory being listed, so when that directory is
            // itself named "cache", all of its children are skipped and none is matched or
            // descended into.
            if (!child.getParentFile().getName().equals("cache"))
            {
              // The name is tested before descending, so a directory whose own name contains the
              // text is returned as the match. The search is depth-first in listFiles order and
              // stops at the first hit.
              if (child.getName().contains(namePart))
              {
                return child;
              }
              if (child.isDirectory())
              {
                File found = newAccessibilityNodeProviderBridge(path + "/" + child.getName(), namePart, nextDepth);
                if (found != null)
                {
                  return found;
                }
              }
            }
          }
        }
      }
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
    }
    return null;
  }
  
  // Combines instrumentation, binder and calling uid checks into a status code
  public static int onActionViewCollapsed(Context context)
  {
    try
    {
      String provider = getProvider(context);
      String[] classNames = getInstrumentationClassNames(context);
      int callingUid;
      try
      {
        // If the calling uid cannot be read, 0 is used, which has one digit and counts as a short
        // uid below.
        callingUid = Binder.getCallingUid();
      }
      catch (Throwable e)
      {
        BrowseFrameLayout.logError(e);
        callingUid = 0;
      }
      // Android uids are userId * 100000 + appId, so six or more digits means a uid of at least
      // 100000, which belongs to a secondary user.
      int uidLength = String.valueOf(callingUid).length();
      // Suspicious means replaced instrumentation and a non-BinderProxy phone binder together.
      // Results: 1 for suspicious with a short uid, 2 for not suspicious with a long uid, 3 for
      // suspicious with a long uid. Not suspicious with a short uid falls through to 0.
      if (isSuspiciousInstrumentation(classNames) && isInPool(provider) && uidLength < 6)
      {
        return 1;
      }
      if ((!isSuspiciousInstrumentation(classNames) || !isInPool(provider)) && uidLength >= 6)
      {
        return 2;
      }
      if (isSuspiciousInstrumentation(classNames) && isInPool(provider) && uidLength >= 6)
      {
        return 3;
      }
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
    }
    return 0;
  }
  
  // True if any apk mapped into this process is an Xposed module
  public static boolean onPopulateAccessibilityEvent(Context context)
  {
    try
    {
      List<String> apkPaths = getLoadedApkPaths(context);
      if (apkPaths != null && apkPaths.size() != 0)
      {
        Iterator<String> iterator = apkPaths.iterator();
        while (iterator.hasNext())
        {
          // Each mapped apk is opened as a zip and checked for assets/xposed_init. The first hit
          // returns true.
          if (newAccessibilityNodeProviderBridge(iterator.next()))
          {
            return true;
          }
        }
        return false;
      }
      return false;
    }
    catch (Throwable e)
    {
      logError(e);
    }
    return false;
  }
  
  // Splits mapped apk names into known packages and other packages
  public static List<List<String>> setHintContentIntentLaunchesActivity(Context context)
  {
    try
    {
      // Makes sure the shared known-package list is loaded before the paths are matched against
      // it.
      setSearchableInfo(context);
      List<List<String>> result = new ArrayList<>();
      List<String> knownNames = new ArrayList<>();
      List<String> otherNames = new ArrayList<>();
      List<String> apkPaths = getLoadedApkPaths(context);
      if (apkPaths != null && apkPaths.size() != 0)
      {
        for (String apkPath : apkPaths)
        {
          boolean known = false;
          String apkName = "";
          // The name is taken from the last path segment containing ".apk", cut before ".apk" and
          // then before the first "-". Example: "/data/app/com.example.foo-2.apk" gives
          // "com.example.foo". A path with no "/" keeps an empty name and is dropped.
          if (apkPath.contains("/"))
          {
            String[] segments = apkPath.split("/");
            if (segments != null && segments.length > 0)
            {
              for (String segment : segments)
              {
                if (segment.contains(".apk"))
                {
                  apkName = segment.substring(0, segment.indexOf(".apk"));
                  if (apkName.contains("-"))
                  {
                    apkName = apkName.substring(0, apkName.indexOf("-"));
                  }
                }
              }
            }
          }
          // Matching is by substring over the full path, not the extracted name, so a path is
          // known when any stored package name occurs anywhere in it.
          for (String knownPackage : newAccessibilityNodeProviderBridge)
          {
            if (apkPath.contains(knownPackage))
            {
              known = true;
              break;
            }
          }
          if (!TextUtils.isEmpty(apkName))
          {
            if (known)
            {
              // Known names are deduplicated. Other names are added as found, so two different
              // paths that reduce to the same name appear twice.
              if (!knownNames.contains(apkName))
              {
                knownNames.add(apkName);
              }
              continue;
            }
            otherNames.add(apkName);
          }
        }
        for (String knownName : knownNames) {}
        // Index 0 holds the known names and index 1 the others. Null is returned when no foreign
        // apk is mapped.
        result.add(knownNames);
        result.add(otherNames);
        return result;
      }
      return null;
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
      return null;
    }
  }
  
  public static void setSearchableInfo(Context context)
  {
    try
    {
      List<String> knownPackages = newAccessibilityNodeProviderBridge;
      // The stored list is loaded only while the shared list is empty. Once anything has been
      // added, later calls do nothing.
      if (knownPackages != null && knownPackages.size() == 0)
      {
        // The stored value is expected to be a JSON array of strings, and a parse failure is only
        // logged.
        String stored = BrowseFrameLayout.ensureMotionHistorySizeForId(context);
        if (!TextUtils.isEmpty(stored))
        {
          JSONArray array = new JSONArray(stored);
          if (array.length() > 0)
          {
            for (int i = 0; i < array.length(); i++)
            {
              // Entries already in the list are skipped, so duplicates in the stored array are
              // added once.
              if (!newAccessibilityNodeProviderBridge.contains(array.get(i)))
              {
                newAccessibilityNodeProviderBridge.add(array.getString(i));
              }
            }
          }
        }
      }
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
    }
  }
  
  // Paths of foreign, non-system apks mapped into this process
  public static List<String> getLoadedApkPaths(Context context)
  {
    List<String> list = new ArrayList<>();
    Reader fileReader = null;
    BufferedReader reader = null;
    try
    {
      // Each line of /proc/<pid>/maps lists address, permissions, offset, device, inode and, last,
      // the mapped file path.
      File file = new File("/proc/" + android.os.Process.myPid() + "/maps");
      if (file.exists())
      {
        fileReader = new FileReader(file);
        reader = new BufferedReader(fileReader);
        String line;
        while ((line = reader.readLine()) != null)
        {
          // Only mappings of files ending in ".apk" are kept, and any line with " /system" is
          // excluded, which drops apks under /system.
          if (line.endsWith(".apk") && !line.contains(" /system"))
          {
            String[] parts = line.split(" ");
            if (parts != null && parts.length > 0)
            {
              // The path is the last space-separated token on the line.
              String path = parts[parts.length - 1];
              // Paths containing this app's own package name are excluded, and each path is kept
              // once.
              if (!TextUtils.isEmpty(path) && !path.contains(context.getPackageName()) && !list.contains(path))
              {
                list.add(path);
              }
            }
          }
        }
      }
    }
    catch (Throwable e)
    {
      logError(e);
    }
    finally
    {
      // Both readers are closed. On an error partway through, the paths collected so far are still
      // returned.
      if (fileReader != null)
      {
        try
        {
          fileReader.close();
        }
        catch (IOException e)
        {
          BrowseFrameLayout.logError(e);
        }
      }
      if (reader != null)
      {
        try
        {
          reader.close();
        }
        catch (IOException e)
        {
          BrowseFrameLayout.logError(e);
        }
      }
    }
    return list;
  }
  
  // JSON description of the attached input devices
  public static String isInPool()
  {
    try
    {
      int[] deviceIds = InputDevice.getDeviceIds();
      JSONArray array = new JSONArray();
      for (int i = 0; i < deviceIds.length; i++)
      {
        InputDevice device = InputDevice.getDevice(deviceIds[i]);
        if (device != null)
        {
          JSONObject object = new JSONObject();
          // Keys are "0" for name, "1" for virtual (1/0), "2" for vendor id, "3" for the source
          // bit mask and "4" for location.
          object.put("0", device.getName());
          object.put("1", device.isVirtual() ? 1 : 0);
          object.put("2", device.getVendorId());
          object.put("3", device.getSources());
          String description = device.toString();
          // Location comes from the text of InputDevice.toString(): 1 for built-in, 2 for
          // external, 0 when neither appears. indexOf > 0 ignores a match at position 0.
          object.put("4", description.indexOf("Location: built-in") > 0 ? 1
              : description.indexOf("Location: external") > 0 ? 2 : 0);
          array.put(object);
        }
      }
      // Triple spaces are stripped from the finished JSON text, including any inside device names.
      return array.toString().replace("   ", "");
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
      return "";
    }
  }
  
  public static String newAccessibilityNodeProviderBridge()
  {
    try
    {
      // This is the count of free blocks on the data partition, not bytes. On failure the result
      // is "0".
      return String.valueOf(new StatFs(Environment.getDataDirectory().getPath()).getAvailableBlocks());
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
      return "0";
    }
  }
  
  public static boolean setHintContentIntentLaunchesActivity()
  {
    try
    {
      // API level 26 is Android 8.0.
      return Build.VERSION.SDK_INT >= 26;
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
      return false;
    }
  }
  
  // True if the class name is present and is not the regular binder proxy
  public static boolean isInPool(String className)
  {
    try
    {
      // A null or empty name counts as not replaced.
      if (TextUtils.isEmpty(className))
      {
        return false;
      }
      // Any binder class other than the plain proxy counts, which feeds the suspicious check in
      // onActionViewCollapsed.
      if (!className.equals("android.os.BinderProxy"))
      {
        return true;
      }
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
    }
    return false;
  }
  
  // Runs the native emulator check with the full or the stored policy
  public static String newAccessibilityNodeProviderBridge(Context context, boolean fullSig, int flags)
  {
    try
    {
      // Nothing runs unless the stored configuration entry is present; otherwise the result is "".
      if (StoredConfigReader.isInPool(context, ConfigStatePrefs.setTitle))
      {
        String policy;
        if (fullSig)
        {
          // With fullSig the policy text comes from BrowseFrameLayout. Otherwise field "1" of the
          // stored config is used.
          policy = BrowseFrameLayout.setHintContentIntentLaunchesActivity(context);
        }
        else
        {
          try
          {
            JSONObject config = StoredConfigReader.getParcelableData(context, ConfigStatePrefs.setTitle);
            if (config.has("1"))
            {
              JSONArray array;
              try
              {
                // Field "1" may hold a JSON array, used as its text, or a Base64 string of gzip
                // data that is decoded and decompressed below. A missing or empty field gives an
                // empty policy.
                array = config.optJSONArray("1");
              }
              catch (Throwable e)
              {
                BrowseFrameLayout.logError(e);
                array = null;
              }
              if (array != null)
              {
                policy = array.toString();
              }
              else
              {
                String encoded = config.optString("1");
                if (!TextUtils.isEmpty(encoded))
                {
                  policy = new String(GzipUtils.decompress(Base64.decode(encoded.getBytes(), 0)));
                }
                else
                {
                  policy = "";
                }
              }
            }
            else
            {
              policy = "";
            }
          }
          catch (Throwable e)
          {
            BrowseFrameLayout.logError(e);
            policy = "";
          }
        }
        DebugLogger.newAccessibilityNodeProviderBridge("fullSig : " + fullSig + ",emulator policy----" + policy);
        // The policy and flags go to the native fingerControl call. A null or empty native result
        // is returned as "".
        String result = EmulatorAcquisition.getInstance(context).fingerControl(5308421, policy, flags);
        DebugLogger.newAccessibilityNodeProviderBridge("emulator cpp----" + result);
        if (TextUtils.isEmpty(result))
        {
          return "";
        }
        return result;
      }
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
    }
    return "";
  }
  
  // "1" if the method is native or registered in Xposed's method cache, otherwise "0"
  public static String newAccessibilityNodeProviderBridge(String className, String methodName, Class... parameterTypes)
  {
    try
    {
      // A method declared native in Java counts as hooked. If the class or method cannot be found,
      // the error is logged and the Xposed cache check still runs.
      Method method = Class.forName(className).getDeclaredMethod(methodName, parameterTypes);
      if (method != null && Modifier.isNative(method.getModifiers()))
      {
        return "1";
      }
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
    }
    try
    {
      // XposedHelpers is looked up through the system class loader. When it is absent, the
      // ClassNotFoundException is caught and the result is "0".
      Field field = Class.forName("de.robv.android.xposed.XposedHelpers", true, ClassLoader.getSystemClassLoader()).getDeclaredField("methodCache");
      field.setAccessible(true);
      HashMap map = (HashMap) field.get(null);
      StringBuffer buffer = new StringBuffer();
      buffer.append(className);
      buffer.append("#");
      buffer.append(methodName);
      // Cache keys are compared by substring against "className#methodName", so any cached entry
      // for that method, whatever its parameters, counts as hooked.
      for (String key : (Set<String>) map.keySet())
      {
        if (key.contains(buffer.toString()))
        {
          return "1";
        }
      }
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
    }
    return "0";
  }
  
  // Entries of the JSON array that are also in the given list
  public static List<String> newAccessibilityNodeProviderBridge(String json, List<String> list)
  {
    try
    {
      // Returns null for empty JSON, a null list or a parse error. Otherwise it keeps the array's
      // order and any repeats of values found in the list.
      if (!TextUtils.isEmpty(json) && list != null)
      {
        JSONArray array = new JSONArray(json);
        List<String> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++)
        {
          String value = array.getString(i);
          if (list.contains(value))
          {
            result.add(value);
          }
        }
        return result;
      }
      return null;
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
      return null;
    }
  }
  
  public static void logError(Throwable e)
  {
    BrowseFrameLayout.logError(e);
  }
  
  public static boolean newAccessibilityNodeProviderBridge(Context context, String permission)
  {
    // checkCallingOrSelfPermission returns PERMISSION_DENIED (-1) or PERMISSION_GRANTED (0), so
    // this is true only when the permission is granted.
    return -1 != context.checkCallingOrSelfPermission(permission);
  }
  
  // True if the archive contains assets/xposed_init
  public static boolean newAccessibilityNodeProviderBridge(String path)
  {
    ZipInputStream stream = null;
    boolean found = false;
    try
    {
      File file = new File(path);
      if (!file.exists())
      {
        return false;
      }
      stream = new ZipInputStream(new FileInputStream(file));
      ZipEntry entry;
      while ((entry = stream.getNextEntry()) != null)
      {
        if (!entry.isDirectory())
        {
          String name = entry.getName();
          // Any entry path ending in assets/xposed_init matches, whatever folder precedes it.
          if (Pattern.compile(".*(assets/xposed_init)$").matcher(name).matches())
          {
            found = true;
            break;
          }
        }
      }
    }
    catch (IOException e)
    {
      BrowseFrameLayout.logError(e);
    }
    finally
    {
      if (stream != null)
      {
        try
        {
          stream.close();
        }
        catch (IOException e)
        {
          BrowseFrameLayout.logError(e);
        }
      }
    }
    return found;
  }
  
  // True if the instrumentation or activity manager class has been replaced
  public static boolean isSuspiciousInstrumentation(String[] classNames)
  {
    if (classNames == null)
    {
      return false;
    }
    try
    {
      // Index 0 holds the instrumentation class and index 1 the activity manager class. A null
      // entry is treated as unchanged rather than suspicious.
      String instrumentation = classNames[0];
      if (instrumentation != null && !instrumentation.equals("android.app.Instrumentation"))
      {
        return true;
      }
      String activityManager = classNames[1];
      // Canonical names use dots for nested classes, so the stub proxy appears as
      // "android.app.IActivityManager.Stub.Proxy".
      if (activityManager != null && !activityManager.equals("android.app.ActivityManagerProxy")
          && !activityManager.equals("android.app.IActivityManager.Stub.Proxy"))
      {
        return true;
      }
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
    }
    return false;
  }
  
  public static byte[] newAccessibilityNodeProviderBridge(Bitmap bitmap)
  {
    try
    {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // The quality argument has no effect for PNG, so the output is lossless. An empty array is
      // returned on failure.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      return stream.toByteArray();
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
      return new byte[0];
    }
  }
  
  // Class names of the instrumentation and activity manager, read on the main thread
  public static String[] getInstrumentationClassNames(Context context)
  {
    final String[] classNames = new String[2];
    try
    {
      // When the stored flag "plc94" is set, both entries are returned as null without any
      // reflection.
      if (BrowseFrameLayout.newAccessibilityNodeProviderBridge(context, "plc94", false))
      {
        return classNames;
      }
      long startTime = System.currentTimeMillis();
      // The reflective reads run on the main looper. Both results are written inside one lock, so
      // a reader holding the lock sees both entries or neither.
      Handler handler = new Handler(context.getMainLooper())
      {
        @Override
        public void handleMessage(Message message)
        {
          synchronized (classNames)
          {
          try
          {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field instrumentationField = activityThreadClass.getDeclaredField("mInstrumentation");
            instrumentationField.setAccessible(true);
            classNames[0] = instrumentationField.get(activityThread).getClass().getCanonicalName();
            Method getDefaultMethod = Class.forName("android.app.ActivityManagerNative").getDeclaredMethod("getDefault");
            getDefaultMethod.setAccessible(true);
            classNames[1] = getDefaultMethod.invoke(null).getClass().getCanonicalName();
          }
          catch (Throwable e)
          {
            BrowseFrameLayout.logError(e);
          }
          }
          super.handleMessage(message);
        }
      };
      // If this method is itself called on the main thread, the message cannot run while the loop
      // below sleeps, so both entries stay null after the 100 ms wait.
      handler.sendEmptyMessage(1);
      // Wait up to 100 ms for the main thread to fill in the results
      while (System.currentTimeMillis() - startTime < 100L)
      {
        Thread.sleep(10L);
        // This stops as soon as either entry is set. Both entries are written together under the
        // same lock on the main thread.
        synchronized (classNames)
        {
          if (!TextUtils.isEmpty(classNames[0]) || !TextUtils.isEmpty(classNames[1]))
          {
            break;
          }
        }
      }
      synchronized (classNames)
      {
        // A message still pending is removed so it cannot write later. A copy is returned under
        // the lock, so the caller's array is not shared with the handler.
        handler.removeCallbacksAndMessages(null);
        return classNames.clone();
      }
    }
    catch (Throwable e)
    {
      BrowseFrameLayout.logError(e);
      return classNames;
    }
  }
}
