/*
 * Keeps local records in one SQLite file, with each table's schema held as a SQL string constant.
 * A shared instance from getInstance(Context) opens the file through the inner DatabaseHelper,
 * which creates all tables on first run and adds missing ones on upgrade. Each public method runs
 * a short query or write on the one shared handle. Most save methods first probe for an existing
 * row, then update or insert, and reads turn cursor rows into LocalTableRow, UniqueIdEntry,
 * JwlEntry or LogWriter objects. Nearly every method catches its own errors, logs them through
 * ViewCompatICS and returns null, zero, -1 or an empty collection instead.
 */
package com.baidu.haotian.refios;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DatabaseManager {
    public static final String eColumn = "e";

    /**
     * Set only by getInstance(Context), so it stays null until that call and getInstance() before
     * it returns null.
     */
    public static DatabaseManager instance;

    public static final String aColumn = "a";

    public static final String idColumn = "_id";

    /**
     * Content table keyed by unique_id. Its schema is built in the static block at the end of the
     * class, and getContentMap, getContentWrapper, saveContentEntry and clearContentTable work on
     * it.
     */
    public static String contentTable = "htabtl";

    /**
     * Holds unique_id and ark values; saveUniqueId writes rows here and getUniqueIds reads back
     * those whose ark is 3.
     */
    public static String uniqueIdTable = "cclb";

    public static final String uniqueIdColumn = "unique_id";

    public static final String dupColumn = "dup";

    public static final String scrsColumn = "scrs";

    public static final String scrstColumn = "scrst";

    public static final String cupColumn = "cup";

    public static final String dColumn = "d";

    public static final String cColumn = "c";

    public static final String bColumn = "b";

    /**
     * Same column names as aColumn, cColumn and bColumn, so either constant names the same column.
     */
    public static final String aColumnAlt = "a";

    public static final String cColumnAlt = "c";

    public static final String bColumnAlt = "b";

    public static final String arkColumn = "ark";

    public static final String aniColumn = "ani";

    public static final String jtsColumn = "jts";

    public static String jurlTable = "jcl";

    public static final String jurlColumn = "jurl";

    public static final String jjaidColumn = "jjaid";

    public static final String jjakColumn = "jjak";

    public static final String jvalidColumn = "jvalid";

    public static final String jzidColumn = "jzid";

    public static final String jjaColumn = "jja";

    public static final String jtimeColumn = "jtime";

    public static final String jcoColumn = "jco";

    public static final String jncColumn = "jnc";

    public static final String jnaColumn = "jna";

    public static final String jnverColumn = "jnver";

    public static final String jverColumn = "jver";

    public static final String jvcColumn = "jvc";

    public static final String jnvcColumn = "jnvc";

    public static final String jjcColumn = "jjc";

    public static final String jrcColumn = "jrc";

    public static final String jappColumn = "japp";

    public static final String jtoColumn = "jto";

    public static final String jnakColumn = "jnak";

    public static final String jnappColumn = "jnapp";

    /**
     * Every column is TEXT except jco, jrc and jtime, which default to 0, and jvalid, which
     * defaults to -1. It is created by onCreate and by onUpgrade for stored versions below 7.
     */
    public static final String jurlSql = "CREATE TABLE IF NOT EXISTS " + jurlTable + "("
            + idColumn + " integer primary key autoincrement," + jurlColumn + " TEXT," + jjcColumn
            + " TEXT," + jjaColumn + " TEXT," + jjaidColumn + " TEXT," + jjakColumn + " TEXT,"
            + jappColumn + " TEXT," + jverColumn + " TEXT," + jvcColumn + " TEXT," + jtoColumn
            + " TEXT," + jncColumn + " TEXT," + jnaColumn + " TEXT," + jnakColumn + " TEXT,"
            + jnappColumn + " TEXT," + jnverColumn + " TEXT," + jnvcColumn + " TEXT," + jcoColumn
            + " integer DEFAULT 0," + jrcColumn + " integer DEFAULT 0," + jtsColumn + " TEXT,"
            + jvalidColumn + " integer DEFAULT -1," + jtimeColumn + " integer DEFAULT 0,"
            + jzidColumn + " TEXT)";

    public static String scrnTable = "htscn";

    public static String htabnTable = "htabn";

    public static final String daColumn = "da";

    public static final String da1Column = "da1";

    /**
     * scrs defaults to -1, and takeScrnEntries leaves rows with that value out of its result.
     */
    public static final String scrnTableSql = "CREATE TABLE IF NOT EXISTS " + scrnTable
            + "(_id integer primary key autoincrement,scrst TEXT,scrs  INTEGER DEFAULT -1)";

    public static String jwlTable = "jwl";

    public static final String jwlsdColumn = "jwlsd";

    public static final String jwlklColumn = "jwlkl";

    public static final String jwlaidColumn = "jwlaid";

    public static final String jwlidColumn = "jwlid";

    public static final String jwlpColumn = "jwlp";

    /**
     * Rows here are matched by jurl in saveJwlEntry and grouped by jwlaid in getJwlMap.
     */
    public static final String jwlTableSql = "CREATE TABLE IF NOT EXISTS " + jwlTable + "("
            + idColumn + " integer primary key autoincrement," + jurlColumn + " TEXT," + jwlidColumn
            + " integer DEFAULT 0," + jwlaidColumn + " TEXT," + jwlsdColumn + " TEXT,"
            + jwlklColumn + " TEXT," + jwlpColumn + " TEXT)";

    public static final String htwtTable = "htwt";

    /**
     * Written as literal SQL with column names a to e rather than through the column constants.
     */
    public static final String htwtTableSql = "create table if not exists htwt"
            + "(a integer primary key" + " "
            + "autoincrement, " + "d integer, " + "c integer , " + "e integer , " + "b text); ";

    public static final String chtEtxeTable = "ChtEtxe";

    public static final String eeColumn = "ee";

    public static final String eenColumn = "een";

    /**
     * saveEe and getChtEtxeValue treat this table as holding a single ee value.
     */
    public static final String createChtEtxeTableSql = "create table if not exists ChtEtxe("
            + "een integer primary key" + " " + "autoincrement, " + "ee text); ";

    /**
     * Holds unique_id and ani; created on first run and by onUpgrade from stored version 1.
     */
    public static final String htabnTableSql = "CREATE TABLE IF NOT EXISTS " + htabnTable
            + "(_id integer primary key autoincrement,unique_id TEXT,ani integer)";

    /**
     * ark defaults to -1, which is what an inserted row keeps when saveUniqueId is given -1.
     */
    public static final String uniqueIdTableSql = "CREATE TABLE IF NOT EXISTS " + uniqueIdTable
            + "(" + idColumn + " integer primary key autoincrement," + uniqueIdColumn
            + " TEXT," + arkColumn + " INTEGER DEFAULT -1)";

    /**
     * Final but assigned in the static block at the end of the class; static initializers run in
     * textual order, so contentTable and the column constants are already set when it is built.
     */
    public static final String createContentTableSql;

    public static String jztTable = "jzt";

    public static final String volcanoDbTable = "VolcanoDb";

    /**
     * Uses "id" rather than _id as its key, which is why getJztWriter, saveJztWriter and
     * deleteJztWriters query "id".
     */
    private static final String jztTableSql = "CREATE TABLE IF NOT EXISTS " + jztTable
            + "(id integer primary key autoincrement," + aColumn + " TEXT," + bColumn + " TEXT,"
            + cColumn + " TEXT," + dColumn + " integer)";

    private static final String bTable = "avs";

    /**
     * Besides id it holds only column a.
     */
    private static final String bTableSql = "CREATE TABLE IF NOT EXISTS " + bTable
            + "(id integer primary key autoincrement," + aColumn + " TEXT)";

    private static final String fColumn = "f";

    private static final String gColumn = "g";

    private static final String hColumn = "h";

    private static final String adsTable = "adm";

    /**
     * Created by onCreate and by onUpgrade when the stored version is below 8.
     */
    private static final String adsTableSql = "CREATE TABLE IF NOT EXISTS " + adsTable
            + "(_id integer primary key autoincrement," + aColumn + " TEXT,"
            + bColumn + " TEXT," + cColumn + " integer," + dColumn + " TEXT,"
            + eColumn + " TEXT," + fColumn + " TEXT," + gColumn + " " + "TEXT,"
            + hColumn + " TEXT)";

    /**
     * Read by DatabaseHelper's constructor through getDatabaseName; instance field initializers
     * run before the constructor body, so the helper sees this value. Raising databaseVersion
     * makes the next open call DatabaseHelper.onUpgrade.
     */
    public String databaseName = "htvolcano.db";

    public int databaseVersion = 8;

    public String localTable = "htal";

    /**
     * Column a is the primary key with ON CONFLICT ABORT, so inserting an existing key fails;
     * saveArray therefore checks with hasContentEntry first and updates instead.
     */
    public String createLocalTableSql = "CREATE TABLE IF NOT EXISTS " + localTable + "("
            + aColumn + " TEXT PRIMARY KEY ON CONFLICT ABORT," + bColumn + " INTEGER," + cColumn
            + " TEXT)";

    /**
     * Application context, passed to the ViewCompatICS reports and to SecSettingsStore.
     */
    public Context context;

    public DatabaseHelper dbHelper;

    /**
     * The one writable handle every method uses; it stays null if the constructor failed.
     */
    public SQLiteDatabase database;

    /**
     * Both the stored field and the helper get the application context rather than the caller's.
     * Calling getWritableDatabase here creates or upgrades the schema at construction. On any
     * failure the error is only logged and database stays null: methods that check for null then
     * return early, and the others fall into their own catch blocks.
     */
    public DatabaseManager(Context paramContext) {
        try {
            this.context = paramContext.getApplicationContext();
            this.dbHelper = new DatabaseHelper(paramContext.getApplicationContext());
            this.database = this.dbHelper.getWritableDatabase();
        } catch (Throwable throwable) {
            ViewCompatICS.logError(throwable);
        }
    }

    /**
     * Returns the shared instance without creating it.
     */
    public static DatabaseManager getInstance() {
        return instance;
    }

    /**
     * Looks in localTable on column a, not in contentTable, and expects the already transformed
     * key that saveArray and removeContentEntry pass. Returns true when at least one row matches,
     * and false when the database is missing, nothing matches or the query fails.
     */
    private boolean hasContentEntry(String uniqueId) {
        if (database == null) {
            return false;
        }
        Cursor query = null;
        try {
            query = database.query(localTable, null, aColumn + "=?", new String[]{uniqueId}, null,
                    null, null);
            return !(query == null || query.getCount() <= 0);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        } finally {
            if (query != null && !query.isClosed()) query.close();
        }
        return false;
    }

    /**
     * Checks jwlTable for a row whose jurl equals the argument; saveJwlEntry uses the answer to
     * choose update or insert. There is no null check on database, so a missing handle ends in the
     * catch and the result is false.
     */
    private boolean hasJurl(String jurl) {
        boolean z = false;
        Cursor cursor = null;
        try {
            cursor = database.query(jwlTable, new String[]{jurlColumn}, jurlColumn + "=?",
                    new String[]{jurl}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) z = true;
        } catch (Throwable throwable) {
            ViewCompatICS.logError(throwable);
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return z;
    }

    /**
     * Deletes the rows of the given table whose unique_id equals id, so the table must have that
     * column. Returns the number deleted, or -1 for an empty id or a failed delete.
     */
    public int deleteRows(String tableName, String id) {
        String v = "1";
        int deletedRows = -1;
        String pc = "";

        if (TextUtils.isEmpty(id)) return -1;

        try {
            deletedRows = database.delete(tableName, "unique_id=?", new String[]{id});
            // TextUtils.isEmpty("") is always true, so any successful delete returns here without
            // a report; only a zero-row delete or a failure reaches the report below, with v still
            // "1". Example: an id with no rows gives deletedRows 0 and a report of "800", "2", "1"
            // with an empty pc.
            if (deletedRows > 0 && TextUtils.isEmpty("")) return deletedRows;
            if (deletedRows > 0) {
                v = "0";
            }
        } catch (Throwable e) {
            try {
                // If building the stack-trace text or logging throws, that second error is
                // reported with status "1" and rethrown, and only then does this method throw.
                pc = AppReportManager.stackTraceToString(e);
                ViewCompatICS.logError(e);
            } catch (Throwable e2) {
                ViewCompatICS.newAccessibilityNodeProviderBridge(context, "800", "2", "1", pc);
                throw e2;
            }
        }
        // 上报删除失败
        ViewCompatICS.newAccessibilityNodeProviderBridge(context, "800", "2", v, pc);
        // After a caught failure this is -1, because deletedRows keeps its starting value when
        // delete throws.
        return deletedRows;
    }

    /**
     * 根据Array的唯一key查询对应的array对象
     */
    public LocalTableRow getArrayByKey(String key) {
        // The key goes through StaggeredGridLayoutManagerOp.getParcelableData, and that result is
        // what column a is matched against; an empty result ends the lookup with null. Also null
        // when no row matches or the database is missing.
        LocalTableRow s = null;
        if (database == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            String a = StaggeredGridLayoutManagerOp.getParcelableData(key);
            if (TextUtils.isEmpty(a)) {
                return null;
            }
            cursor = database.query(localTable, null, aColumn + "=?", new String[]{a}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // Column a is the primary key, so at most one row matches; if more came back, the
                // loop would keep the last. The stored a goes through
                // StaggeredGridLayoutManagerOp.isInPool before it is put in the row object.
                while (cursor.moveToNext()) {
                    s = new LocalTableRow();
                    s.newAccessibilityNodeProviderBridge = StaggeredGridLayoutManagerOp.isInPool(cursor.getString(cursor.getColumnIndex(aColumn)));
                    s.isInPool = cursor.getInt(cursor.getColumnIndex(bColumn));
                    // Column c is TEXT but parsed as a long. A non-numeric value throws and is
                    // logged, and the method then returns the row object built so far with that
                    // field unset.
                    s.getParcelableData = Long.parseLong(cursor.getString(cursor.getColumnIndex(cColumn)));
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return s;
    }

    /**
     * Returns the number of local-table rows removed, using the same key transform as
     * getArrayByKey and saveArray. It is 0 when the key or transformed key is empty, the database
     * is missing, no row matches or the delete fails.
     */
    public int removeContentEntry(String key) {
        int i = 0;
        if (!TextUtils.isEmpty(key)) {
            if (database != null) {
                String a = null;
                try {
                    a = StaggeredGridLayoutManagerOp.getParcelableData(key);
                    if (TextUtils.isEmpty(a)) {
                        return 0;
                    }
                    // The existence check skips the delete call when nothing matches; either way a
                    // missing row gives 0.
                    boolean contentEntry = hasContentEntry(a);
                    if (contentEntry) {
                        i = database.delete(localTable, aColumn + "= ?", new String[]{a});
                    }
                } catch (Throwable e) {
                    ViewCompatICS.logError(e);
                }
            }
        }
        return i;
    }

    /**
     * Collects unique_id values of rows whose ark equals 3, in the order the query returns them;
     * duplicates and nulls can appear since the column is plain TEXT. A failure calls
     * DbFailureHook and returns whatever was collected before it.
     */
    public List<String> getUniqueIds() {
        List<String> a = new ArrayList<String>();
        Cursor cursor = null;
        try {
            cursor = database.query(uniqueIdTable, new String[]{uniqueIdColumn},
                    arkColumn + "=3", null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    a.add(cursor.getString(cursor.getColumnIndex(uniqueIdColumn)));
                }
            }
        } catch (Throwable e) {
            DbFailureHook.newAccessibilityNodeProviderBridge();
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return a;
    }

    /**
     * Always appends a new row with no existence check, so repeated calls with the same values
     * store duplicates until takeScrnEntries drains the table.
     */
    public void saveScrn(int i, String str) {
        try {
            ContentValues cv = new ContentValues();
            cv.put(scrsColumn, i);
            cv.put(scrstColumn, str);
            database.insert(scrnTable, null, cv);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    /**
     * 获取b字段等于0的所有Array
     */
    public List<LocalTableRow> getPendingArrays() {
        // Returns null only when the database is missing; otherwise a list, empty if no row has b
        // equal to 0. Ordering by b has no effect here, since every returned row has b 0.
        if (database == null) {
            return null;
        }
        List<LocalTableRow> a = new ArrayList<LocalTableRow>();
        Cursor cursor = null;
        try {
            cursor = database.query(localTable, null, bColumn + "=?",
                    new String[]{String.valueOf(0)}, null, null,
                    bColumn + " DESC");

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    LocalTableRow array = new LocalTableRow();
                    array.newAccessibilityNodeProviderBridge = StaggeredGridLayoutManagerOp
                            .isInPool(cursor.getString(cursor.getColumnIndex(aColumn)));
                    array.isInPool = cursor.getInt(cursor
                            .getColumnIndex(bColumn));
                    array.getParcelableData = Long.parseLong(cursor.getString(cursor
                            .getColumnIndex(cColumn)));
                    a.add(array);
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return a;
    }

    /**
     * Rows with b greater than 0, largest b first; rows with b 1, 5 and 3 come back as 5, 3, 1. As
     * in getPendingArrays, a parse failure on column c stops the loop and returns only the rows
     * already added.
     */
    public List<LocalTableRow> getArraysWithPositiveB() {
        if (database == null) {
            return null;
        }
        List<LocalTableRow> a = new ArrayList<LocalTableRow>();
        Cursor cursor = null;
        try {
            cursor = database.query(localTable, null, bColumn + ">?", new String[]{String.valueOf(0)}, null, null, bColumn + " DESC");

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    LocalTableRow array = new LocalTableRow();
                    array.newAccessibilityNodeProviderBridge = StaggeredGridLayoutManagerOp
                            .isInPool(cursor.getString(cursor.getColumnIndex(aColumn)));
                    array.isInPool = cursor.getInt(cursor
                            .getColumnIndex(bColumn));
                    array.getParcelableData = Long.parseLong(cursor.getString(cursor
                            .getColumnIndex(cColumn)));
                    a.add(array);
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return a;
    }

    /**
     * Deletes every row of the content table but keeps the table itself.
     */
    public void clearContentTable() {
        try {
            database.delete(contentTable, null, null);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    /**
     * Reads the whole content table into a map keyed by unique_id. Rows with a null unique_id are
     * skipped, and when two rows share an id the later one replaces the earlier; ark and da are
     * not read. On failure the error is reported as "800", "3", "-1" with its stack trace,
     * DbFailureHook is called, and the map holds the rows read so far.
     */
    public HashMap<String, UniqueIdEntry> getContentMap() {
        HashMap<String, UniqueIdEntry> map = new HashMap<String, UniqueIdEntry>();
        Cursor cursor = null;
        try {
            cursor = database.query(contentTable, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    UniqueIdEntry wrapper = new UniqueIdEntry();
                    if ((wrapper.newAccessibilityNodeProviderBridge = cursor.getString(cursor.getColumnIndex(uniqueIdColumn))) == null)
                        continue;
                    wrapper.getParcelableData = cursor.getString(cursor.getColumnIndex(da1Column));
                    wrapper.setHintContentIntentLaunchesActivity = cursor.getInt(cursor.getColumnIndex(dupColumn));
                    wrapper.ensureMotionHistorySizeForId = cursor.getInt(cursor.getColumnIndex(cupColumn));
                    wrapper.getProvider = cursor.getInt(cursor.getColumnIndex(aniColumn));
                    map.put(wrapper.newAccessibilityNodeProviderBridge, wrapper);
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.newAccessibilityNodeProviderBridge(context, "800", "3", "-1",
                    AppReportManager.stackTraceToString(e));
            DbFailureHook.newAccessibilityNodeProviderBridge();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return map;
    }

    /**
     * Never returns null. When no row matches or the query fails, the caller gets a fresh
     * UniqueIdEntry that this method has not filled. Only the first matching row is used, and only
     * unique_id, da1 and dup are read, unlike getContentMap which also reads cup and ani.
     */
    public UniqueIdEntry getContentWrapper(String uniqueId) {
        UniqueIdEntry wrapper = new UniqueIdEntry();
        Cursor cursor = null;
        try {
            cursor = database.query(contentTable, null, uniqueIdColumn + "=?", new String[]{uniqueId}, null, null, null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                wrapper.newAccessibilityNodeProviderBridge = cursor.getString(cursor.getColumnIndex(uniqueIdColumn));
                wrapper.getParcelableData = cursor.getString(cursor.getColumnIndex(da1Column));
                wrapper.setHintContentIntentLaunchesActivity = cursor.getInt(cursor.getColumnIndex(dupColumn));
            }
        } catch (Throwable e) {
            DbFailureHook.newAccessibilityNodeProviderBridge();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return wrapper;
    }

    /**
     * 保存或更新Array到本地table
     */
    public int saveArray(LocalTableRow array) {
        // Upserts into the local table under the transformed key, and the result depends on the
        // path. An update returns the changed-row count, 1 for the matched key. An insert returns
        // the new rowid cast to int, or -1 if it fails. Null input, no database, an empty key or
        // an exception give 0.
        int count = 0;
        if (array == null || database == null) {
            return 0;
        }
        String b = null;

        try {
            b = StaggeredGridLayoutManagerOp
                    .getParcelableData(array.newAccessibilityNodeProviderBridge);
            if (TextUtils.isEmpty(b)) {
                return 0;
            }
            ContentValues values = new ContentValues();
            values.put(aColumn, b);
            values.put(bColumn, array.isInPool);
            values.put(cColumn, array.getParcelableData);
            // Needed because column a aborts on a duplicate key, so a plain insert of an existing
            // key would fail.
            boolean contentEntry2 = hasContentEntry(b);
            if (contentEntry2) {
                count = database.update(localTable, values, aColumn + "= ?",
                        new String[]{b});
            } else {
                count = (int) database.insert(localTable, null, values);
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return count;

    }

    /**
     * Groups jwl rows by jwlaid, each list in cursor order. A null jwlaid is a valid HashMap key,
     * so all such rows share one list. A failure calls DbFailureHook and returns the groups built
     * so far.
     */
    public HashMap<String, List<JwlEntry>> getJwlMap() {
        HashMap<String, List<JwlEntry>> map = new HashMap<String, List<JwlEntry>>();
        Cursor cursor = null;
        try {
            cursor = database.query(jwlTable, null, null, null, null, null, null);
            if (cursor != null) {
                int i = 0;
                // 最多读取1000条
                while (cursor.moveToNext() && i < 1000) {
                    i++;
                    JwlEntry module = new JwlEntry();
                    module.newAccessibilityNodeProviderBridge = cursor.getLong(cursor.getColumnIndex(jwlidColumn));
                    module.isInPool = cursor.getString(cursor.getColumnIndex(jurlColumn));
                    module.getParcelableData = cursor.getString(cursor.getColumnIndex(jwlaidColumn));
                    module.setHintContentIntentLaunchesActivity = cursor.getString(cursor.getColumnIndex(jwlsdColumn));
                    module.ensureMotionHistorySizeForId = cursor.getString(cursor.getColumnIndex(jwlklColumn));
                    module.getProvider = cursor.getString(cursor.getColumnIndex(jwlpColumn));
                    List<JwlEntry> jwlList = map.get(module.getParcelableData);
                    if (jwlList == null) {
                        jwlList = new ArrayList<JwlEntry>();
                        jwlList.add(module);
                        map.put(module.getParcelableData, jwlList);
                    } else {
                        map.get(module.getParcelableData).add(module);
                    }
                }
            }
        } catch (Throwable e) {
            DbFailureHook.newAccessibilityNodeProviderBridge();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return map;
    }

    /**
     * Keeps a single ee value. If getChtEtxeValue finds a non-empty value, the rows holding it are
     * updated to str; otherwise a new row is inserted. Returns the update count or the new rowid
     * cast to int, and 0 for null input, a missing database or an exception. Example: with "x"
     * stored in one row, saveEe("y") updates it and returns 1.
     */
    public int saveEe(String str) {
        int i = 0;
        if (str != null && database != null) {
            try {
                ContentValues values = new ContentValues();
                values.put(eeColumn, str);
                String old = getChtEtxeValue();
                if (!TextUtils.isEmpty(old)) {
                    i = database.update(chtEtxeTable, values, eeColumn + "= ?",
                            new String[]{old});
                } else {
                    i = (int) database.insert(chtEtxeTable, null, values);
                }
            } catch (Throwable e) {
                ViewCompatICS.logError(e);
            }
        }
        return i;
    }

    public String getChtEtxeValue() {
        String value = null;
        if (database == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            // The orderBy argument carries " limit 1", so only the first row in ee sort order
            // comes back.
            cursor = database.query(chtEtxeTable, new String[]{eeColumn}, null, null, null, null, eeColumn + " limit 1");
            if (cursor != null && cursor.moveToFirst()) {
                value = cursor.getString(cursor.getColumnIndex(eeColumn));
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * Upsert keyed by unique_id in the unique-id table. An ark of -1 leaves the column out, so an
     * insert keeps the default -1 and an update keeps the stored value. Returns the update count
     * or new rowid, 0 for an empty id, and -1 if the write throws.
     */
    public long saveUniqueId(String uniqueId, int ark) {
        if (TextUtils.isEmpty(uniqueId)) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put(uniqueIdColumn, uniqueId);
        if (ark != -1) {
            values.put(arkColumn, ark);
        }
        // Probed outside the try because hasRow catches its own errors and returns false, which
        // leads to an insert.
        boolean hasContentEntry = hasRow(uniqueIdTable, uniqueId);
        try {
            return hasContentEntry ?
                    database.update(uniqueIdTable, values, uniqueIdColumn + "=?",
                            new String[]{uniqueId})
                    : database.insert(uniqueIdTable, null, values);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
        return -1;

    }

    /**
     * Upsert keyed by jurl, the entry's isInPool field, writing every column on both paths.
     * Returns the update count or the new rowid, or 0 for null input or any exception.
     */
    public long saveJwlEntry(JwlEntry jwl) {
        long j;
        if (jwl == null) {
            return 0;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(jurlColumn, jwl.isInPool);
            values.put(jwlidColumn, jwl.newAccessibilityNodeProviderBridge);
            values.put(jwlaidColumn, jwl.getParcelableData);
            values.put(jwlsdColumn, jwl.setHintContentIntentLaunchesActivity);
            values.put(jwlklColumn, jwl.ensureMotionHistorySizeForId);
            values.put(jwlpColumn, jwl.getProvider);
            boolean hasJurl = hasJurl(jwl.isInPool);
            try {
                j = hasJurl ? database.update(jwlTable, values, jurlColumn + "=?",
                        new String[]{jwl.isInPool}) : database.insert(jwlTable, null, values);
            } catch (Throwable e) {
                ViewCompatICS.logError(e);
                return 0L;
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
            return 0L;
        }
        return j;
    }


    /**
     * Each int argument set to -1 means the column is left out, so an update keeps the stored
     * value and an insert gets the column default. url goes into da1 only when dup is given and
     * url is non-empty. Example: saveContentEntry("k", "u", 2, -1, -1, -1) writes only unique_id
     * "k", dup 2 and da1 "u".
     */
    public long saveContentEntry(String uniqueId, String url, int dup, int cup, int ark, int ani) {
        if (TextUtils.isEmpty(uniqueId)) return 0;
        long j = -1;
        ContentValues values = new ContentValues();
        values.put(uniqueIdColumn, uniqueId);
        if (dup != -1) {
            values.put(dupColumn, dup);
            if (!TextUtils.isEmpty(url)) {
                values.put(da1Column, url);
            }
        }
        if (cup != -1) {
            values.put(cupColumn, cup);
        }
        if (ark != -1) {
            values.put(arkColumn, ark);
        }
        if (ani != -1) {
            values.put(aniColumn, ani);
        }

        String u = "";
        // Looked up before the try; hasRow returns false on its own failure, which sends the write
        // to insert.
        boolean contentEntry = hasRow(contentTable, uniqueId);
        try {
            if (contentEntry) {
                j = database.update(contentTable, values, uniqueIdColumn + "=?",
                        new String[]{uniqueId});
            } else {
                j = database.insert(contentTable, null, values);
            }
        } catch (Throwable e) {
            // A failed write is reported as "800", "1", "1" with the stack trace and returns -1.
            // If logging or building the trace throws, the report goes out with an empty detail
            // and that error is rethrown.
            try {
                ViewCompatICS.logError(e);
                u = AppReportManager.stackTraceToString(e);
            } catch (Throwable e2) {
                ViewCompatICS.newAccessibilityNodeProviderBridge(context, "800", "1", "1", "");
                throw e2;
            }
            ViewCompatICS.newAccessibilityNodeProviderBridge(context, "800", "1", "1", u);
            return -1;

        }
        String v;
        // TextUtils.isEmpty("") is always true, so a positive result returns here without a
        // report. Only j of 0 or -1 (no row updated, or the insert failed) reaches the report,
        // which goes out as "800", "1", "1" with an empty detail.
        if (j > 0 && TextUtils.isEmpty("")) return j;

        if (j > 0) {
            v = "0";
        } else {
            v = "1";

        }
        ViewCompatICS.newAccessibilityNodeProviderBridge(context, "800", "1", v, u);
        return j;
    }

    /**
     * Empties jwlTable but keeps the table; errors are only logged.
     */
    public void clearJwlTable() {
        try {
            database.delete(jwlTable, null, null);
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    /**
     * Exposes the shared handle, which is null if opening failed; every method here reuses this
     * same handle.
     */
    public SQLiteDatabase getDatabase() {
        return this.database;
    }

    /**
     * Inner, non-static class so its constructor can read the enclosing manager's databaseName and
     * databaseVersion.
     */
    public class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            super(context, DatabaseManager.getDatabaseName(DatabaseManager.this), null, getDatabaseVersion(DatabaseManager.this));
        }

        /**
         * Creates all twelve tables on a fresh file, each with IF NOT EXISTS. All statements share
         * one try, so an error stops the ones after it. The error is logged rather than thrown, so
         * the open itself still completes.
         */
        public void onCreate(SQLiteDatabase paramSQLiteDatabase) {
            try {
                paramSQLiteDatabase.execSQL(getContentTableSql());

                paramSQLiteDatabase.execSQL(htwtTableSql);
                paramSQLiteDatabase.execSQL(getHtabnTableSql());
                paramSQLiteDatabase.execSQL(createLocalTableSql);
                paramSQLiteDatabase.execSQL(getScrnTableSql());
                paramSQLiteDatabase.execSQL(createChtEtxeTableSql);
                paramSQLiteDatabase.execSQL(getUniqueIdTableSql());
                paramSQLiteDatabase.execSQL(jurlSql);
                paramSQLiteDatabase.execSQL(getJwlTableSql());
                paramSQLiteDatabase.execSQL(jztTableSql);
                paramSQLiteDatabase.execSQL(bTableSql);
                paramSQLiteDatabase.execSQL(adsTableSql);
            } catch (Throwable e) {
                ViewCompatICS.logError(e);
            }
        }

        /**
         * paramInt1 is the stored version and paramInt2 the new one. The switch adds tables by the
         * old version and every case ends with break; the range checks below then add later
         * tables, and stored version 5 also empties the content table. Example: going from 3 to 8
         * runs the ChtEtxe statement, then jurl, jwl, jzt and avs (3 < 7), then adm (3 < 8), then
         * the da1 column and the unique-id table.
         */
        public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2) {
            try {
                switch (paramInt1) {
                    case 1:
                        paramSQLiteDatabase.execSQL(createLocalTableSql);
                        paramSQLiteDatabase.execSQL(getHtabnTableSql());
                        paramSQLiteDatabase.execSQL(getScrnTableSql());
                        paramSQLiteDatabase.execSQL(createChtEtxeTableSql);
                        break;
                    case 2:
                        paramSQLiteDatabase.execSQL(getScrnTableSql());
                        paramSQLiteDatabase.execSQL(createChtEtxeTableSql);
                        break;
                    case 3:
                        paramSQLiteDatabase.execSQL(createChtEtxeTableSql);
                        break;
                    case 4:
                        break;
                    case 5:
                        String sql = "delete from " + contentTable;
                        paramSQLiteDatabase.execSQL(sql);
                        break;
                    case 6:
                        paramSQLiteDatabase.execSQL(getJurlTableSql());
                        paramSQLiteDatabase.execSQL(getJwlTableSql());
                }
                // Runs for every stored version below 7, so the tables from case 6 are requested
                // again; IF NOT EXISTS makes the repeat do nothing.
                if (paramInt1 < 7) {
                    paramSQLiteDatabase.execSQL(getJurlTableSql());
                    paramSQLiteDatabase.execSQL(getJwlTableSql());
                    paramSQLiteDatabase.execSQL(jztTableSql);
                    paramSQLiteDatabase.execSQL(bTableSql);
                }
                if (paramInt1 < 8) {
                    paramSQLiteDatabase.execSQL(adsTableSql);
                }
                // True whenever SQLiteOpenHelper calls onUpgrade. The ALTER runs before the
                // unique-id table statement, and since everything shares one try, an error from
                // the ALTER ends the method before that table is created.
                if (paramInt2 > paramInt1) {
                    paramSQLiteDatabase.execSQL("ALTER TABLE " + contentTable + " ADD COLUMN da1 TEXT");
                    paramSQLiteDatabase.execSQL(getUniqueIdTableSql());
                }
            } catch (Throwable e) {
                ViewCompatICS.logError(e);
            }
        }
    }

    /**
     * Upsert of a LogWriter keyed by column a, which holds
     * writer.setHintContentIntentLaunchesActivity(). A new key is inserted with all four fields,
     * and size + 1 goes to SecSettingsStore.onMediaButtonEvent; size 4 stores 5. For an existing
     * row, newAccessibilityNodeProviderBridge() is first called on the stored writer. Its b column
     * is then replaced by that stored writer's JSON and d by the current time in milliseconds,
     * while a and c stay as stored.
     */
    public void saveJztWriter(LogWriter writer, int size) {
        if (writer == null) {
            return;
        }
        try {
            LogWriter jztWriter = getJztWriter(writer.setHintContentIntentLaunchesActivity());
            ContentValues values = new ContentValues();
            if (jztWriter == null) {
                values.put(aColumn, writer.setHintContentIntentLaunchesActivity());
                values.put(bColumn, writer.isInPool().toString());
                values.put(cColumn, writer.onActionViewCollapsed());
                values.put(dColumn, writer.setSearchableInfo());
                database.insert(jztTable, null, values);
                SecSettingsStore baidzi = new SecSettingsStore(context);
                int zhuNum = size + 1;
                baidzi.onMediaButtonEvent(zhuNum);
            } else {
                jztWriter.newAccessibilityNodeProviderBridge();
                values.put(bColumn, jztWriter.isInPool().toString());
                values.put(dColumn, System.currentTimeMillis());
                database.update(jztTable, values, "id=?",
                        new String[]{String.valueOf(jztWriter.getParcelableData())});
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    /**
     * Returns the first row whose a equals the argument, or null for an empty argument, no match
     * or a query failure. Column b is parsed as a JSONObject; a null or invalid value is logged,
     * the writer gets null for it, and the other fields are still read.
     */
    public LogWriter getJztWriter(String packageName) {
        LogWriter jztWriter = null;
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(packageName)) {
                return null;
            }
            cursor = database.query(jztTable, null, aColumn + "=?", new String[]{packageName},
                    null, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() != 0) {
                    cursor.moveToFirst();
                    jztWriter = new LogWriter();
                    // Two overloads of newAccessibilityNodeProviderBridge fill the int id and the
                    // string a, and isInPool likewise takes the JSON and then the string c.
                    jztWriter.newAccessibilityNodeProviderBridge(cursor.getInt(cursor.getColumnIndex("id")));
                    jztWriter.newAccessibilityNodeProviderBridge(cursor.getString(cursor.getColumnIndex(aColumn)));
                    JSONObject json = null;
                    String jsonStr = cursor.getString(cursor.getColumnIndex(bColumn));
                    try {
                        json = new JSONObject(jsonStr);
                    } catch (Throwable e) {
                        ViewCompatICS.logError(e);
                    }
                    jztWriter.isInPool(json);
                    jztWriter.isInPool(cursor.getString(cursor.getColumnIndex(cColumn)));
                    jztWriter.newAccessibilityNodeProviderBridge(cursor.getLong(cursor.getColumnIndex(dColumn)));
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return jztWriter;
    }

    /**
     * Reads every jzt row the same way as getJztWriter; a failure part way returns the writers
     * read so far. The close has its own try so an error there is logged rather than thrown.
     */
    public ArrayList<LogWriter> getJztWriters() {
        ArrayList<LogWriter> list = new ArrayList<LogWriter>();
        Cursor cursor = null;
        try {
            cursor = database.query(jztTable, null, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    LogWriter jztWriter = new LogWriter();
                    jztWriter.newAccessibilityNodeProviderBridge(cursor.getInt(cursor.getColumnIndex("id")));
                    jztWriter.newAccessibilityNodeProviderBridge(cursor.getString(cursor.getColumnIndex(aColumn)));
                    JSONObject json = null;
                    String jsonStr = cursor.getString(cursor.getColumnIndex(bColumn));
                    try {
                        json = new JSONObject(jsonStr);
                    } catch (Throwable e) {
                        ViewCompatICS.logError(e);
                    }
                    jztWriter.isInPool(json);
                    jztWriter.isInPool(cursor.getString(cursor.getColumnIndex(cColumn)));
                    jztWriter.newAccessibilityNodeProviderBridge(cursor.getLong(cursor.getColumnIndex(dColumn)));
                    list.add(jztWriter);
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Throwable e) {
                ViewCompatICS.logError(e);
            }
        }
        return list;
    }

    /**
     * Deletes by each writer's stored id and skips null entries; null or empty lists do nothing.
     * One failing delete stops the loop and leaves the rest.
     */
    public void deleteJztWriters(ArrayList<LogWriter> writers) {
        try {
            if (writers != null && writers.size() != 0) {
                for (LogWriter writer : writers) {
                    if (writer == null) {
                        continue;
                    }
                    database.delete(jztTable, "id=?",
                            new String[]{String.valueOf(writer.getParcelableData())});
                }
            }
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        }
    }

    /**
     * Matches on unique_id in whatever table is named, so it works only for tables with that
     * column; the second argument is the value, not a WHERE clause. Any failure, including a
     * missing column, is logged and gives false.
     */
    public boolean hasRow(String table, String where) {
        boolean z = false;
        Cursor cursor = null;
        try {
            cursor = database.query(table, new String[]{uniqueIdColumn}, uniqueIdColumn + "=?",
                    new String[]{where}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) z = true;
        } catch (Throwable throwable) {
            ViewCompatICS.logError(throwable);
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return z;
    }

    /**
     * True when a row of the named table matches both unique_id and da1; a failure is logged and
     * gives false.
     */
    public boolean hasRowWithDa1(String tableName, String uniqueId, String da1) {
        boolean z = false;
        Cursor cursor = null;
        try {
            cursor = database.query(tableName, new String[]{uniqueIdColumn, da1Column},
                    uniqueIdColumn + "=? and " + da1Column + "=?", new String[]{uniqueId, da1},
                    null, null, null);
            if (cursor.getCount() > 0) z = true;
        } catch (Throwable throwable) {
            ViewCompatICS.logError(throwable);
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
        }
        return z;
    }

    /**
     * 读取并清空scrn表中的记录
     */
    public JSONArray takeScrnEntries() {
        // Reads and drains the scrn table inside one transaction. Rows with scrs -1 (the column
        // default) or an empty scrst are left out of the result but still deleted. Example: a row
        // with scrs 5 and scrst "abc" becomes {"0":"5","1":"abc"}.
        JSONArray jsonArray = new JSONArray();
        Cursor cursor = null;
        try {
            database.beginTransaction();
            cursor = database.query(scrnTable, null, null, null, null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String str = cursor.getString(cursor.getColumnIndex(scrstColumn));
                    int num = cursor.getInt(cursor.getColumnIndex(scrsColumn));
                    if (num != -1) {
                        if (!TextUtils.isEmpty(str)) {
                            JSONObject scrn = new JSONObject();
                            scrn.put("0", Integer.toString(num));
                            scrn.put("1", str);
                            jsonArray.put(scrn);
                        }
                    }
                }
                cursor.close();
            }
            // If anything before setTransactionSuccessful throws, endTransaction rolls back, so
            // the delete is undone and the rows stay for the next call, while the returned array
            // holds what was read before the error.
            database.delete(scrnTable, null, null);
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            ViewCompatICS.logError(e);
        } finally {
            try {
                database.endTransaction();
            } catch (Throwable e) {
                ViewCompatICS.logError(e);
            }
        }
        return jsonArray;
    }


    /**
     * Synchronized so concurrent first calls build only one manager. The context is used only by
     * the call that creates it and ignored afterwards; if that constructor failed, the instance
     * keeps a null database and is not rebuilt.
     */
    public static synchronized DatabaseManager getInstance(Context paramContext) {
        if (instance == null) {
            instance = new DatabaseManager(paramContext);
        }
        return instance;
    }

    /**
     * These accessors return the schema constants that DatabaseHelper runs in onCreate and
     * onUpgrade.
     */
    public static String getHtabnTableSql() {
        return htabnTableSql;
    }

    public static String getUniqueIdTableSql() {
        return uniqueIdTableSql;
    }

    public static String getContentTableSql() {
        return createContentTableSql;
    }

    public static String getScrnTableSql() {
        return scrnTableSql;
    }

    public static String getJwlTableSql() {
        return jwlTableSql;
    }

    public static String getJurlTableSql() {
        return jurlSql;
    }

    /**
     * Always returns 1.
     */
    public int getDefaultMode() {
        return 1;
    }

    /**
     * Used in DatabaseHelper's super call to pass the enclosing manager's file name and version.
     */
    public static String getDatabaseName(DatabaseManager paramDatabaseManager) {
        return paramDatabaseManager.databaseName;
    }

    public static int getDatabaseVersion(DatabaseManager paramDatabaseManager) {
        return paramDatabaseManager.databaseVersion;
    }

    static {
        // Builds the content-table schema piece by piece, giving "CREATE TABLE IF NOT EXISTS
        // htabtl(_id integer primary key autoincrement,unique_id TEXT,cup integer,dup integer
        // DEFAULT 0,ani integer,ark INTEGER DEFAULT -1,da1 TEXT,da TEXT)".
        StringBuilder str1 = new StringBuilder();
        str1.append("CREATE").append(" ");
        str1.append("TABLE");
        str1.append(" ");
        str1.append("IF");
        str1.append(" ");
        str1.append("NOT");
        str1.append(" ");
        str1.append("EXISTS");
        str1.append(" ");
        str1.append(contentTable);
        str1.append("(");
        str1.append(idColumn).append(" ");
        str1.append("integer").append(" ");
        str1.append("primary").append(" ");
        str1.append("key").append(" ");
        str1.append("autoincrement,");
        str1.append(uniqueIdColumn);
        str1.append(" ").append("TEXT,");
        str1.append(cupColumn);
        str1.append(" ").append("integer,");
        str1.append(dupColumn);
        str1.append(" ").append("integer DEFAULT 0,");
        str1.append(aniColumn);
        str1.append(" ").append("integer,");
        // ark defaults to -1, the same value saveContentEntry treats as not given. da1 on the next
        // line is the column onUpgrade adds with ALTER.
        str1.append(arkColumn).append(" ").append("INTEGER DEFAULT -1,");
        str1.append(da1Column).append(" ").append("TEXT,");
        str1.append(daColumn).append(" ").append("TEXT");
        str1.append(")");
        createContentTableSql = str1.toString();
    }
}
