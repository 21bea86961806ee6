package com.android.cts.gms.googlehelp.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local search index of one app package's help content.
 */
public final class SearchIndex extends SQLiteOpenHelper {

    private final String appPackageName;

    public SearchIndex(Context context, String appPackageName) {
        super(context, "googlehelp_search_index.db", null, 1);
        this.appPackageName = appPackageName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE search_index (app_package_name TEXT NOT NULL, term TEXT NOT NULL,"
                + " answer_id TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Drops every indexed term of this package. */
    public void clearIndex() {
        try {
            getWritableDatabase().delete("search_index", "app_package_name=?",
                    new String[] {appPackageName});
        } finally {
            close();
        }
    }
}
