package com.android.cts.gms.googlehelp.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.Html;

import com.android.cts.gms.googlehelp.storage.HelpResponseDatabase;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The local search index of one app package's help content: each word of the titles and contents
 * of the articles that the response database holds, with the id of its article.
 */
public final class SearchIndex extends SQLiteOpenHelper {

    private final Context context;
    private final String appPackageName;

    public SearchIndex(Context context, String appPackageName) {
        // One file holds the index of every package; rows are told apart by app_package_name.
        super(context, "googlehelp_search_index.db", null, 1);
        this.context = context;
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
            // Closed after each call; the next call opens it again.
            close();
        }
    }

    /** Indexes this package's stored articles anew. */
    public void refresh() {
        SQLiteDatabase db = getWritableDatabase();
        // The responses are read through their own helper and closed in the finally below.
        HelpResponseDatabase responses = new HelpResponseDatabase(context, appPackageName);
        responses.open();
        // The delete and the inserts commit together; a failure before the commit keeps the old
        // index.
        db.beginTransaction();
        try {
            db.delete("search_index", "app_package_name=?", new String[] {appPackageName});
            // Only rows with content are indexed. Answers saved from lists alone have none.
            Cursor cursor = responses.db.query("help_responses", new String[] {"id", "title", "content"},
                    "app_package_name=? AND content IS NOT NULL", new String[] {appPackageName},
                    null, null, null);
            try {
                while (cursor.moveToNext()) {
                    // A null title counts as empty. Content is reduced to its text, so tags never
                    // become terms.
                    String text = (cursor.isNull(1) ? "" : cursor.getString(1)) + " "
                            + Html.fromHtml(cursor.getString(2), Html.FROM_HTML_MODE_LEGACY);
                    Set<String> terms = new HashSet<String>();
                    // Lowercased with the root locale, so terms do not depend on the device
                    // language. Text splits at anything not a letter or digit, e.g. "Wi-Fi setup"
                    // gives "wi", "fi", "setup".
                    for (String term : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
                        // A leading separator gives an empty first term, which is skipped. The set
                        // keeps one row per term per article.
                        if (!term.isEmpty() && terms.add(term)) {
                            ContentValues values = new ContentValues();
                            values.put("app_package_name", appPackageName);
                            values.put("term", term);
                            values.put("answer_id", cursor.getString(0));
                            db.insert("search_index", null, values);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
            // Without this mark, endTransaction rolls everything back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            responses.close();
            close();
        }
    }
}
