package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Static helpers that keep device identifiers in up to three places: IdStore, a settings value
 * reached through SettingsAccessor, and a file under the external storage root. Readers try these
 * places in a fixed order and fall back from one to the next, writers fill all of them, and the
 * flag and mask builders compare them. Every public method catches Throwable, passes it to
 * ErrorReporter and returns an empty string, a zero result or nothing, so callers never see an
 * exception.
 */
public class DeviceIdentifierUtil {

    public static final String PREF_NAME = "";

    public static final String PREF_KEY_ID = "";

    public static final String PREF_KEY_SERIAL = "";

    /**
     * clearSlot picks its IdStore entry by these values: 1 is the primary id, 2 the cached id and
     * 3 the secondary id. Any other int clears nothing in IdStore.
     */
    public static final int SLOT_ONE = 1;

    public static final int SLOT_TWO = 2;

    public static final int SLOT_THREE = 3;

    public static final String PREF_KEY_OAID = "";

    public static final String PREF_KEY_PATH = "";

    public static final String PREF_KEY_NAME = "";

    public static final String PREF_KEY_ANDROID_ID = "";

    public static final String PREF_KEY_CUID = "";

    public static final String PREF_KEY_BRAND = "";

    public static final String PREF_KEY_TIME = "";

    public static final String PREF_KEY_IMEI = "";

    public static final String PREF_KEY_MODEL = "";

    // Cached result of isTestEnvironment
    public static boolean isTestEnv = false;

    // Set once isTestEnvironment has run its check
    public static boolean hasCheckedTestEnv = false;

    public static final String PREF_KEY_MAC = "";

    public static final String PREF_KEY_SUFFIX = "";

