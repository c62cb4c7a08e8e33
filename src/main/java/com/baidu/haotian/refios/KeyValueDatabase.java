/*
 * Keeps string key/value pairs in one app-private SQLite file, reached through a single lazily
 * built instance whose constructor opens one writable connection that every method reuses. The
 * three tables share the same key column a and value column b. htrts is written in filtered
 * batches and read back whole. dc is batch-upserted and can be emptied. df is written one key at a
 * time and can be listed by key. Writes encrypt non-empty values and Base64 them, reads undo both
 * steps, and upserts check for the key first, then update or insert.
 */
package com.baidu.haotian.refios;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton store over one SQLite file with three key/value tables, htrts, dc and df. Values are
 * stored after an AesCipher transform plus Base64 and reversed on read. Every error is caught
 * and passed to BrowseFrameLayout.isInPool, so callers get -1, 0, false, null or an empty map,
 * never an exception.
 */
public class KeyValueDatabase {

    /**
     * These public constants repeat the file, table and column names held in the private constants
     * below, and isInPool equals DATABASE_VERSION, so changing a name in one place needs the
     * matching change in the other.
     */
    public static final String addOnAdapterChangeListener = "b";
    public static final String ensureMotionHistorySizeForId = "b";
    public static final String forceSettleCapturedViewAt = "htam";
    public static final String getParcelableData = "htrts";
    public static final String getProvider = "c";
    public static final int isInPool = 4;
    public static final String mHeadsUpContentView = "a";
    public static final String newAccessibilityNodeProviderBridge = "htyrtsdb.db";
    public static final String onActionViewCollapsed = "a";
    public static final String onPopulateAccessibilityEvent = "b";
    public static final String setHintContentIntentLaunchesActivity = "a";
    public static final String setSearchableInfo = "dc";
    public static final String setViewResource = "df";

    private static final String DATABASE_NAME = "htyrtsdb.db";

    private static final String TABLE_HTRTS = "htrts";
    private static final String COLUMN_KEY = "a";
    private static final String COLUMN_VALUE = "b";

    private static final String TABLE_DC = "dc";
    private static final String COLUMN_KEY_ALT = "a";
    private static final String COLUMN_VALUE_ALT = "b";

    private static final String TABLE_DF = "df";
    private static final String COLUMN_KEY_EXTRA = "a";
    private static final String COLUMN_VALUE_EXTRA = "b";

    private static final int DATABASE_VERSION = 4;
    /**
     * Set once by initDatabase; if opening fails both fields stay null, and each later query hits
     * a NullPointerException that its own catch turns into the default result.
     */
    public ShadowHelperApi21 setListAdapter;
    public SQLiteDatabase setTitle;
    /**
     * Shared instance created by the synchronized accessor; it is public and writable, so code
     * elsewhere can replace it.
     */
    public static KeyValueDatabase getDirtyBounds;

    /**
     * Opens the database at once, so the first call to the accessor pays for onCreate or
     * onUpgrade.
     */
    public KeyValueDatabase(Context context) {
        initDatabase(context);
    }

    /**
     * Opens the file at version 4; getWritableDatabase runs onCreate on a new file or onUpgrade on
     * an older one.
     */
    public class ShadowHelperApi21 extends SQLiteOpenHelper {

        public ShadowHelperApi21(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * In dc and df, key column a is UNIQUE with ON CONFLICT REPLACE, so inserting an existing
         * key deletes the old row and adds a new one with a new _id; htrts has no such constraint,
         * so duplicate keys there are stopped only by the existence check in the batch writer.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

            try {
                // Any failure is logged and swallowed, so a partly created schema is possible, and
                // later queries on a missing table fail into their catch blocks.
                db.execSQL("create table if not exists htrts(_id integer primary key autoincrement, a text, b text, c text);");
                //dc
                db.execSQL("create table if not exists dc(_id integer primary key autoincrement, " +
                        "a TEXT UNIQUE ON CONFLICT REPLACE, b TEXT);");

                //df
                db.execSQL("create table if not exists df(_id integer primary key autoincrement, " +
                        "a TEXT UNIQUE ON CONFLICT REPLACE, b TEXT);");
            } catch (Throwable e) {
                BrowseFrameLayout.logError(e);
            }
        }

