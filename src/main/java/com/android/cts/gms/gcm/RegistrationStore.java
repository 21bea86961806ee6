package com.android.cts.gms.gcm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

/**
 * The registrations that apps got from the server, cached so that a repeated subscribe can be
 * answered and the server can ask for them again.
 */
final class RegistrationStore {
    /** Receives each stored registration. */
    interface Visitor {
        void visit(String packageName, int uid, String subscription, String registrationId);
    }

    final Context context;
    final SQLiteDatabase database;
    /** Bit 1 turns the store on. */
    int flags;
    /** Bit 4 caches subscribe replies. */
    int cacheMethods = 4;

    RegistrationStore(Context context) {
        this.context = context;
        this.database = new SQLiteOpenHelper(context, "gcm_registrar.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE registrations (package_name TEXT, uid INTEGER, subscription TEXT, "
                        + "reg_id TEXT, expires INTEGER, PRIMARY KEY (package_name, uid, subscription))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    static String subscriptionKey(String subscription, String subtype) {
        // "s" with subtype "t" gives "s/t". An empty subtype gives "s", and a null subscription
        // with no subtype gives "null".
        return TextUtils.isEmpty(subtype) ? String.valueOf(subscription) : subscription + "/" + subtype;
    }

    /** Seconds to keep a registration; 0 when absent or not a number. */
    static int parseTtl(String ttl) {
        try {
            // Both "" and "abc" give 0; a negative number passes through unchanged.
            return TextUtils.isEmpty(ttl) ? 0 : Integer.parseInt(ttl);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    boolean isAvailable() {
        // Stays off unless bit 1 of flags is set, even when the database is open.
        return this.database != null && (this.flags & 1) != 0;
    }

    void save(String packageName, String subscription, int uid, String registrationId, int ttlSeconds) {
        ContentValues values = new ContentValues();
        values.put("package_name", packageName);
        values.put("uid", uid);
        values.put("subscription", subscription);
        values.put("reg_id", registrationId);
        // expires is in wall-clock ms and 0 means never. A ttl of 3600 gives now + 3600000; the
        // 1000L keeps the product in long.
        values.put("expires", ttlSeconds == 0 ? 0L : System.currentTimeMillis() + ttlSeconds * 1000L);
        // The key is (package_name, uid, subscription), so saving again replaces the old id and
        // expiry.
        this.database.insertWithOnConflict("registrations", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    void remove(String packageName, int uid) {
        // Removes every subscription of the package for that uid.
        this.database.delete("registrations", "package_name = ? AND uid = ?",
                new String[]{packageName, String.valueOf(uid)});
    }

    void deleteForUser(int uid) {
        this.database.delete("registrations", "uid = ?", new String[]{String.valueOf(uid)});
    }

    void forEachRegistration(Visitor visitor) {
        Cursor cursor = this.database.query("registrations",
                new String[]{"package_name", "uid", "subscription", "reg_id"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // Visits every row, including expired ones, since expires is not read here.
                visitor.visit(cursor.getString(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3));
            }
        } finally {
            cursor.close();
        }
    }
}
