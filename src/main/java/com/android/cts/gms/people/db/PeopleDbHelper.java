package com.android.cts.gms.people.db;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The process's one handle to the people database: the owners (the device's accounts and their
 * pages), their people, circles and circle members, as the people sync keeps them.
 */
public class PeopleDbHelper {
    /** The columns of an owner row that a load of owners answers with. */
    public static final String[] OWNER_COLUMNS = {"account_name", "page_gaia_id", "gaia_id",
            "display_name", "avatar"};
    /** The columns of a person row that a load of people answers with. */
    public static final String[] PEOPLE_COLUMNS = {"qualified_id", "gaia_id", "name", "avatar",
            "in_circle"};
    /**
     * The one helper of the process. It is replaced when a caller's application context differs
     * from the one it holds.
     */
    private static PeopleDbHelper instance;
    final Context context;
    private final SQLiteOpenHelper openHelper;

    /**
     * Keeps the application context, not the caller's, so an activity passed in is not held.
     */
    private PeopleDbHelper(Context context) {
        this.context = context.getApplicationContext();
        // Version 1 of "pluscontacts.db". The file and these tables are made on the first
        // getWritableDatabase.
        this.openHelper = new SQLiteOpenHelper(this.context, "pluscontacts.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // SQLite treats nulls as distinct in a UNIQUE key, so this key alone would allow
                // two rows for an account with a null page_gaia_id. updateOwners checks getOwnerId
                // before it inserts.
                db.execSQL("CREATE TABLE owners (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " account_name TEXT NOT NULL, page_gaia_id TEXT, gaia_id TEXT,"
                        + " display_name TEXT, avatar TEXT, etag TEXT,"
                        + " sync_to_contacts INTEGER NOT NULL DEFAULT 0,"
                        + " sync_circles_to_contacts INTEGER NOT NULL DEFAULT 0,"
                        + " sync_evergreen_to_contacts INTEGER NOT NULL DEFAULT 0,"
                        + " UNIQUE (account_name, page_gaia_id))");
                db.execSQL("CREATE TABLE people (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " owner_id INTEGER NOT NULL, qualified_id TEXT NOT NULL, gaia_id TEXT,"
                        + " name TEXT, avatar TEXT, etag TEXT, in_circle INTEGER NOT NULL DEFAULT 0,"
                        + " mobile_owner_id TEXT, profile_type INTEGER NOT NULL DEFAULT 1,"
                        + " in_contacts INTEGER NOT NULL DEFAULT 0, UNIQUE (owner_id, qualified_id))");
                // The (owner_id, circle_id) key is what insertCircle's CONFLICT_REPLACE collides
                // on.
                db.execSQL("CREATE TABLE circles (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " owner_id INTEGER NOT NULL, circle_id TEXT NOT NULL, name TEXT,"
                        + " discoverable INTEGER NOT NULL DEFAULT 0,"
                        + " type INTEGER NOT NULL DEFAULT -1, for_sharing INTEGER NOT NULL DEFAULT 1,"
                        + " UNIQUE (owner_id, circle_id))");
                // No primary key: the unique triple is what lets CONFLICT_IGNORE skip a membership
                // that already exists.
                db.execSQL("CREATE TABLE circle_members (owner_id INTEGER NOT NULL,"
                        + " circle_id TEXT NOT NULL, qualified_id TEXT NOT NULL,"
                        + " UNIQUE (owner_id, circle_id, qualified_id))");
                // The owner's own emails, phones and addresses (the contacts sync's ME profile),
                // the gaia ids of the owner's contacts, and the sync's state.
                db.execSQL("CREATE TABLE owner_emails (owner_id INTEGER NOT NULL, email TEXT,"
                        + " type INTEGER NOT NULL DEFAULT 0, custom_label TEXT)");
                db.execSQL("CREATE TABLE owner_phones (owner_id INTEGER NOT NULL, phone TEXT,"
                        + " type INTEGER NOT NULL DEFAULT 0, custom_label TEXT)");
                db.execSQL("CREATE TABLE owner_postal_address (owner_id INTEGER NOT NULL,"
                        + " postal_address TEXT, type INTEGER NOT NULL DEFAULT 0, custom_label TEXT)");
                db.execSQL("CREATE TABLE gaia_id_map (owner_id INTEGER NOT NULL, contact_id TEXT,"
                        + " value TEXT, gaia_id TEXT, type INTEGER NOT NULL DEFAULT 0)");
                // Keyed by name, so putBoolean's replace keeps one row per property.
                db.execSQL("CREATE TABLE properties (name TEXT PRIMARY KEY, value TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Synchronized, so concurrent first calls still make a single helper.
     */
    public static synchronized PeopleDbHelper getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PeopleDbHelper(context);
        }
        return instance;
    }

    /** Creates the process's helper at start-up. */
    public static void initialize(Context context) {
        getInstance(context);
    }

    public SQLiteDatabase getDatabase() {
        return this.openHelper.getWritableDatabase();
    }

    /** The people database as the people sync uses it. */
    public PeopleDb getWritableDatabase() {
        // Each call wraps a new PeopleDb around the same open database.
        return new PeopleDb(getDatabase());
    }

    /** A stored state of the people sync (a property), or the default when it was never set. */
    public boolean getBoolean(String name, boolean defaultValue) {
        String value = queryString("SELECT value FROM properties WHERE name=?", new String[]{name},
                null);
        // Values are stored as "true" or "false"; any other text parses as false.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public void putBoolean(String name, boolean value) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("value", String.valueOf(value));
        // Replacing on the name key overwrites a property that is already set.
        getDatabase().insertWithOnConflict("properties", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Turns the contacts sync off for every owner, so its next run removes their contacts. */
    public void resetSyncState() {
        ContentValues values = new ContentValues();
        values.put("sync_to_contacts", 0);
        // No where clause: every owner row, page rows included.
        getDatabase().update("owners", values, null, null);
    }

    /** The Google account of that name. */
    public Account getAccount(String accountName) {
        // "com.google" is the same account type updateOwners lists.
        return new Account(accountName, "com.google");
    }

    /**
     * Keeps one owner row for each Google account on the device: an account's row is added when
     * it appears, and a removed account's owners and their people go.
     */
    public synchronized void updateOwners() {
        SQLiteDatabase db = getDatabase();
        Set<String> names = new HashSet<>();
        for (Account account : AccountManager.get(this.context).getAccountsByType("com.google")) {
            names.add(account.name);
            // Only the account's own row (a null page id) is ever added here. Page rows are only
            // removed.
            if (getOwnerId(account.name, null) == -1) {
                ContentValues values = new ContentValues();
                values.put("account_name", account.name);
                db.insert("owners", null, values);
            }
        }
        // Second pass: every owner whose account is no longer on the device goes, its page rows
        // too, along with its people, circles and members.
        try (Cursor cursor = db.rawQuery("SELECT _id, account_name FROM owners", null)) {
            while (cursor.moveToNext()) {
                if (!names.contains(cursor.getString(1))) {
                    String[] ownerId = {cursor.getString(0)};
                    db.delete("people", "owner_id=?", ownerId);
                    db.delete("circles", "owner_id=?", ownerId);
                    db.delete("circle_members", "owner_id=?", ownerId);
                    db.delete("owners", "_id=?", ownerId);
                }
            }
        }
    }

    /** The row id of the account's owner (its page's, with a page id), or -1. */
    public long getOwnerId(String accountName, String pageGaiaId) {
        // "= NULL" never matches in SQL, so a null page id needs IS NULL.
        Cursor cursor = pageGaiaId == null
                ? getDatabase().rawQuery("SELECT _id FROM owners WHERE account_name=? AND page_gaia_id IS NULL",
                        new String[]{accountName})
                : getDatabase().rawQuery("SELECT _id FROM owners WHERE account_name=? AND page_gaia_id=?",
                        new String[]{accountName, pageGaiaId});
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    /**
     * Changes the circle of the account's owner (its page's) to the name and discoverability
     * given (null: unchanged); returns the number of circles changed (0: not stored here).
     */
    public int updateCircle(String accountName, String pageGaiaId, String circleId, String name,
            Boolean discoverable) {
        long ownerId = getOwnerId(accountName, pageGaiaId);
        // An unknown owner gives 0, the same as an unknown circle.
        if (ownerId < 0) {
            return 0;
        }
        ContentValues values = new ContentValues();
        if (name != null) {
            values.put("name", name);
        }
        if (discoverable != null) {
            values.put("discoverable", discoverable ? 1 : 0);
        }
        // SQLiteDatabase.update rejects empty values. Writing circle_id onto itself leaves the row
        // as it is and still returns 1 when the circle exists, 0 when it does not.
        if (values.size() == 0) {
            // Nothing kept here changes: the stored circle is matched as it is.
            values.put("circle_id", circleId);
        }
        return getDatabase().update("circles", values, "owner_id=? AND circle_id=?",
                new String[] {String.valueOf(ownerId), circleId});
    }

    /**
     * Keeps a circle created for the account's owner (its page's); false when no such owner is
     * stored here.
     */
    public boolean insertCircle(String accountName, String pageGaiaId, String circleId, String name) {
        long ownerId = getOwnerId(accountName, pageGaiaId);
        if (ownerId < 0) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("owner_id", ownerId);
        values.put("circle_id", circleId);
        values.put("name", name);
        // REPLACE deletes the old row first. A circle stored again gets a new _id, and its
        // discoverable, type and for_sharing go back to their defaults. Its members are keyed by
        // circle_id and stay.
        return getDatabase().insertWithOnConflict("circles", null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /** The first column of the query's first row, or the default when there is none (or it is null). */
    public String queryString(String sql, String[] args, String defaultValue) {
        try (Cursor cursor = getDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : defaultValue;
        }
    }

    /** Whether each circle is stored for the account's owner (its page's). */
    public boolean hasAllCircles(String accountName, String pageGaiaId, String[] circleIds) {
        long ownerId = getOwnerId(accountName, pageGaiaId);
        // An unknown owner gives false without querying circles.
        return ownerId >= 0 && hasAllCircles(ownerId, circleIds);
    }

    private boolean hasAllCircles(long ownerId, String[] circleIds) {
        // An empty array gives true. Each id costs one count query.
        for (String circleId : circleIds) {
            if (DatabaseUtils.queryNumEntries(getDatabase(), "circles",
                    "owner_id=? AND circle_id=?", new String[]{String.valueOf(ownerId), circleId}) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Puts the person of the account's owner (its page's) into the added circles and takes it out
     * of the removed ones, keeping whether it is in any circle: 1 when done, 2 when the person is
     * not stored here, 3 when the owner is not (or a circle is unknown).
     */
    public int updatePersonCircles(String accountName, String pageGaiaId, String qualifiedId,
            List<String> addedCircleIds, List<String> removedCircleIds) {
        long ownerId = getOwnerId(accountName, pageGaiaId);
        if (ownerId < 0) {
            return 3;
        }
        String owner = String.valueOf(ownerId);
        SQLiteDatabase db = getDatabase();
        // The person is checked first, so an unknown person gives 2 even when a circle is also
        // unknown.
        if (DatabaseUtils.queryNumEntries(db, "people", "owner_id=? AND qualified_id=?",
                new String[]{owner, qualifiedId}) == 0) {
            return 2;
        }
        // Only added circles must exist. Removal from an unknown circle deletes nothing and still
        // returns 1.
        if (!hasAllCircles(ownerId, addedCircleIds.toArray(new String[0]))) {
            return 3;
        }
        // The inserts, the deletes and the in_circle recount commit together or not at all. A
        // circle both added and removed ends without the person, because removals run last.
        db.beginTransaction();
        try {
            for (String circleId : addedCircleIds) {
                ContentValues member = new ContentValues();
                member.put("owner_id", ownerId);
                member.put("circle_id", circleId);
                member.put("qualified_id", qualifiedId);
                // Adding a person who is already a member changes nothing.
                db.insertWithOnConflict("circle_members", null, member, SQLiteDatabase.CONFLICT_IGNORE);
            }
            for (String circleId : removedCircleIds) {
                db.delete("circle_members", "owner_id=? AND circle_id=? AND qualified_id=?",
                        new String[]{owner, circleId, qualifiedId});
            }
            ContentValues inCircle = new ContentValues();
            // The count covers all the person's memberships after the changes. For example, in
            // circles A and B, removing A leaves 1; removing B as well sets 0.
            inCircle.put("in_circle", DatabaseUtils.queryNumEntries(db, "circle_members",
                    "owner_id=? AND qualified_id=?", new String[]{owner, qualifiedId}) > 0 ? 1 : 0);
            db.update("people", inCircle, "owner_id=? AND qualified_id=?", new String[]{owner, qualifiedId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return 1;
    }

    /** The owners of one account (every account's, for a null name), with or without pages. */
    public DataHolder loadOwners(String accountName, boolean includePages) {
        // "1" is SQL true, so the appended clause still parses, as in "1 AND page_gaia_id IS
        // NULL".
        String selection = (accountName == null ? "1" : "account_name=?")
                + (includePages ? "" : " AND page_gaia_id IS NULL");
        // The args are null when the selection has no placeholder, because the bound count must
        // match.
        return load("owners", OWNER_COLUMNS, selection,
                accountName == null ? null : new String[]{accountName}, "account_name, page_gaia_id");
    }

    /**
     * The people of an owner whose name contains the query (all, for a null query), or null when
     * the account has no such owner.
     */
    public DataHolder loadPeople(String accountName, String pageGaiaId, String query) {
        long ownerId = getOwnerId(accountName, pageGaiaId);
        if (ownerId == -1) {
            return null;
        }
        // IFNULL lets unnamed people match, because "%%" matches any text but never NULL. A % or _
        // in the query acts as a LIKE wildcard. SQLite's LIKE ignores ASCII case.
        return load("people", PEOPLE_COLUMNS, "owner_id=? AND IFNULL(name, '') LIKE ?",
                new String[]{String.valueOf(ownerId), "%" + (query == null ? "" : query) + "%"}, "name");
    }

    /** The account owner's (or its page's) row of one person, or null when the account (or id) is missing or has no owner. */
    public DataHolder loadPerson(String accountName, String pageGaiaId, String qualifiedId) {
        // A null account or id returns null before any query.
        long ownerId = accountName == null || qualifiedId == null ? -1 : getOwnerId(accountName, pageGaiaId);
        if (ownerId == -1) {
            return null;
        }
        return load("people", PEOPLE_COLUMNS, "owner_id=? AND qualified_id=?",
                new String[]{String.valueOf(ownerId), qualifiedId}, null);
    }

    /**
     * The cursor's columns follow the array, so index i is columns[i].
     */
    private DataHolder load(String table, String[] columns, String selection, String[] args, String order) {
        DataHolderBuilder builder = DataHolder.builder(columns);
        try (Cursor cursor = getDatabase().query(table, columns, selection, args, null, null, order)) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                for (int i = 0; i < columns.length; i++) {
                    // Integers stay long. Everything else is read as a string, and a null column
                    // stays null.
                    if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) {
                        row.put(columns[i], cursor.getLong(i));
                    } else {
                        row.put(columns[i], cursor.getString(i));
                    }
                }
                builder.withRow(row);
            }
        }
        return builder.build(0);
    }
}