        /**
         * Only adds dc and df if they are missing and drops nothing, so rows already stored
         * survive a version bump; htrts is not created on this path.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newversion) {

            if (newversion > oldVersion) {

                try {

                    //dc
                    db.execSQL("create table if not exists dc(_id integer primary key autoincrement, " +
                            "a TEXT UNIQUE ON CONFLICT REPLACE, b TEXT);");

                    //df
                    db.execSQL("create table if not exists df(_id integer primary key autoincrement, " +
                            "a TEXT UNIQUE ON CONFLICT REPLACE, b TEXT);");

                } catch (Throwable e) {
                    BrowseFrameLayout.logError(e);
                }
            }

        }

    }


    /**
     * Only the first caller's Context is used; later contexts are ignored because the instance
     * already exists.
     */
    public synchronized static KeyValueDatabase newAccessibilityNodeProviderBridge(Context context) {

        if (getDirtyBounds == null) {
            getDirtyBounds = new KeyValueDatabase(context);
        }

        return getDirtyBounds;
    }

    private void initDatabase(Context context) {

        try {

            setListAdapter = new ShadowHelperApi21(context);

            // getWritableDatabase is where the schema callbacks run, so a failure there is logged
            // here and leaves setTitle null.
            setTitle = setListAdapter.getWritableDatabase();
        } catch (Throwable e) {
            logError(e);
        }

    }

    /**
     * Returns the shared connection itself; closing it would break every other method of the
     * instance.
     */
    public SQLiteDatabase setHintContentIntentLaunchesActivity() {
        return setTitle;
    }


    /**
     * 查询key是否在数据库中存在
     */
    public boolean ensureMotionHistorySizeForId(String key) {

        // Only counts matching rows; the value column is not read, so no decryption happens here.
        boolean hasKey = false;
        Cursor cursor = null;
        try {

            cursor = setTitle.query(TABLE_HTRTS, new String[]{COLUMN_KEY}, COLUMN_KEY + "=?", new String[]{key}, null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                hasKey = true;
            }

        } catch (Throwable e) {
            logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return hasKey;
    }

    /**
     * Reads htrts for key; returns null when no row matches or on a query error.
     */
    public String isInPool(String key) {

        Cursor cursor = null;
        String value = null;

        try {

            cursor = setTitle.query(TABLE_HTRTS, new String[]{
                    COLUMN_KEY, COLUMN_VALUE
            }, COLUMN_KEY + "=?", new String[]{key}, null, null, null);

            // If duplicate keys exist in htrts, only the first row the cursor returns is used.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                value = cursor.getString(cursor.getColumnIndex(COLUMN_VALUE));

                // 解密、解码
                try {
                    // Empty or null values skip decryption and are returned as stored; any Base64
                    // or cipher failure leaves value as the raw stored string rather than null.
                    if (!TextUtils.isEmpty(value)) {
                        // 解密
                        byte[] decodeBase64Array =
                                AesCipher.decryptDefault(Base64
                                        .decode(value, Base64.DEFAULT),
                                        CryptoConstants.newAccessibilityNodeProviderBridge);

                        // Uses the platform default charset, the same one getBytes uses on write,
                        // so the round trip holds only while that charset stays the same.
                        value = new String(decodeBase64Array);
                    }
                } catch (Throwable e) {
                    logError(e);
                }
            }
        } catch (Throwable e) {
            logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return value;
    }

    /**
     * Update only, never insert: returns the number of htrts rows changed, so 0 means the key was
     * absent and -1 means an exception.
     */
    public long isInPool(String key, String value) {

        long result = -1;

        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_KEY, key);

            // 加密、编码
            try {
                // On an encryption failure the plaintext value is stored unchanged, and readers
                // will later fail to decode it and return it as is.
                if (!TextUtils.isEmpty(value)) {

                    byte[] encodeBase64Array = AesCipher.encryptDefault(value.getBytes(), CryptoConstants.newAccessibilityNodeProviderBridge);

                    // Base64
                    value = Base64.encodeToString(encodeBase64Array, Base64.DEFAULT);
                }
            } catch (Throwable e) {
                logError(e);
            }

            values.put(COLUMN_VALUE, value);

            result = setTitle.update(TABLE_HTRTS, values, COLUMN_KEY + "=?", new String[]{key});
        } catch (Throwable e) {
            logError(e);
        }


        return result;
    }

    /**
     * Deletes from df by key and returns rows removed, or -1 on error; this is the remove
     * counterpart of the single-key df upsert.
     */
    public long newAccessibilityNodeProviderBridge(String key) {
        long result = -1;
        try {
            result = setTitle.delete(TABLE_DF, COLUMN_KEY + "=?", new String[]{key});
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }

        return result;
    }