    /**
     * Resolves the name against the external storage root through SettingsAccessor.resolveFile,
     * but only after the permission check passes. Lines are joined with no separator, so a file of
     * several lines comes back as one string. The result is "" when the permission is missing, the
     * file is null or absent, or reading throws.
     */
    public static String readFileContent(Context context, String str) {
        try {
            if (PermissionUtil.hasPermissions(context, new String[]{""})) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                File file = SettingsAccessor.resolveFile(context, path + File.separator + str);
                if (file != null && file.exists()) {
                    BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine);
                    }
                    bufferedReader.close();
                    // Trimming strips surrounding whitespace such as a trailing newline, so a file
                    // value can compare equal to the same value read from IdStore or the settings.
                    return sb.toString().trim();
                }
            }
            return "";
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    // Each check appends one binary digit; the result is read as a base-2 number
    public static int buildDeviceFlagBits(Context context) {
        try {
            StringBuilder sb = new StringBuilder();
            // The FeatureSwitch state picks which settings key is read, so the flags describe
            // whichever key set is active at call time.
            String str = FeatureSwitch.isEnabled() ? "" : "";
            String buildValueString = readStoredId(context, str);
            // Three outcomes are tested in this order: permission missing, stored value empty,
            // stored value present. Because the permission test comes first, an empty read caused
            // by a missing permission takes its own branch and is not counted as an empty value.
            if (!PermissionUtil.hasPermissions(context, new String[]{""})) {
                sb.append("");
            } else if (TextUtils.isEmpty(buildValueString)) {
                sb.append("");
            } else {
                sb.append("");
            }
            // A fresh IdStore is built on each call, and the FeatureSwitch picks whether the new
            // or the old secondary accessor is read.
            IdStore newAdapterHelper = new IdStore(context);
            String secondaryId;
            if (FeatureSwitch.isEnabled()) {
                secondaryId = newAdapterHelper.getNewSecondaryId();
            } else {
                secondaryId = newAdapterHelper.getSecondaryId();
            }
            if (TextUtils.isEmpty(secondaryId)) {
                sb.append("");
            } else {
                sb.append("");
            }
            String str2 = FeatureSwitch.isEnabled() ? "" : "";
            // The file name also follows the FeatureSwitch. The second permission check gates only
            // the digit appended here, because readFileContent does its own check.
            String buildValueString2 = readFileContent(context, str2);
            if (!PermissionUtil.hasPermissions(context, new String[]{""})) {
                sb.append("");
            } else if (TextUtils.isEmpty(buildValueString2)) {
                sb.append("");
            } else {
                sb.append("");
            }
            // Whether all non-empty identifiers agree
            if (!TextUtils.isEmpty(buildValueString)) {
                // The first non-empty source becomes the reference and is compared with the other
                // two. For example, stored "A", file "A" and secondary "A" take the match branch,
                // while stored "A" with an empty file takes the mismatch branch, because equals
                // against an empty string or null is false.
                if (buildValueString.equals(buildValueString2) && buildValueString.equals(secondaryId)) {
                    sb.append("");
                } else {
                    sb.append("");
                }
            } else if (!TextUtils.isEmpty(secondaryId)) {
                if (secondaryId.equals(buildValueString2) && secondaryId.equals(buildValueString)) {
                    sb.append("");
                } else {
                    sb.append("");
                }
            } else if (!TextUtils.isEmpty(buildValueString2)) {
                if (buildValueString2.equals(secondaryId) && buildValueString2.equals(buildValueString)) {
                    sb.append("");
                } else {
                    sb.append("");
                }
            } else {
                // Only this branch is reached when all three sources are empty or null.
                sb.append("");
            }

            // The builder is read in radix 2. BigInteger rejects text that is not a binary number,
            // and the catch below then supplies the fallback. intValue keeps only the low 32 bits.
            return new BigInteger(sb.toString(), 2).intValue();
        } catch (Throwable th) {
            ErrorReporter.report(th);
            // The fallback parses four zero digits, so the result is 0.
            return new BigInteger("0000", 2).intValue();
        }
    }

    /**
     * Hands the key to SettingsAccessor.readValue with its flag set to true. The value can be
     * null, and every caller tests it with TextUtils.isEmpty, which treats null as empty.
     */
    public static String readStoredId(Context context, String str) {
        try {
            String storedValue = SettingsAccessor.readValue(context, str, true);
            return storedValue;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    /**
     * Returns the file's last-modified time as a decimal string of milliseconds since the epoch.
     * The result is "" when the permission is missing, the file is absent, or a call throws.
     */
    public static String getExternalFileModifiedTime(Context context) {
        try {
            String str = FeatureSwitch.isEnabled() ? "" : "";
            if (PermissionUtil.hasPermissions(context, new String[]{""})) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                File file = SettingsAccessor.resolveFile(context, path + File.separator + str);
                if (file != null && file.exists()) {
                    return String.valueOf(file.lastModified());
                }
            }
            return "";
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    // Clears the value held in the given slot, its setting and its external file
    public static void clearSlot(Context context, int slot) {
        // The method works in two phases. The first clears the IdStore entry and picks a settings
        // key and a file name for the slot, and a failure there returns before anything else runs.
        // The settings write and the file deletion then have their own try blocks, so a failure in
        // one does not stop the other.
        String oaidPrefKey;
        String fileName;
        try {
            IdStore abIconBar = new IdStore(context);
            if (slot == SLOT_ONE) {
                if (FeatureSwitch.isEnabled()) {
                    abIconBar.setNewPrimaryId("");
                } else {
                    abIconBar.setPrimaryId("");
                }
                oaidPrefKey = "";
                fileName = "";
            } else if (slot == SLOT_TWO) {
                abIconBar.setCachedId("");
                oaidPrefKey = "";
                fileName = "";
            } else if (slot == SLOT_THREE) {
                if (FeatureSwitch.isEnabled()) {
                    abIconBar.setNewSecondaryId("");
                } else {
                    abIconBar.setSecondaryId("");
                }
                oaidPrefKey = "";
                fileName = "";
            } else {
                oaidPrefKey = "";
                fileName = "";
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return;
        }

        // When a slot's key is empty, the settings step is skipped and only the file step can run.
        if (!TextUtils.isEmpty(oaidPrefKey)) {
            try {
                if (PermissionUtil.hasPermissions(context, new String[]{""})) {
                    SettingsAccessor.writeValue(context, oaidPrefKey, "");
                }
            } catch (Throwable th) {
                ErrorReporter.report(th);
            }
        }

        try {
            // The file is deleted only when a name was chosen for the slot and the permission
            // check passes.
            if (!TextUtils.isEmpty(fileName) && PermissionUtil.hasPermissions(context, new String[]{""})) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                File file = SettingsAccessor.resolveFile(context, path + File.separator + fileName);
                if (file != null && file.exists()) {
                    file.delete();
                }
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    /**
     * Builds a JSON object with two nested objects. Under "old", each id comes from the old
     * IdStore accessor and falls back to the settings value and then to the file. Under "new", the
     * ids come from getSecondaryId and getPrimaryId, which follow the FeatureSwitch. Both objects
     * also carry DeviceInfoProvider.getInfo.
     */
    public static String buildIdentifierJson(Context context) {
        try {
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();

            IdStore abIconBar = new IdStore(context);
            String ps = abIconBar.getSecondaryId();
            if (TextUtils.isEmpty(ps)) {
                ps = readStoredId(context, PREF_KEY_ANDROID_ID);
                if (TextUtils.isEmpty(ps)) {
                    ps = readFileContent(context, PREF_KEY_PATH);
                }
            }
            // readStoredId can yield null, and org.json's put removes the key when the value is
            // null. The guard keeps the key present with "" instead.
            jSONObject2.put(PREF_KEY_SERIAL, ps != null ? ps : "");

            String pr = abIconBar.getPrimaryId();
            if (TextUtils.isEmpty(pr)) {
                pr = readStoredId(context, PREF_KEY_CUID);
                if (TextUtils.isEmpty(pr)) {
                    pr = readFileContent(context, PREF_KEY_NAME);
                }
            }
            jSONObject2.put(PREF_KEY_IMEI, pr != null ? pr : "");
            jSONObject2.put(PREF_KEY_ANDROID_ID, DeviceInfoProvider.getInfo(context));

            JSONObject jSONObject3 = new JSONObject();
            // These getters pick the new or the old IdStore keys by the FeatureSwitch, unlike the
            // fixed old accessors used for the "old" object above.
            jSONObject3.put(PREF_KEY_ID, getSecondaryId(context));
            jSONObject3.put(PREF_KEY_CUID, getPrimaryId(context));
            jSONObject3.put("", DeviceInfoProvider.getInfo(context));
            jSONObject.put("old", jSONObject2);
            jSONObject.put("new", jSONObject3);
            return jSONObject.toString();
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    /**
     * Picks one result from which of the three sources (IdStore primary id, settings value, file
     * value) are non-empty, and the two permission checks decide which sources take part. When
     * only the first check passes, the settings value is left out. When only the second passes,
     * the file value is left out. When neither passes, only the IdStore value counts. Within each
     * branch the cases are tested in order: all empty, all present, primary missing while the
     * others are present, and anything else.
     */
    public static String buildIdentifierMask(Context context) {
        try {
            String pr;
            String pi;
            String fileName;
            if (FeatureSwitch.isEnabled()) {
                pr = new IdStore(context).getNewPrimaryId();
                pi = readStoredId(context, "");
                fileName = "";
            } else {
                pr = new IdStore(context).getPrimaryId();
                pi = readStoredId(context, "");
                fileName = "";
            }
            String fileValue = readFileContent(context, fileName);
            boolean hasPhoneState = PermissionUtil.hasPermissions(context, new String[]{""});
            boolean hasStorage = PermissionUtil.hasPermissions(context, new String[]{""});

            if (hasPhoneState && hasStorage) {
                return (TextUtils.isEmpty(pr) && TextUtils.isEmpty(pi) && TextUtils.isEmpty(fileValue)) ? "" :
                       (!TextUtils.isEmpty(pr) && !TextUtils.isEmpty(pi) && !TextUtils.isEmpty(fileValue)) ? "" :
                       (TextUtils.isEmpty(pr) && !TextUtils.isEmpty(pi) && !TextUtils.isEmpty(fileValue)) ? "" : "";
            } else if (hasPhoneState && !hasStorage) {
                return (TextUtils.isEmpty(pr) && TextUtils.isEmpty(fileValue)) ? "" :
                       (!TextUtils.isEmpty(pr) && !TextUtils.isEmpty(fileValue)) ? "" :
                       (TextUtils.isEmpty(pr) && !TextUtils.isEmpty(fileValue)) ? "" : "";
            } else if (!hasPhoneState && hasStorage) {
                return (TextUtils.isEmpty(pr) && TextUtils.isEmpty(pi)) ? "" :
                       (!TextUtils.isEmpty(pr) && !TextUtils.isEmpty(pi)) ? "" :
                       (TextUtils.isEmpty(pr) && !TextUtils.isEmpty(pi)) ? "" : "";
            }
            return TextUtils.isEmpty(pr) ? "" : "";
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    /**
     * The result is kept in the static fields, so the check runs at most once per process after it
     * succeeds. If something throws before hasCheckedTestEnv is set, the cached value is returned
     * as it stands and the next call tries again. The result is true when the lowercased package
     * name contains a decoded marker or when a decoded class name can be loaded.
     */
    public static boolean isTestEnvironment(Context context) {
        try {
            if (hasCheckedTestEnv) {
                return isTestEnv;
            }
            if (context.getPackageName().toLowerCase().contains(StringDecoder.decode("", 4))) {
                isTestEnv = true;
            } else {
                try {
                    // Loading succeeds only if the class is present. ClassNotFoundException, or
                    // any other throwable, lands in the catch and yields false.
                    Class.forName(StringDecoder.decode("", 4));
                    isTestEnv = true;
                } catch (Throwable th) {
                    isTestEnv = false;
                }
            }
            hasCheckedTestEnv = true;
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return isTestEnv;
    }

    /**
     * In a test environment the value comes from CuidManager.getCuidReflect. Otherwise the stored
     * id from DeviceIdHelper is used, and DeviceIdHelper.buildFallbackCuid only when that is
     * empty.
     */
    public static String getDeviceIdentifier(Context context) {
        try {
            if (isTestEnvironment(context)) {
                return CuidManager.getCuidReflect(context);
            }
            String uUIDForPhone = DeviceIdHelper.getStoredId(context);
            return !TextUtils.isEmpty(uUIDForPhone) ? uUIDForPhone : DeviceIdHelper.buildFallbackCuid(context);
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    /**
     * Creates a random UUID on first use and saves it in IdStore, so later calls return the same
     * value. If setUuid throws, the catch returns "" rather than the freshly generated UUID.
     */
    public static String getOrCreateUuid(Context context) {
        try {
            IdStore abIconBar = new IdStore(context);
            String uuid = abIconBar.getUuid();
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();

                abIconBar.setUuid(uuid);

            }
            return uuid;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    /**
     * Writes one value to the IdStore cached slot, then to the settings, then to the file. Empty
     * input is ignored, and an exception part way stops the remaining steps.
     */
    public static void saveIdToPrefs(Context context, String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return;
            }
            new IdStore(context).setCachedId(str);
            storeValue(context, str, PREF_KEY_PATH);
            writeFileValue(context, str, PREF_KEY_PATH);

        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    /**
     * Looks up the value in order: IdStore, then the settings, then the external file. The
     * FeatureSwitch is queried again at each step to pick the key, so it decides which set of keys
     * each step reads.
     */
    public static String getPrimaryId(Context context) {
        String primaryId;
        try {
            if (FeatureSwitch.isEnabled()) {
                primaryId = new IdStore(context).getNewPrimaryId();
            } else {
                primaryId = new IdStore(context).getPrimaryId();
            }
            // Falls back to the stored setting, then to the external file
            if (TextUtils.isEmpty(primaryId)) {
                primaryId = readStoredId(context,
                    FeatureSwitch.isEnabled() ? "" : "");
            }
            if (TextUtils.isEmpty(primaryId)) {
                primaryId = readFileContent(context,
                    FeatureSwitch.isEnabled() ? "" : "");
            }
            return primaryId;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    /**
     * Uses the same lookup order as getPrimaryId (IdStore, then the settings, then the file),
     * applied to the secondary identifier.
     */
    public static String getSecondaryId(Context context) {
        String secondaryId;
        try {
            if (FeatureSwitch.isEnabled()) {
                secondaryId = new IdStore(context).getNewSecondaryId();
            } else {
                secondaryId = new IdStore(context).getSecondaryId();
            }
            // Falls back to the stored setting, then to the external file
            if (TextUtils.isEmpty(secondaryId)) {
                secondaryId = readStoredId(context,
                    FeatureSwitch.isEnabled() ? "" : "");
            }
            if (TextUtils.isEmpty(secondaryId)) {
                secondaryId = readFileContent(context,
                    FeatureSwitch.isEnabled() ? "" : "");
            }
            return secondaryId;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    /**
     * Stores the secondary id in IdStore and the settings inside the FeatureSwitch branch. The
     * file write comes last, so a failure in the earlier steps leaves the file untouched.
     */
    public static void saveIdFile(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            String fileName;
            if (FeatureSwitch.isEnabled()) {
                IdStore idStore = new IdStore(context);
                idStore.setNewSecondaryId(str);
                storeValue(context, str, PREF_KEY_PATH);
                fileName = PREF_KEY_PATH;
            } else {
                new IdStore(context).setSecondaryId(str);
                storeValue(context, str, PREF_KEY_PATH);
                fileName = PREF_KEY_PATH;
            }

            // writeFileValue does nothing on API level 29 and above, so on those devices the value
            // lives only in IdStore and the settings.
            writeFileValue(context, str, fileName);

        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    /**
     * Tries the settings value first and reads the external file only when that is empty.
     */
    public static String getFallbackId(Context context) {
        try {
            String identifier = readStoredId(context, "");
            if (TextUtils.isEmpty(identifier)) {
                return readFileContent(context, "");
            }
            return identifier;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    /**
     * Mode 4 is Context.MODE_MULTI_PROCESS. The stored string is decoded by PrefValueDecoder and
     * parsed as JSON, and its "uid" field is returned, or "" when it is absent. Malformed JSON
     * throws, and the catch then returns "".
     */
    public static String readUidFromPrefs(Context context) {
        try {
            String string = context.getSharedPreferences(PREF_NAME, 4).getString("", "");
            if (!TextUtils.isEmpty(string)) {
                String decoded = new PrefValueDecoder().decode(context, string);
                if (!TextUtils.isEmpty(decoded)) {
                    return new JSONObject(decoded).optString("uid", "");
                }
            }
            return "";
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    /**
     * Returns without writing on API level 29 and above, where external storage access is scoped.
     */
    public static void writeFileValue(Context context, String preUserDataStr, String str) {
        if (TextUtils.isEmpty(preUserDataStr)) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT > 28) {
                return;
            }
            if (PermissionUtil.hasPermissions(context, new String[]{""})) {
                TraceLogger.log("");
                File file = SettingsAccessor.resolveFile(context, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + str);
                if (file != null) {
                    // Creates any missing parent directories so the FileWriter can open the file.
                    new File(file.getParent()).mkdirs();
                    // The append flag is false, so any existing content is replaced by the new
                    // value.
                    Writer fileWriter = new FileWriter(file, false);
                    fileWriter.write(preUserDataStr);
                    fileWriter.flush();
                    fileWriter.close();
                }
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    /**
     * Only strings longer than 70 characters count as long: a 70-character string gives false and
     * a 71-character string gives true. Null and empty strings give false.
     */
    public static boolean isLongValue(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
            if (str.length() > 70) {
                return true;
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return false;
    }

    /**
     * Stores the primary id in IdStore, the settings and the file, in that order, with the IdStore
     * accessor chosen by the FeatureSwitch.
     */
    public static void saveIdValue(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            String fileName;
            if (FeatureSwitch.isEnabled()) {
                new IdStore(context).setNewPrimaryId(str);
                storeValue(context, str, PREF_KEY_PATH);
                fileName = PREF_KEY_PATH;
            } else {
                new IdStore(context).setPrimaryId(str);
                storeValue(context, str, PREF_KEY_PATH);
                fileName = PREF_KEY_PATH;
            }
            writeFileValue(context, str, fileName);
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    /**
     * The value comes first and the key second. The method returns silently when either is empty
     * or the permission check fails.
     */
    public static void storeValue(Context context, String str, String str2) {
        if (TextUtils.isEmpty(str2) || TextUtils.isEmpty(str) || !PermissionUtil.hasPermissions(context, new String[]{""})) {
            return;
        }
        try {
            SettingsAccessor.writeValue(context, str2, str);
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    // Clears all slots once when the primary identifier is too long
    public static void clearOversizedIds(Context context) {
        // The cleared flag in IdStore limits this to one run. When the primary id is empty or the
        // flag is already set, only the flag is written. When the id is present and at most 70
        // characters long, the method returns before setting the flag, so the test repeats on the
        // next call. For example, an 80-character id clears slots 1 to 3 and then sets the flag.
        try {
            IdStore idStore = new IdStore(context);
            String primaryId = getPrimaryId(context);
            if (!TextUtils.isEmpty(primaryId) && !idStore.isCleared()) {
                if (!isLongValue(primaryId)) {
                    return;
                }
                clearSlot(context, 1);
                clearSlot(context, 2);
                clearSlot(context, 3);
            }
            idStore.setCleared(true);
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    // Returns the flag bits as an int together with the number of bits
    public static int[] buildExtendedFlagBits(Context context) {
        // Follows the same pattern as buildDeviceFlagBits, but uses the primary id, the IdStore
        // flag, DeviceChecker and three pairwise equality tests. The digit count is returned next
        // to the value because leading zeros are lost when the digits are parsed into an int.
        try {
            StringBuilder sb = new StringBuilder();
            String storedId = readStoredId(context, FeatureSwitch.isEnabled() ? "" : "");
            boolean hasPermission = PermissionUtil.hasPermissions(context, new String[]{""});
            String matchBit = "";
            if (!hasPermission || TextUtils.isEmpty(storedId)) {
                sb.append("");
            } else {
                sb.append("");
            }
            IdStore idStore = new IdStore(context);
            String primaryId;
            if (FeatureSwitch.isEnabled()) {
                primaryId = idStore.getNewPrimaryId();
            } else {
                primaryId = idStore.getPrimaryId();
            }
            if (TextUtils.isEmpty(primaryId)) {
                sb.append("");
            } else {
                sb.append("");
            }
            String fileId = readFileContent(context, FeatureSwitch.isEnabled() ? "" : "");
            if (!PermissionUtil.hasPermissions(context, new String[]{""}) || TextUtils.isEmpty(fileId)) {
                sb.append("");
            } else {
                sb.append("");
            }
            if (!idStore.isFlagged()) {
                sb.append("");
            } else {
                sb.append("");
            }
            // The first non-empty of the stored, primary and file values becomes the reference,
            // and the condition is true when it differs from either of the other two. When all
            // three are empty the condition is false.
            if (!TextUtils.isEmpty(storedId) ? !storedId.equals(fileId) || !storedId.equals(primaryId)
                    : !TextUtils.isEmpty(primaryId) ? !primaryId.equals(fileId) || !primaryId.equals(storedId)
                    : !TextUtils.isEmpty(fileId) && (!fileId.equals(primaryId) || !fileId.equals(storedId))) {
                sb.append("");
            } else {
                sb.append("");
            }
            if (DeviceChecker.check(context)) {
                sb.append("");
            } else {
                sb.append("");
            }
            // Nulls become "" so the pairwise equals calls below cannot throw, and two absent
            // values then count as equal.
            if (primaryId == null) {
                primaryId = "";
            }
            if (storedId == null) {
                storedId = "";
            }
            if (fileId == null) {
                fileId = "";
            }
            String primaryMatchesStored = primaryId.equals(storedId) ? "" : "";
            String primaryMatchesFile = primaryId.equals(fileId) ? "" : "";
            String storedMatchesFile = !storedId.equals(fileId) ? "" : matchBit;
            sb.append(primaryMatchesStored);
            sb.append(primaryMatchesFile);
            sb.append(storedMatchesFile);
            // Returns the parsed value at index 0 and the number of appended characters at index
            // 1.
            return new int[]{new BigInteger(sb.toString(), 2).intValue(), sb.length()};
        } catch (Throwable th) {
            ErrorReporter.report(th);
            // The fallback reports value 0 with a length of 5 digits.
            return new int[]{new BigInteger("00000", 2).intValue(), 5};
        }
    }

    /**
     * Looks up the cached id in IdStore first, then in the settings, and finally in the external
     * file.
     */
    public static String getCachedId(Context context) {
        try {
            String cachedId = new IdStore(context).getCachedId();
            if (TextUtils.isEmpty(cachedId)) {
                cachedId = readStoredId(context, "");
            }
            return TextUtils.isEmpty(cachedId) ? readFileContent(context, "") : cachedId;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }
}
