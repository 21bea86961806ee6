package com.android.cts.gms.drive.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.action.FilterSpec;
import com.android.cts.gms.drive.auth.AppIdentity;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.auth.AuthRecord;
import com.android.cts.gms.drive.database.model.AccountSettings;
import com.android.cts.gms.drive.database.model.ActionRecord;
import com.android.cts.gms.drive.database.model.ActionTable;
import com.android.cts.gms.drive.database.model.AdFormat;
import com.android.cts.gms.drive.database.model.AdPlacement;
import com.android.cts.gms.drive.database.model.AdSettings;
import com.android.cts.gms.drive.database.model.AdTargeting;
import com.android.cts.gms.drive.database.model.AuthSyncState;
import com.android.cts.gms.drive.database.model.Blob;
import com.android.cts.gms.drive.database.model.CarServiceHost;
import com.android.cts.gms.drive.database.model.CustomPropertyRecord;
import com.android.cts.gms.drive.database.model.CustomPropertyTable;
import com.android.cts.gms.drive.database.model.EntryDetails;
import com.android.cts.gms.drive.database.model.EntryIdentifier;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.database.model.EntrySpec;
import com.android.cts.gms.drive.database.model.EntryState;
import com.android.cts.gms.drive.database.model.EntryStats;
import com.android.cts.gms.drive.database.model.FileContent;
import com.android.cts.gms.drive.database.model.FolderColumns;
import com.android.cts.gms.drive.database.model.Permission;
import com.android.cts.gms.drive.database.model.RevisionTable;
import com.android.cts.gms.drive.database.model.StateRecord;
import com.android.cts.gms.drive.database.model.SyncMetadata;
import com.android.cts.gms.drive.database.query.EntryQuery;
import com.android.cts.gms.drive.database.decoder.AdTargetingDecoder;
import com.android.cts.gms.drive.database.decoder.CustomPropertyDecoder;
import com.android.cts.gms.drive.database.decoder.EntryRecordDecoder;
import com.android.cts.gms.drive.database.decoder.MerchantStore;
import com.android.cts.gms.drive.database.result.QueryResultList;
import com.android.cts.gms.drive.metadata.sync.model.ChangeFilter;
import com.android.cts.gms.drive.metadata.sync.model.SyncType;
import com.android.cts.gms.drive.metadata.sync.query.QueryBuilder;
import com.android.cts.gms.drive.metadata.sync.query.SyncCondition;
import com.android.cts.gms.drive.util.DriveLog;
import com.android.cts.gms.drive.util.SyncQueue;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Drive database on SQLite: one table of entries, kept per account, whose columns carry the
 * names of the metadata fields (so a query's where clause and its result holder use them as they
 * are). An account's root folder is made on first use. The metadata sync keeps its state beside
 * them (per account, per feed and per app authorization). The record kinds of the interface that
 * no caller reaches (actions, uploads, revisions, permissions) have no table:
 * their methods throw UnsupportedOperationException.
 */
public final class SqlDatabase extends SQLiteOpenHelper implements DriveDatabase {
    public static final String ROOT_RESOURCE_ID = "root";
    static final String TABLE = "entries";
    /** The entry columns; the first three are not metadata fields. */
    static final String[] COLUMNS = {"_id", "account", "resourceId", "parentId", "title", "mimeType",
            "trashed", "starred", "createdDate", "modified", "lastOpenedTime", "description", "etag", "indexableText"};
    /** The metadata fields that a result holder can carry, the driveId among them. */
    static final String[] FIELDS = {"driveId", "title", "mimeType", "trashed", "starred",
            "createdDate", "modified", "lastOpenedTime", "parentId", "description"};

    public SqlDatabase(Context context, String name) {
        super(context, name, null, 9);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE entries (_id INTEGER PRIMARY KEY AUTOINCREMENT, account TEXT NOT NULL,"
                + " resourceId TEXT NOT NULL, parentId TEXT, title TEXT, mimeType TEXT,"
                + " trashed INTEGER NOT NULL DEFAULT 0, starred INTEGER NOT NULL DEFAULT 0,"
                + " createdDate INTEGER, modified INTEGER, lastOpenedTime INTEGER,"
                + " description TEXT, etag TEXT, indexableText TEXT, localContentHash TEXT, localContentRevisionId TEXT,"
                + " UNIQUE (account, resourceId))");
        createSyncStateTable(db);
        createFeedStateTable(db);
        createCustomPropertiesTable(db);
        createAuthSyncStateTable(db);
        createContentTables(db);
        createFolderTable(db);
    }