    /**
     * Existence check for dc, used by the batch writer to choose between update and insert.
     */
    public boolean getProvider(String key) {

        boolean hasKey = false;
        Cursor cursor = null;
        try {

            cursor = setTitle.query(TABLE_DC, new String[]{COLUMN_KEY_ALT},
                    COLUMN_KEY_ALT + "=?", new String[]{key}, null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                hasKey = true;
            }

        } catch (Throwable e) {
            logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return hasKey;
    }

    /**
     * Same update-only contract as the htrts writer, but on dc: 0 rows when the key is absent.
     */
    public long getParcelableData(String key, String value) {

        long result = -1;

        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_KEY_ALT, key);

            // 加密、编码
            try {

                if (!TextUtils.isEmpty(value)) {

                    byte[] encodeBase64Array = AesCipher.encryptDefault(value.getBytes(), CryptoConstants.newAccessibilityNodeProviderBridge);

                    // Base64
                    value = Base64.encodeToString(encodeBase64Array, Base64.DEFAULT);
                }
            } catch (Throwable e) {
                logError(e);
            }

            values.put(COLUMN_VALUE_ALT, value);

            result = setTitle.update(TABLE_DC, values, COLUMN_KEY_ALT + "=?", new String[]{key});
        } catch (Throwable e) {
            logError(e);
        }

