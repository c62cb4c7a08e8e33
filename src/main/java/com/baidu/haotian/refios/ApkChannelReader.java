/*
 * Finds an installed package's channel string and caches it per package. getChannel first asks
 * getChannelFromCache, which scans a single comma-joined string held by ChannelStore for a
 * ChannelModel whose id is the package name and whose name equals the package's current
 * last-update time. On a miss it reads a named entry from the package's APK through
 * readChannelFromApk and readZipEntry, then saveChannel appends a new record. Stale records, whose
 * stored time no longer matches the package, are cut out of the cached string during lookup, so a
 * reinstalled or updated package is read from its APK again.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.baidu.haotian.x0.applist.ChannelModel;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ApkChannelReader {
    /**
     * Cap on cached records; saveChannel compares against the literal 10, which equals this value.
     */
    public static final int MAX_CHANNELS = 10;
    public static final String SEPARATOR = ",";

    /**
     * Returns the empty string when neither the cache nor the APK gives a value, or when anything
     * throws. Only a non-empty APK result is written back, so a package without the entry is read
     * from its APK on every call.
     */
    public static String getChannel(Context context, String packageName, String entryName) {
        String channel = "";
        try {
            channel = getChannelFromCache(context, packageName);
            if (TextUtils.isEmpty(channel)) {
                channel = readChannelFromApk(context, packageName, entryName);
                if (!TextUtils.isEmpty(channel)) {
                    saveChannel(context, packageName, channel);
                }
            }
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        return channel;
    }

    /**
     * Uses publicSourceDir, the path of the installed APK, and returns "" when the package cannot
     * be resolved or has no such path.
     */
    public static String readChannelFromApk(Context context, String packageName, String entryName) {
        String channel = "";
        try {
            ApplicationInfo applicationInfo = PackageQueries.getApplicationInfo(context, packageName, 0);
            String sourceDir;
            if (applicationInfo != null && !TextUtils.isEmpty(applicationInfo.publicSourceDir)) {
                sourceDir = applicationInfo.publicSourceDir;
            } else {
                sourceDir = "";
            }
            if (TextUtils.isEmpty(sourceDir)) {
                return "";
            }
            channel = readZipEntry(sourceDir, entryName);
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
        return channel;
    }

    /**
     * The lookup counts as a hit only when both the package name and the stringified last-update
     * time match, so an updated package never returns an old channel. Any exception, including a
     * null packageName, yields "".
     */
    public static String getChannelFromCache(Context context, String packageName) {
        String channel;
        try {
            ChannelStore channelStore = new ChannelStore(context);
            String channelData = channelStore.getChannelData();
            if (TextUtils.isEmpty(channelData)) {
                channel = "";
            } else {
                String[] records = channelData.split(",");
                int length = records.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        String record = records[i];
                        ChannelModel model = ChannelModel.parseFromString(record);
                        if (packageName.equals(model.getChannelId())) {
                            long packageStamp = PackageChecks.getLastUpdateTime(context, packageName);
                            if (String.valueOf(packageStamp).equals(model.getChannelName())) {
                                channel = model.getChannelCode();
                                break;
                            }
                            // A stale record is cut out with its adjoining separator: in "a,b,c",
                            // removing b finds "b," and leaves "a,c"; removing c finds no "c," but
                            // finds ",c" and leaves "a,b"; a lone record is replaced with nothing.
                            String withTrailingSeparator = record + SEPARATOR;
                            String withLeadingSeparator = SEPARATOR + record;
                            if (channelData.contains(withTrailingSeparator)) {
                                channelData = channelData.replace(withTrailingSeparator, "");
                            } else if (channelData.contains(withLeadingSeparator)) {
                                channelData = channelData.replace(withLeadingSeparator, "");
                            } else {
                                channelData = channelData.replace(record, "");
                            }
                            // Each removal is saved at once, while the loop keeps walking the
                            // records split from the original string.
                            channelStore.setChannelData(channelData);
                        }
                        i++;
                    } else {
                        channel = "";
                        break;
                    }
                }
            }
            return channel;
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
            return "";
        }
    }

    /**
     * Walks the archive sequentially with ZipInputStream to find the first non-directory entry
     * with exactly this name, then reads its content through the random-access ZipFile. Errors
     * inside are logged and whatever text has been read so far is returned. A missing entry gives
     * "".
     */
    public static String readZipEntry(String path, String entryName) throws Throwable {
        StringBuffer stringBuffer = new StringBuffer();
        ZipFile zipFile = null;
        ZipInputStream zipInputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            zipFile = new ZipFile(path);
            bufferedInputStream = new BufferedInputStream(new FileInputStream(path));
            zipInputStream = new ZipInputStream(bufferedInputStream);
            ZipEntry nextEntry;
            while ((nextEntry = zipInputStream.getNextEntry()) != null) {
                if (!nextEntry.isDirectory() && nextEntry.getName().equals(entryName)) {
                    // Lines are joined with no separator, so a multi-line entry becomes one line
                    // of text.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(zipFile.getInputStream(nextEntry)));
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        stringBuffer.append(readLine);
                    }
                    break;
                }
            }
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        } finally {
            if (zipFile != null) {
                zipFile.close();
            }
            if (zipInputStream != null) {
                zipInputStream.close();
            }
            if (bufferedInputStream != null) {
                bufferedInputStream.close();
            }
        }
        return stringBuffer.toString();
    }

    public static void saveChannel(Context context, String packageName, String channel) {
        try {
            long packageStamp = PackageChecks.getLastUpdateTime(context, packageName);
            ChannelModel channelModel = new ChannelModel();
            channelModel.setChannelId(packageName);
            channelModel.setChannelName(String.valueOf(packageStamp));
            channelModel.setChannelCode(channel);
            ChannelStore channelStore = new ChannelStore(context);
            String channelData = channelStore.getChannelData();
            if (TextUtils.isEmpty(channelData)) {
                channel = channelModel.toString();
            } else {
                String[] records = channelData.split(",");
                // Keeps at most 10 records: with 10 cached, the oldest record plus its comma is
                // removed and the new one appended, leaving 10 again. With 9, nothing is removed
                // and the result holds 10.
                if (records.length >= 10) {
                    channelData = channelData.replace(records[0] + ",", "");
                }
                channel = channelData + SEPARATOR + channelModel.toString();
            }
            channelStore.setChannelData(channel);
        } catch (Throwable th) {
            ViewCompatICS.logError(th);
        }
    }
}
