package com.android.cts.gms.googlehelp.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Help answers fetched for one app package, kept in the help_responses table.
 */
public final class HelpResponseDatabase {

    private final SQLiteOpenHelper helper;
    public final String appPackageName;
    public SQLiteDatabase db;

    public HelpResponseDatabase(Context context, String appPackageName) {
        this.appPackageName = appPackageName;
        this.helper = new SQLiteOpenHelper(context, "googlehelp_responses.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                database.execSQL("CREATE TABLE help_responses (id TEXT NOT NULL,"
                        + " app_package_name TEXT NOT NULL, etag TEXT,"
                        + " PRIMARY KEY (id, app_package_name))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
        db = null;
    }

    /** Deletes every saved response of this package. */
    public void clearHistory() {
        open();
        try {
            db.delete("help_responses", "app_package_name=?", new String[] {appPackageName});
        } finally {
            close();
        }
    }
}