        return result;
    }


    /**
     * Read counterpart for dc; empty values and undecodable values come back as stored.
     */
    public String getParcelableData(String key) {

        Cursor cursor = null;
        String value = null;

        try {

            cursor = setTitle.query(TABLE_DC, new String[]{
                    COLUMN_KEY_ALT, COLUMN_VALUE_ALT
            }, COLUMN_KEY_ALT + "=?", new String[]{key}, null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                value = cursor.getString(cursor.getColumnIndex(COLUMN_VALUE_ALT));

                // 解密、解码
                try {
                    if (!TextUtils.isEmpty(value)) {
                        // 解密
                        byte[] decodeBase64Array = AesCipher.decryptDefault(Base64
                                .decode(value, Base64.DEFAULT), CryptoConstants.newAccessibilityNodeProviderBridge);

                        value = new String(decodeBase64Array);
                    }
                } catch (Throwable e) {
                    logError(e);
                }
            }
        } catch (Throwable e) {
            logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return value;
    }


    /**
     * Existence check for df, used by the single-key df upsert.
     */
    public boolean forceSettleCapturedViewAt(String key) {

        boolean hasKey = false;
        Cursor cursor = null;
        try {

            cursor = setTitle.query(TABLE_DF, new String[]{COLUMN_KEY},
                    COLUMN_KEY + "=?", new String[]{key}, null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                hasKey = true;
            }

        } catch (Throwable e) {
            logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return hasKey;
    }

    /**
     * Upserts every entry into dc inside one transaction; a null or empty map returns before the
     * transaction starts.
     */
    public void isInPool(HashMap<String, String> map) {

        if (null == map || map.size() == 0) {
            return;
        }

        try {

            // Everything below shares this transaction, so an exception that escapes the loop
            // skips setTransactionSuccessful and rolls back all earlier rows of the batch.
            setTitle.beginTransaction();

            for (Map.Entry<String, String> entry : map.entrySet()) {

                String key = entry.getKey();
                String value = entry.getValue();
                // The update path keeps the row's _id; a plain insert would also replace the row
                // because of the UNIQUE ON CONFLICT REPLACE rule, but with a new _id.
                if (getProvider(key)) {
                    getParcelableData(key, value);
                } else {
                    ContentValues values = new ContentValues();
                    values.put(COLUMN_KEY_ALT, key);

                    // 加密、编码
                    try {
                        if (!TextUtils.isEmpty(value)) {

                            byte[] encodeBase64Array = AesCipher.encryptDefault(value.getBytes(), CryptoConstants.newAccessibilityNodeProviderBridge);

                            // Base64
                            value = Base64.encodeToString(encodeBase64Array, Base64.DEFAULT);
                        }
                    } catch (Throwable e) {
                        logError(e);
                    }

                    values.put(COLUMN_VALUE_ALT, value);

                    // The insert result is ignored, so a failed row gives no signal to the caller.
                    setTitle.insert(TABLE_DC, null, values);
                }
            }

            setTitle.setTransactionSuccessful();

        } catch (Throwable e) {
            logError(e);
        } finally {
            try {
                // Runs endTransaction only when a transaction is open, so a failure in
                // beginTransaction does not cause a second error here.
                if (setTitle != null && setTitle.inTransaction()) {
                    setTitle.endTransaction();
                }
            } catch (Throwable e) {
                logError(e);
            }
        }
    }

    /**
     * Batch upsert into htrts with filtering; for example, with entries k1=v1 and k2=-1x where
     * both keys are registered, only k1 is written.
     */
    public void newAccessibilityNodeProviderBridge(HashMap<String, String> map) {

        if (null == map || map.size() == 0) {
            return;
        }

        try {

            setTitle.beginTransaction();

            for (Map.Entry<String, String> entry : map.entrySet()) {

                String key = entry.getKey();
                String value = entry.getValue();

                // Keys that CodeRegistry does not report in its full code set are skipped
                // silently.
                if (!CodeRegistry.getInstance().isInAllCodes(key)) {
                    continue;
                }

                // A null value throws a NullPointerException here, which escapes the loop into the
                // outer catch and rolls back the whole batch, including entries already written.
                if (value.startsWith("-1")) {
                    continue;
                }

                // htrts has no unique constraint, so this lookup is the only thing that keeps a
                // second row per key from being inserted.
                if (ensureMotionHistorySizeForId(key)) {
                    isInPool(key, value);
                } else {
                    ContentValues values = new ContentValues();
                    values.put(COLUMN_KEY, key);

                    // 加密、编码
                    try {
                        if (!TextUtils.isEmpty(value)) {

                            byte[] encodeBase64Array = AesCipher.encryptDefault(value.getBytes(), CryptoConstants.newAccessibilityNodeProviderBridge);

                            // Base64
                            value = Base64.encodeToString(encodeBase64Array, Base64.DEFAULT);
                        }
                    } catch (Throwable e) {
                        logError(e);
                    }

                    values.put(COLUMN_VALUE, value);

                    setTitle.insert(TABLE_HTRTS, null, values);
                }
            }

            setTitle.setTransactionSuccessful();

        } catch (Throwable e) {
            logError(e);
        } finally {
            try {
                if (setTitle != null && setTitle.inTransaction()) {
                    // 结束事务
                    setTitle.endTransaction();
                }
            } catch (Throwable e) {
                logError(e);
            }

        }
    }

    /**
     * Returns all htrts rows, decrypted, as a map; an empty table gives an empty map, and an error
     * mid-scan returns the entries collected so far.
     */
    public HashMap<String, String> isInPool() {

        Cursor cursor = null;
        HashMap<String, String> map = new HashMap<>();

        try {

            cursor = setTitle.query(TABLE_HTRTS, new String[]{COLUMN_KEY, COLUMN_VALUE}, null, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                // moveToNext starts from before the first row, so no moveToFirst is needed.
                while (cursor.moveToNext()) {
                    String key = cursor.getString(cursor.getColumnIndex(COLUMN_KEY));
                    String value = cursor.getString(cursor.getColumnIndex(COLUMN_VALUE));

                    // 解密、解码
                    try {
                        if (!TextUtils.isEmpty(value)) {
                            // 解密
                            byte[] decodeBase64Array = AesCipher.decryptDefault(Base64
                                    .decode(value, Base64.DEFAULT), CryptoConstants.newAccessibilityNodeProviderBridge);

                            value = new String(decodeBase64Array);
                        }
                    } catch (Throwable e) {
                        logError(e);
                    }

                    // With duplicate keys, the row read last overwrites earlier ones in the map.
                    map.put(key, value);

                }

            }

        } catch (Throwable e) {
            logError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return map;
    }

    /**
     * Empties dc in a transaction; on failure the delete rolls back and dc keeps its rows.
     */
    public void newAccessibilityNodeProviderBridge() {

        try {
            setTitle.beginTransaction();

            setTitle.delete(TABLE_DC, null, null);

            setTitle.setTransactionSuccessful();

        } catch (Throwable e) {
            logError(e);
        } finally {
            try {
                if (setTitle != null && setTitle.inTransaction()) {
                    setTitle.endTransaction();
                }
            } catch (Throwable e) {
                logError(e);
            }
        }
    }

    /**
     * Lists the keys in df; returns null, not an empty list, when the table is empty or the query
     * fails before any row is read.
     */
    public List<String> getParcelableData() {
        Cursor cursor = null;
        List<String> resultList = null;
        try {

            cursor = setTitle.query(TABLE_DF, new String[]{COLUMN_KEY}, null, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                resultList = new ArrayList<>();
                while (cursor.moveToNext()) {
                    String key = cursor.getString(cursor.getColumnIndex(COLUMN_KEY));
                    // Drops repeated keys with a linear scan, so the cost grows with the square of
                    // the row count.
                    if (!resultList.contains(key)) {
                        resultList.add(key);
                    }
                }
            }

        } catch (Throwable e) {
            logError(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable e) {
                BrowseFrameLayout.logError(e);
            }
        }

        return resultList;
    }

    /**
     * Update-only writer for df: returns 0 when the key is absent and -1 on error.
     */
    public long setHintContentIntentLaunchesActivity(String key, String value) {

        long result = -1;

        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_KEY_EXTRA, key);

            // 加密、编码
            try {
                if (!TextUtils.isEmpty(value)) {

                    byte[] encodeBase64Array = AesCipher.encryptDefault(value.getBytes(), CryptoConstants.newAccessibilityNodeProviderBridge);

                    // Base64
                    value = Base64.encodeToString(encodeBase64Array, Base64.DEFAULT);
                }
            } catch (Throwable e) {
                logError(e);
            }

            values.put(COLUMN_VALUE_EXTRA, value);

            // Matches by key and rewrites both columns; the key column keeps the same value.
            result = setTitle.update(TABLE_DF, values, COLUMN_KEY_EXTRA + "=?", new String[]{key});
        } catch (Throwable e) {
            logError(e);
        }

        return result;
    }

    /**
     * Single-key upsert into df with no transaction, so the existence check and the insert are not
     * atomic; an empty or null key is ignored.
     */
    public void newAccessibilityNodeProviderBridge(String key, String value) {

        if (TextUtils.isEmpty(key)) {
            // key为空
            return;
        }

        try {

            if (forceSettleCapturedViewAt(key)) {
                // 已经存在则更新
                setHintContentIntentLaunchesActivity(key, value);
            } else {
                ContentValues values = new ContentValues();
                values.put(COLUMN_KEY_EXTRA, key);

                // 加密、编码
                try {
                    if (!TextUtils.isEmpty(value)) {

                        byte[] encodeBase64Array = AesCipher.encryptDefault(value.getBytes(), CryptoConstants.newAccessibilityNodeProviderBridge);

                        // Base64
                        value = Base64.encodeToString(encodeBase64Array, Base64.DEFAULT);
                    }
                } catch (Throwable e) {
                    // Unlike the other writers, an encryption failure here is logged only when
                    // DebugLogger.onActionViewCollapsed is true; either way the plaintext is
                    // inserted.
                    if (DebugLogger.onActionViewCollapsed) {
                        BrowseFrameLayout.logError(e);
                    }
                }

                values.put(COLUMN_VALUE_EXTRA, value);
                // If a row for the key appeared after the check, the conflict rule replaces it
                // instead of failing.
                setTitle.insert(TABLE_DF, null, values);
            }

        } catch (Throwable e) {
            logError(e);
        }
    }

    /**
     * Read counterpart for df; returns null when no row matches or on error.
     */
    public String setHintContentIntentLaunchesActivity(String key) {

        Cursor cursor = null;
        String value = null;

        try {

            cursor = setTitle.query(TABLE_DF, new String[]{
                    COLUMN_KEY_EXTRA, COLUMN_VALUE_EXTRA
            }, COLUMN_KEY_EXTRA + "=?", new String[]{key}, null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                value = cursor.getString(cursor.getColumnIndex(COLUMN_VALUE_EXTRA));

                // 解密、解码
                try {
                    if (!TextUtils.isEmpty(value)) {
                        // 解密
                        byte[] decodeBase64Array = AesCipher.decryptDefault(Base64
                                .decode(value, Base64.DEFAULT), CryptoConstants.newAccessibilityNodeProviderBridge);

                        value = new String(decodeBase64Array);
                    }
                } catch (Throwable e) {
                    logError(e);
                }
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable e) {
                // A failure to close the cursor also discards a value already read, so the caller
                // gets null.
                BrowseFrameLayout.logError(e);
                // 关闭失败时不返回结果
                value = null;
            }
        }

        return value;
    }

    /**
     * 异常交由 BrowseFrameLayout 处理
     */
    private void logError(Throwable e) {
        // The shared sink for exceptions from every method here; no method rethrows what it passes
        // in.
        BrowseFrameLayout.logError(e);
    }

}