    /** One row per folder entry (version 9), its _id the entry's own id (FolderRecord). */
    private static void createFolderTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + FolderColumns.schema().getTableName() + " (" + FolderColumns.schema().getName()
                + " INTEGER PRIMARY KEY, entryId INTEGER NOT NULL, packagingServiceId INTEGER NOT NULL)");
    }

    /**
     * The tables of content going to the server (version 8): pending actions (their payload: the
     * action and its reverse, as JSON), pending uploads (the action that uploads each and the
     * content it was made against) and the content revisions the server has.
     */
    private static void createContentTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + ActionTable.getInstance().getTableName(8) + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " payload TEXT NOT NULL)");
        db.execSQL("CREATE TABLE " + AdFormat.getInstance().getTableName(8) + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " actionId INTEGER, baseContentHash TEXT, prevContentHash TEXT, baseContentRevisionId TEXT)");
        // The upgrade steps join revisions with entries and pending uploads and name those tables' _id
        // unqualified: a revision has no _id of its own.
        db.execSQL("CREATE TABLE " + RevisionTable.getInstance().getTableName(8) + " (entryId INTEGER, contentHash TEXT,"
                + " revisionId TEXT)");
    }

    /** One row per app authorization on an account: its sync state (AuthSyncState). */
    private static void createAuthSyncStateTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + AuthSyncState.TABLE + " (account TEXT NOT NULL, appId INTEGER NOT NULL,"
                + " dirty INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (account, appId))");
    }

    /** One row per custom property of an entry (CustomPropertyRecord). */
    private static void createCustomPropertiesTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + CustomPropertyTable.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " entryId INTEGER NOT NULL, appId INTEGER NOT NULL, key TEXT NOT NULL,"
                + " visibility INTEGER NOT NULL, value TEXT)");
    }

    /** One row per feed of an account: where its sync got to (EntryState). */
    private static void createFeedStateTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + EntryState.TABLE + " (account TEXT NOT NULL, feed TEXT NOT NULL,"
                + " resourceId TEXT, timestamp INTEGER, " + String.join(", ", FEED_STATE_V7_COLUMNS)
                + ", PRIMARY KEY (account, feed))");
    }

    /** The feed state columns version 7 adds: the sync version a state was stored at, and its lock. */
    private static final String[] FEED_STATE_V7_COLUMNS = {"version INTEGER NOT NULL DEFAULT 0",
            "locked INTEGER NOT NULL DEFAULT 0"};

    private static void addFeedStateV7Columns(SQLiteDatabase db) {
        for (String column : FEED_STATE_V7_COLUMNS) {
            db.execSQL("ALTER TABLE " + EntryState.TABLE + " ADD COLUMN " + column);
        }
    }

    /** One row per account: its metadata sync state (SyncMetadata). */
    private static void createSyncStateTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + SyncMetadata.TABLE + " (account TEXT PRIMARY KEY,"
                + " lastSyncTime INTEGER NOT NULL DEFAULT 0, version INTEGER NOT NULL DEFAULT 0, "
                + String.join(", ", SYNC_STATE_V6_COLUMNS) + ")");
    }

    /** The sync state columns version 6 adds: the feeds' dates and where the changes feed resumes. */
    private static final String[] SYNC_STATE_V6_COLUMNS = {"firstDate INTEGER", "secondDate INTEGER",
            "databaseVersion INTEGER NOT NULL DEFAULT 0", "needsRefresh INTEGER NOT NULL DEFAULT 0",
            "changeId INTEGER NOT NULL DEFAULT 0", "nextPageToken TEXT"};

    private static void addSyncStateV6Columns(SQLiteDatabase db) {
        for (String column : SYNC_STATE_V6_COLUMNS) {
            db.execSQL("ALTER TABLE " + SyncMetadata.TABLE + " ADD COLUMN " + column);
        }
    }

    /** Version 9 keeps a row per folder entry. Version 8 keeps pending actions, pending uploads and content revisions. Version 7 keeps the sync version of each feed state. Version 6 keeps the sync state of each feed query and app authorization. Version 5 keeps the custom properties of each entry in their own table. Version 4 keeps each feed's sync state. Version 3 keeps each account's sync state. Version 2 keeps the description, etag and indexable text of each entry. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE entries ADD COLUMN description TEXT");
            db.execSQL("ALTER TABLE entries ADD COLUMN etag TEXT");
            db.execSQL("ALTER TABLE entries ADD COLUMN indexableText TEXT");
        }
        if (oldVersion < 3) {
            createSyncStateTable(db);
        }
        if (oldVersion < 4) {
            createFeedStateTable(db);
        }
        if (oldVersion < 5) {
            createCustomPropertiesTable(db);
        }
        if (oldVersion < 6) {
            if (oldVersion >= 3) {
                addSyncStateV6Columns(db);
            }
            createAuthSyncStateTable(db);
        }
        if (oldVersion < 7 && oldVersion >= 4) {
            addFeedStateV7Columns(db);
        }
        if (oldVersion < 8) {
            db.execSQL("ALTER TABLE entries ADD COLUMN localContentHash TEXT");
            db.execSQL("ALTER TABLE entries ADD COLUMN localContentRevisionId TEXT");
            createContentTables(db);
            // The steps carry the revision ids and pending actions of rows written before over to
            // the new columns (a database of this version has none).
            new RevisionIdUpgradeStep().upgrade(db);
            new PendingUploadActionIdUpgradeStep().upgrade(db);
        }
        if (oldVersion < 9) {
            createFolderTable(db);
        }
    }

    @Override
    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    /** Marks the transaction that beginTransaction started successful and ends it. */
    @Override
    public void commitTransaction() {
        SQLiteDatabase db = getWritableDatabase();
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /** Ends the open transaction without committing it. */
    public void abortTransaction() {
        getWritableDatabase().endTransaction();
    }

    /** Marks the open transaction successful; endTransaction then commits it. */
    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    /** Ends the open transaction: committed when marked successful, else rolled back. */
    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    @Override
    public void vacuum() {
        getWritableDatabase().execSQL("VACUUM");
    }

    @Override
    public boolean isOpen() {
        return getReadableDatabase().isOpen();
    }

    @Override
    public boolean isReadOnly() {
        return getReadableDatabase().isReadOnly();
    }

    @Override
    public int getVersion() {
        return getReadableDatabase().getVersion();
    }

    /** The account's root folder, made on first use. */
    @Override
    public EntryRecord2 getRootEntry(AuthContext authContext) {
        EntryRecord2 root = findEntry(authContext, ROOT_RESOURCE_ID, -1, true);
        if (root == null) {
            root = new EntryRecord2(authContext.account.name, ROOT_RESOURCE_ID);
            root.data.title = "My Drive";
            root.mimeType = EntryRecord2.FOLDER_MIME_TYPE;
            root.data.createdDate = root.data.modifiedDate = new Date();
            saveEntry(root);
        }
        return root;
    }

    /**
     * The entry of the account with that resource id (or, with name null, that row id); null when
     * there is none, or it is trashed and trashed entries are not asked for.
     */
    @Override
    public EntryRecord2 findEntry(AuthContext authContext, String name, long id, boolean includeTrashed) {
        String where = name != null ? "account = ? AND resourceId = ?" : "account = ? AND _id = ?";
        List found = entries(where, new String[] {authContext.account.name, name != null ? name : Long.toString(id)}, null);
        if (found.isEmpty()) {
            return null;
        }
        EntryRecord2 entry = (EntryRecord2) found.get(0);
        if (entry.data.trashed && !includeTrashed) {
            return null;
        }
        loadCustomProperties(entry);
        return entry;
    }

    /** The account's entries whose resource id is in ids; null entries are not resource ids. */
    @Override
    public Set filterEntryIds(AuthContext authContext, Set ids) {
        Set found = new HashSet();
        for (Iterator it = ids.iterator(); it.hasNext();) {
            String resourceId = (String) it.next();
            if (resourceId != null && findEntry(authContext, resourceId, -1, true) != null) {
                found.add(resourceId);
            }
        }
        return found;
    }

    /**
     * The account's entries that the where clause matches, in the sort order (SQL, may be null),
     * as a holder with the given field columns (all fields when null) and the driveId. Only those
     * of parentIds when that set is given; the root only when includeRoot.
     */
    @Override
    public DataHolder queryEntries(AuthContext authContext, Set fields, SqlWhereClause whereClause, String sortOrder,
            Set parentIds, boolean includeRoot) {
        StringBuilder where = new StringBuilder("account = ? AND (").append(whereClause.sql).append(')');
        List args = new ArrayList();
        args.add(authContext.account.name);
        args.addAll(whereClause.args);
        if (!includeRoot) {
            where.append(" AND resourceId != ?");
            args.add(ROOT_RESOURCE_ID);
        }
        if (parentIds != null) {
            where.append(" AND parentId IN (");
            String separator = "";
            for (Object parentId : parentIds) {
                where.append(separator).append('?');
                args.add(parentId);
                separator = ", ";
            }
            where.append(')');
        }
        List columns = new ArrayList();
        for (String field : FIELDS) {
            if (fields == null || fields.contains(field) || field.equals("driveId")) {
                columns.add(field);
            }
        }
        DataHolderBuilder builder = DataHolder.builder((String[]) columns.toArray(new String[0]));
        for (Object entry : entries(where.toString(), (String[]) args.toArray(new String[0]), sortOrder)) {
            builder.withRow(toValues((EntryRecord2) entry, columns));
        }
        return builder.build(0);
    }

    /** Inserts a new entry (giving it its row id) or writes a stored one back. */
    public void saveEntry(EntryRecord2 entry) {
        ContentValues values = new ContentValues();
        values.put("account", entry.accountName);
        values.put("resourceId", entry.resourceId);
        values.put("parentId", entry.parentId);
        values.put("title", entry.data.title);
        values.put("mimeType", entry.mimeType);
        values.put("trashed", entry.data.trashed ? 1 : 0);
        values.put("starred", entry.data.starred ? 1 : 0);
        values.put("createdDate", time(entry.data.createdDate));
        values.put("modified", time(entry.data.modifiedDate));
        values.put("lastOpenedTime", time(entry.data.lastViewedDate));
        values.put("description", entry.data.description);
        values.put("etag", entry.data.etag);
        values.put("indexableText", entry.data.indexableText);
        SQLiteDatabase db = getWritableDatabase();
        if (entry.id < 0) {
            entry.id = db.insertOrThrow(TABLE, null, values);
        } else {
            db.update(TABLE, values, "_id = ?", new String[] {Long.toString(entry.id)});
        }
        saveCustomProperties(db, entry);
    }

    /** Writes the entry's custom properties as its rows of the custom_properties table. */
    private static void saveCustomProperties(SQLiteDatabase db, EntryRecord2 entry) {
        String[] entryId = {Long.toString(entry.id)};
        db.delete(CustomPropertyTable.TABLE, "entryId = ?", entryId);
        for (CustomPropertyRecord record : entry.getCustomPropertyRecords()) {
            ContentValues values = new ContentValues();
            values.put("entryId", entry.id);
            values.put("appId", record.appId);
            values.put("key", record.property.key.name);
            values.put("visibility", record.property.key.visibility);
            values.put("value", record.property.value);
            db.insertOrThrow(CustomPropertyTable.TABLE, null, values);
        }
    }

    /** Reads the entry's custom properties from its rows of the custom_properties table. */
    private void loadCustomProperties(EntryRecord2 entry) {
        Cursor cursor = getReadableDatabase().query(CustomPropertyTable.TABLE, null, "entryId = ?",
                new String[] {Long.toString(entry.id)}, null, null, CustomPropertyTable.schema().getName());
        try {
            while (cursor.moveToNext()) {
                CustomPropertyRecord record = (CustomPropertyRecord) CustomPropertyDecoder.instance().decode(this, cursor);
                entry.setCustomProperty(record.property, Long.valueOf(record.appId));
            }
        } finally {
            cursor.close();
        }
    }

    /** Whether the where clause matches any of the account's entries with these resource ids. */
    public boolean hasMatches(AuthContext authContext, Set resourceIds, SqlWhereClause whereClause) {
        if (resourceIds.isEmpty()) {
            return false;
        }
        List args = new ArrayList();
        StringBuilder selection = new StringBuilder(selection(authContext, whereClause, args)).append(" AND resourceId IN (");
        String separator = "";
        for (Object resourceId : resourceIds) {
            selection.append(separator).append('?');
            separator = ",";
            args.add(resourceId);
        }
        selection.append(')');
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, selection.toString(),
                (String[]) args.toArray(new String[0])) > 0;
    }

    /** The resource ids of the account's entries (the root left out) that the where clause matches. */
    public List matchingIds(AuthContext authContext, SqlWhereClause whereClause) {
        List args = new ArrayList();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[] {"resourceId"},
                selection(authContext, whereClause, args), (String[]) args.toArray(new String[0]),
                null, null, null);
        List ids = new ArrayList();
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    /** The selection of the account's entries (the root left out) that the where clause matches; its args go into args. */
    private static String selection(AuthContext authContext, SqlWhereClause whereClause, List args) {
        args.add(authContext.account.name);
        args.add(ROOT_RESOURCE_ID);
        args.addAll(whereClause.args);
        return "account = ? AND resourceId != ? AND (" + whereClause.sql + ")";
    }

    /** Deletes the entry and, for a folder, everything under it. */
    @Override
    public void deleteEntry(EntryRecord2 entry) {
        for (Object child : entries("account = ? AND parentId = ?", new String[] {entry.accountName, entry.resourceId}, null)) {
            deleteEntry((EntryRecord2) child);
        }
        getWritableDatabase().delete(CustomPropertyTable.TABLE, "entryId = ?", new String[] {Long.toString(entry.id)});
        getWritableDatabase().delete(TABLE, "_id = ?", new String[] {Long.toString(entry.id)});
    }

    /** One entry's metadata as a one-row holder with every field. */
    public static DataHolder toHolder(EntryRecord2 entry) {
        List columns = new ArrayList();
        for (String field : FIELDS) {
            columns.add(field);
        }
        return DataHolder.builder(FIELDS).withRow(toValues(entry, columns)).build(0);
    }

    private static ContentValues toValues(EntryRecord2 entry, List columns) {
        ContentValues values = new ContentValues();
        for (Object column : columns) {
            String name = (String) column;
            if (name.equals("driveId")) {
                values.put(name, DriveId.fromResourceId(entry.resourceId).encode());
            } else if (name.equals("title")) {
                values.put(name, entry.data.title);
            } else if (name.equals("mimeType")) {
                values.put(name, entry.mimeType);
            } else if (name.equals("trashed")) {
                values.put(name, entry.data.trashed);
            } else if (name.equals("starred")) {
                values.put(name, entry.data.starred);
            } else if (name.equals("createdDate")) {
                values.put(name, time(entry.data.createdDate));
            } else if (name.equals("modified")) {
                values.put(name, time(entry.data.modifiedDate));
            } else if (name.equals("lastOpenedTime")) {
                values.put(name, time(entry.data.lastViewedDate));
            } else if (name.equals("description")) {
                values.put(name, entry.data.description);
            } else if (name.equals("parentId")) {
                values.put(name, entry.parentId == null ? null : DriveId.fromResourceId(entry.parentId).encode());
            }
        }
        return values;
    }

    /** The date in milliseconds; null for none. */
    private static Long time(Date date) {
        return date == null ? null : Long.valueOf(date.getTime());
    }

    /** The entries that the where clause selects, read through the entry decoder. */
    private List entries(String where, String[] args, String sortOrder) {
        Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, where, args, null, null, sortOrder);
        return new QueryResultList(this, this, cursor, EntryRecordDecoder.instance()).toList();
    }

    private static UnsupportedOperationException unsupported(String method) {
        return new UnsupportedOperationException(method + ": this record kind has no table in the build yet");
    }

    @Override
    public void cleanUp() {
        throw unsupported("cleanUp");
    }

    @Override
    public void dropResource(String name) {
        throw unsupported("dropResource");
    }

    @Override
    public ActionRecord findActionRecord(EntryRecord entryRecord, FilterSpec filterSpec, long firstId, long secondId) {
        throw unsupported("findActionRecord");
    }

    @Override
    public AdSettings findLink(EntryRecord2 entry, EntrySpec entrySpec) {
        throw unsupported("findLink");
    }

    @Override
    public EntryState findSyncState(EntryRecord entryRecord, SyncType syncType, long timestamp) {
        String feed = syncType instanceof SyncCondition ? (((SyncCondition) syncType).flag ? "updates" : "changes")
                : syncType.getClass().getSimpleName();
        EntryState state = new EntryState(this, entryRecord.name, feed);
        Cursor cursor = getReadableDatabase().query(EntryState.TABLE, new String[] {"resourceId", "timestamp", "version", "locked"},
                "account = ? AND feed = ?", new String[] {entryRecord.name, feed}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                state.putTimestamp(cursor.getString(0), cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1)));
                state.record.version = cursor.getLong(2);
                state.record.locked = cursor.getInt(3) != 0;
            } else {
                state.putTimestamp(null, Long.valueOf(timestamp));
            }
        } finally {
            cursor.close();
        }
        state.transformConnector = QueryBuilder.build(syncType, null, 0L);
        return state;
    }

    @Override
    public List listEntriesByName(AuthContext authContext, String name, long id, boolean flag) {
        throw unsupported("listEntriesByName");
    }

    @Override
    public AuthRecord refreshAccount(EntryRecord2 entry, long id, AuthRecord authRecord) {
        throw unsupported("refreshAccount");
    }

    @Override
    public void resetDatabase() {
        throw unsupported("resetDatabase");
    }

    @Override
    public void updateParents(EntryRecord2 entry, Set parents) {
        throw unsupported("updateParents");
    }

    @Override
    public void updateSpec(EntrySpec entrySpec, EntrySpec newSpec) {
        throw unsupported("updateSpec");
    }

    @Override
    public Set listEntryIdsForAccount(EntryRecord entryRecord) {
        throw unsupported("listEntryIdsForAccount");
    }

    @Override
    public EntryQuery queryEntry(EntryRecord2 entry) {
        throw unsupported("queryEntry");
    }

    @Override
    public AuthContext findAuthorizationForApp(long id, AppIdentity appIdentity) {
        throw unsupported("findAuthorizationForApp");
    }

    @Override
    public AuthContext findAuthorization(long firstId, long secondId) {
        Cursor cursor = getReadableDatabase().query(SyncMetadata.TABLE, new String[] {"account"}, "rowid = ?",
                new String[] {Long.toString(firstId)}, null, null, null);
        try {
            return cursor.moveToFirst()
                    ? AuthContext.forAccount(cursor.getString(0), secondId)
                    : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void removeAuthorization(long id, AppIdentity appIdentity) {
        throw unsupported("removeAuthorization");
    }

    @Override
    public List listPendingByRange(long firstId, long secondId) {
        throw unsupported("listPendingByRange");
    }

    @Override
    public boolean existsEntryWhere(AuthContext authContext, Set set, SqlWhereClause whereClause) {
        throw unsupported("existsEntryWhere");
    }

    @Override
    public EntryRecord getAccountByName(String name) {
        SyncMetadata state = getCacheState(name);
        if (state.accountId == 0) {
            state.save();
        }
        return new EntryRecord(name, state.accountId);
    }

    @Override
    public EntryRecord2 getEntryBySpec(AuthContext authContext, EntrySpec entrySpec) {
        throw unsupported("getEntryBySpec");
    }

    @Override
    public DataHolder loadEntryData(AuthContext authContext, EntryRecord2 entry) {
        throw unsupported("loadEntryData");
    }

    @Override
    public boolean isEntryNamed(EntrySpec entrySpec, String entryName) {
        throw unsupported("isEntryNamed");
    }

    @Override
    public EntryDetails getEntryDetails(EntryRecord2 entry) {
        throw unsupported("getEntryDetails");
    }

    @Override
    public List listEntriesForId(long id) {
        throw unsupported("listEntriesForId");
    }

    @Override
    public AdTargeting getUploadById(long uploadId) {
        Cursor cursor = getReadableDatabase().query(AdFormat.getInstance().getTableName(8), null, "_id = ?",
                new String[] {Long.toString(uploadId)}, null, null, null);
        try {
            return cursor.moveToFirst() ? (AdTargeting) AdTargetingDecoder.instance().decode(this, cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The app's pending actions on its account, by row id of the actions table, each with the tag
     * the app queued it under: the rows whose forward action names the account ("account") and the
     * app's id ("appId"), with its "tag". A payload that cannot be read is skipped.
     */
    public Map<Long, String> findPendingActions(AuthContext app) {
        Map<Long, String> actions = new LinkedHashMap<>();
        Cursor cursor = getReadableDatabase().query(ActionTable.getInstance().getTableName(9), new String[] {"_id", "payload"},
                null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                JSONObject forward;
                try {
                    forward = new JSONObject(cursor.getString(1)).optJSONObject("forward");
                } catch (JSONException e) {
                    DriveLog.w("SqlDatabase", "Skipped the action %d: %s", cursor.getLong(0), e);
                    continue;
                }
                if (forward != null && app.account.name.equals(forward.optString("account"))
                        && forward.optLong("appId", -1) == app.appId) {
                    actions.put(cursor.getLong(0), forward.optString("tag", null));
                }
            }
        } finally {
            cursor.close();
        }
        return actions;
    }

    /** Drops the actions (by row id) and the pending uploads they made. */
    public void deleteActions(Collection<Long> actionIds) {
        SQLiteDatabase db = getWritableDatabase();
        for (Long id : actionIds) {
            String[] args = {id.toString()};
            db.delete(AdFormat.getInstance().getTableName(9), "actionId = ?", args);
            db.delete(ActionTable.getInstance().getTableName(9), "_id = ?", args);
        }
    }

    /** How many of the account's entries (the root left out) are folders, or files. */
    public long countEntries(AuthContext authContext, boolean folders) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "account = ? AND resourceId != ? AND "
                + (folders ? "mimeType = ?" : "(mimeType IS NULL OR mimeType != ?)"),
                new String[] {authContext.account.name, ROOT_RESOURCE_ID, EntryRecord2.FOLDER_MIME_TYPE});
    }

    @Override
    public StateRecord getEntryState(long actionId, EntrySpec entrySpec, int columnId) {
        throw unsupported("getEntryState");
    }

    @Override
    public ActionRecord getActionRecord(long actionId) {
        throw unsupported("getActionRecord");
    }

    @Override
    public FileContent findFileContent(EntryRecord2 entry, String name) {
        throw unsupported("findFileContent");
    }

    @Override
    public EntryRecord2 getEntryByIdentifier(EntryRecord entryRecord, String identifier) {
        throw unsupported("getEntryByIdentifier");
    }

    @Override
    public String getEntryLabel(EntryRecord2 entry, boolean flag) {
        throw unsupported("getEntryLabel");
    }

    @Override
    public EntryDetails getEntryFileInfo(EntryRecord2 entry) {
        throw unsupported("getEntryFileInfo");
    }

    @Override
    public List listChangesSince(EntryRecord entryRecord, ChangeFilter changeFilter) {
        throw unsupported("listChangesSince");
    }

    @Override
    public void deleteEntries(Collection entries) {
        throw unsupported("deleteEntries");
    }

    @Override
    public EntryStats getStatsFor(AuthContext authContext) {
        throw unsupported("getStatsFor");
    }

    @Override
    public EntryStats getStatsById(long id) {
        throw unsupported("getStatsById");
    }

    @Override
    public Set listSharedIds(long id) {
        throw unsupported("listSharedIds");
    }

    @Override
    public Set listAccountKeys() {
        throw unsupported("listAccountKeys");
    }

    @Override
    public boolean hasResource(String name) {
        throw unsupported("hasResource");
    }

    @Override
    public void deleteAccount(EntryRecord entryRecord) {
        throw unsupported("deleteAccount");
    }

    @Override
    public AccountSettings getAccountSettings(AuthContext authContext) {
        throw unsupported("getAccountSettings");
    }

    @Override
    public EntryRecord getAccountById(long id) {
        throw unsupported("getAccountById");
    }

    @Override
    public void deleteAccountByName(String name) {
        throw unsupported("deleteAccountByName");
    }

    @Override
    public void recordStatus(SyncQueue syncQueue) {
        throw unsupported("recordStatus");
    }

    @Override
    public Blob getBlobById(long id) {
        throw unsupported("getBlobById");
    }

    @Override
    public Permission getPermissionById(long id) {
        throw unsupported("getPermissionById");
    }

    @Override
    public void deleteEntryById(long id) {
        throw unsupported("deleteEntryById");
    }

    @Override
    public void deleteResourceById(String id) {
        throw unsupported("deleteResourceById");
    }

    @Override
    public EntryQuery queryEntryRows(EntryRecord2 entry) {
        throw unsupported("queryEntryRows");
    }

    @Override
    public EntryQuery queryAllEntries() {
        throw unsupported("queryAllEntries");
    }

    @Override
    public EntryQuery queryRecursiveContent() {
        throw unsupported("queryRecursiveContent");
    }

    @Override
    public EntryQuery queryAllPendingUploads() {
        throw unsupported("queryAllPendingUploads");
    }

    @Override
    public EntryQuery queryAllContentHashes() {
        throw unsupported("queryAllContentHashes");
    }

    @Override
    public EntryQuery queryPendingActions() {
        throw unsupported("queryPendingActions");
    }

    @Override
    public EntryQuery queryAllAppAuthorizations() {
        throw unsupported("queryAllAppAuthorizations");
    }

    @Override
    public EntryQuery queryForEntrySpec(EntrySpec entrySpec, int value) {
        throw unsupported("queryForEntrySpec");
    }

    @Override
    public EntryQuery queryForEntrySpecAndAuth(EntrySpec entrySpec, AuthContext authContext) {
        throw unsupported("queryForEntrySpecAndAuth");
    }

    @Override
    public EntryQuery queryAccountActions(EntryRecord entryRecord, long firstId, long secondId) {
        throw unsupported("queryAccountActions");
    }

    @Override
    public void deleteAuthorization(AuthContext authContext) {
        throw unsupported("deleteAuthorization");
    }

    @Override
    public int countActions(EntryRecord entryRecord, long firstId, long secondId) {
        throw unsupported("countActions");
    }

    @Override
    public EntryIdentifier getEntryRecord(long id) {
        throw unsupported("getEntryRecord");
    }

    @Override
    public Long getEntryIdByKey(EntryRecord entryRecord, long key, int type) {
        throw unsupported("getEntryIdByKey");
    }

    @Override
    public void clearCache() {
        // The database answers every read from its tables: it keeps no cache to clear.
    }

    @Override
    public EntryRecord2 getEntryByName(AuthContext authContext, String name) {
        throw unsupported("getEntryByName");
    }

    @Override
    public EntryRecord2 getEntryByIdentifiers(EntryRecord entryRecord, String firstIdentifier, String secondIdentifier) {
        throw unsupported("getEntryByIdentifiers");
    }

    @Override
    public EntryQuery listChildEntries(AuthContext authContext, EntryRecord2 entry) {
        throw unsupported("listChildEntries");
    }

    @Override
    public EntryQuery queryChildEntries(AuthContext authContext, Set set, SqlWhereClause whereClause) {
        throw unsupported("queryChildEntries");
    }

    @Override
    public EntryRecord2 getEntryByIdentifiersAndNamespace(EntryRecord entryRecord, String firstIdentifier, String secondIdentifier, NameProvider nameProvider) {
        throw unsupported("getEntryByIdentifiersAndNamespace");
    }

    @Override
    public EntryRecord2 findEntryBySpec(AuthContext authContext, EntrySpec entrySpec) {
        throw unsupported("findEntryBySpec");
    }

    @Override
    public int countEntries(AuthContext authContext, long id) {
        throw unsupported("countEntries");
    }

    @Override
    public Long getIdOf(EntryIdentifier entryIdentifier) {
        throw unsupported("getIdOf");
    }

    @Override
    public SyncMetadata getCacheState(String name) {
        Cursor cursor = getReadableDatabase().query(SyncMetadata.TABLE, new String[] {"rowid AS accountId", "*"}, "account = ?",
                new String[] {name}, null, null, null);
        try {
            return cursor.moveToFirst() ? (SyncMetadata) MerchantStore.instance().decode(this, cursor)
                    : new SyncMetadata(this, name);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void deleteAccountData(EntryRecord entryRecord) {
        String[] account = {entryRecord.name};
        SQLiteDatabase db = getWritableDatabase();
        db.delete(CustomPropertyTable.TABLE, "entryId IN (SELECT _id FROM " + TABLE + " WHERE account = ?)", account);
        db.delete(TABLE, "account = ?", account);
        db.delete(EntryState.TABLE, "account = ?", account);
        db.delete(SyncMetadata.TABLE, "account = ?", account);
        db.delete(AuthSyncState.TABLE, "account = ?", account);
    }

    @Override
    public void deleteEntryState(long actionId, EntrySpec entrySpec, int columnId) {
        throw unsupported("deleteEntryState");
    }

    @Override
    public AuthSyncState getSyncState(AuthContext authContext) {
        String[] key = {authContext.account.name, Long.toString(authContext.appId)};
        Cursor cursor = getReadableDatabase().query(AuthSyncState.TABLE, null, "account = ? AND appId = ?", key,
                null, null, null);
        try {
            return cursor.moveToFirst() ? AuthSyncState.fromCursor(this, cursor)
                    : new AuthSyncState(this, authContext.account.name, authContext.appId);
        } finally {
            cursor.close();
        }
    }

    @Override
    public int countEntriesForAccount(EntryRecord entryRecord) {
        throw unsupported("countEntriesForAccount");
    }

    @Override
    public Collection visitEntries(AuthContext authContext, EntryRecord2 entry) {
        throw unsupported("visitEntries");
    }

    @Override
    public EntryQuery queryAccountChanges(EntryRecord entryRecord, long firstId, long secondId) {
        throw unsupported("queryAccountChanges");
    }

    @Override
    public boolean isValidEntry(CarServiceHost host) {
        throw unsupported("isValidEntry");
    }

    @Override
    public AdTargeting insertPendingUpload(String entryCode, String code, String value, long size, EntrySpec spec, AppIdentity app) {
        throw unsupported("insertPendingUpload");
    }

    /**
     * The ids of the apps authorized on the account (their AuthSyncState rows) whose sync state is
     * marked dirty (true) or not yet (false); all of them for null.
     */
    @Override
    public Set listEntryIds(EntryRecord entryRecord, Boolean synced) {
        String where = synced == null ? "account = ?" : "account = ? AND dirty = ?";
        String[] args = synced == null ? new String[] {entryRecord.name}
                : new String[] {entryRecord.name, synced.booleanValue() ? "1" : "0"};
        Cursor cursor = getReadableDatabase().query(AuthSyncState.TABLE, new String[] {"appId"}, where, args,
                null, null, null);
        Set ids = new HashSet();
        try {
            while (cursor.moveToNext()) {
                ids.add(Long.valueOf(cursor.getLong(0)));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    @Override
    public long getCurrentRevision() {
        throw unsupported("getCurrentRevision");
    }

    @Override
    public long getLatestChangeId(EntryRecord entryRecord) {
        throw unsupported("getLatestChangeId");
    }

    @Override
    public long getMaxId() {
        throw unsupported("getMaxId");
    }

    @Override
    public long getDatabaseVersion() {
        return getVersion();
    }

    @Override
    public long getLastId() {
        throw unsupported("getLastId");
    }

    @Override
    public long getLastSyncId() {
        throw unsupported("getLastSyncId");
    }

    @Override
    public NameProvider getNamespace() {
        throw unsupported("getNamespace");
    }

    @Override
    public AdPlacement getMimeType(String mimeType) {
        throw unsupported("getMimeType");
    }
}
