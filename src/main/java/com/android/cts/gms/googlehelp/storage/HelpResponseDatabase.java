package com.android.cts.gms.googlehelp.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.android.cts.gms.googlehelp.common.Answer;
import com.android.cts.gms.googlehelp.common.ResultList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Help answers fetched for one app package, kept in the help_responses table, and the answer
 * lists shown (suggestions, searches, recent articles), kept in help_results by cache key as the
 * ids of their answers in order. Entries not saved again within EXPIRY_MILLIS expire.
 */
public final class HelpResponseDatabase {

    /** How long a saved answer or list is kept (30 days). */
    static final long EXPIRY_MILLIS = 30L * 24 * 60 * 60 * 1000;
    /**
     * Every read and write is scoped to this package, since all packages share the file.
     */
    private static final String WHERE_ANSWER = "id=? AND app_package_name=?";
    private static final String WHERE_RESULTS = "cache_key=? AND app_package_name=?";

    private final SQLiteOpenHelper helper;
    public final String appPackageName;
    public SQLiteDatabase db;
    /**
     * How many opens are not yet closed; db is set only while this is above zero.
     */
    private int opened;

    public HelpResponseDatabase(Context context, String appPackageName) {
        this.appPackageName = appPackageName;
        this.helper = new SQLiteOpenHelper(context, "googlehelp_responses.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                // The search index opens the file with a helper of its own on another thread;
                // either of them may create the tables first.
                database.execSQL("CREATE TABLE IF NOT EXISTS help_responses (id TEXT NOT NULL,"
                        + " app_package_name TEXT NOT NULL, etag TEXT, type INTEGER, title TEXT,"
                        + " content TEXT, url TEXT, seen_time INTEGER, saved_time INTEGER,"
                        + " PRIMARY KEY (id, app_package_name))");
                // answer_ids holds the list's ids joined by newlines, in display order.
                database.execSQL("CREATE TABLE IF NOT EXISTS help_results (cache_key TEXT NOT NULL,"
                        + " app_package_name TEXT NOT NULL, answer_ids TEXT, saved_time INTEGER,"
                        + " PRIMARY KEY (cache_key, app_package_name))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            }
        };
    }

    /** Opens the database; each open is followed by one close, the last of which closes it. */
    public synchronized void open() {
        // Repeated opens get the same open database; only the count grows.
        db = helper.getWritableDatabase();
        opened++;
    }

    public synchronized void close() {
        // The helper closes only when the last open is closed, so each close must match an open.
        if (--opened == 0) {
            helper.close();
            db = null;
        }
    }

    /** Deletes every saved response of this package. */
    public synchronized void clearHistory() {
        // The monitor is reentrant, so this open within a synchronized method does not block.
        open();
        try {
            db.delete("help_responses", "app_package_name=?", new String[] {appPackageName});
            db.delete("help_results", "app_package_name=?", new String[] {appPackageName});
        } finally {
            close();
        }
    }

    /**
     * Saves what the answer holds; a stored title, content or URL stays where the answer has
     * none (a list item carries no content).
     */
    public synchronized void saveAnswer(Answer answer) {
        open();
        try {
            ContentValues values = new ContentValues();
            // etag and type are always written, nulls included, unlike title, content and url.
            values.put("etag", answer.etag);
            values.put("type", answer.type);
            values.put("seen_time", answer.seenTimeMillis);
            // Each save restarts the answer's time to expiry.
            values.put("saved_time", System.currentTimeMillis());
            putIfSet(values, "title", answer.title);
            putIfSet(values, "content", answer.content);
            putIfSet(values, "url", answer.url);
            String[] args = {answer.id, appPackageName};
            // Update first, insert only when no row has this id and package. Both happen under one
            // lock, so this instance never inserts a row twice.
            if (db.update("help_responses", values, WHERE_ANSWER, args) == 0) {
                values.put("id", answer.id);
                values.put("app_package_name", appPackageName);
                db.insert("help_responses", null, values);
            }
        } finally {
            close();
        }
    }

    private static void putIfSet(ContentValues values, String column, String value) {
        // Null and empty are both skipped, so a save never blanks a stored value.
        if (!TextUtils.isEmpty(value)) {
            values.put(column, value);
        }
    }

    /**
     * The stored article of the key ("answer_id:" and its id), or null when none was fetched (a
     * listed answer alone holds no content).
     */
    public synchronized Answer getAnswer(String key) {
        open();
        try {
            // "answer_id:123" gives "123"; a key without ":" is used whole, since indexOf gives -1
            // and -1 + 1 is 0.
            Answer answer = readAnswer(key.substring(key.indexOf(':') + 1));
            // readAnswer never gives null content; empty content means the article itself was
            // never saved.
            return answer == null || answer.content.isEmpty() ? null : answer;
        } finally {
            close();
        }
    }

    private Answer readAnswer(String id) {
        Cursor cursor = db.query("help_responses",
                new String[] {"etag", "type", "title", "content", "url", "seen_time"},
                WHERE_ANSWER, new String[] {id, appPackageName}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Answer answer = new Answer(id);
            // A null or empty stored etag becomes "".
            answer.etag = TextUtils.isEmpty(cursor.getString(0)) ? "" : cursor.getString(0);
            answer.type = cursor.getInt(1);
            answer.title = cursor.isNull(2) ? "" : cursor.getString(2);
            answer.content = cursor.isNull(3) ? "" : cursor.getString(3);
            answer.url = cursor.isNull(4) ? "" : cursor.getString(4);
            answer.seenTimeMillis = cursor.getLong(5);
            return answer;
        } finally {
            cursor.close();
        }
    }

    /**
     * The stored answers of the given keys, by key. The stored answers carry no filter values, so
     * the filters select nothing further.
     */
    public synchronized Map<String, Answer> getCachedAnswers(List keys, Map filters) {
        Map<String, Answer> cached = new HashMap<String, Answer>();
        open();
        try {
            for (Object key : keys) {
                // Same key form as getAnswer, but answers without content are included here.
                Answer answer = readAnswer(((String) key).substring(((String) key).indexOf(':') + 1));
                if (answer != null) {
                    cached.put((String) key, answer);
                }
            }
        } finally {
            close();
        }
        return cached;
    }

    /** Saves the list's order under its cache key, and each of its answers. */
    public void saveResults(ResultList results) {
        StringBuilder ids = new StringBuilder();
        for (Answer answer : results.list()) {
            // Ids "a" and "b" are stored as "a\nb", so an id must not contain a newline.
            ids.append(ids.length() == 0 ? "" : "\n").append(answer.id);
            // Each answer is saved under its own open and lock before the list row is written.
            saveAnswer(answer);
        }
        // saveAnswer locks on its own, so only the list write is held under this lock.
        synchronized (this) {
            open();
            try {
                ContentValues values = new ContentValues();
                values.put("cache_key", results.cacheKey);
                values.put("app_package_name", appPackageName);
                values.put("answer_ids", ids.toString());
                values.put("saved_time", System.currentTimeMillis());
                // Saving under an existing key replaces the whole list.
                db.insertWithOnConflict("help_results", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            } finally {
                close();
            }
        }
    }

    /**
     * The list saved under the key, shown as the event source; null when there is none, or when
     * it is older than validDurationMillis (0: any age).
     */
    public synchronized ResultList getResults(Context context, String key, String source,
            long validDurationMillis) {
        open();
        try {
            Cursor cursor = db.query("help_results", new String[] {"answer_ids", "saved_time"},
                    WHERE_RESULTS, new String[] {key, appPackageName}, null, null, null);
            String ids;
            try {
                // A list saved two hours ago with validDurationMillis of one hour gives null.
                if (!cursor.moveToFirst() || (validDurationMillis > 0
                        && System.currentTimeMillis() - cursor.getLong(1) > validDurationMillis)) {
                    return null;
                }
                ids = cursor.getString(0);
            } finally {
                cursor.close();
            }
            ResultList results = new ResultList(source, key);
            // An empty id text gives an empty list instead of one empty id.
            for (String id : TextUtils.isEmpty(ids) ? new String[0] : ids.split("\n")) {
                Answer answer = readAnswer(id);
                // An id whose answer row is gone stays in the list as a bare answer with only its
                // id.
                results.add(answer != null ? answer : new Answer(id));
            }
            return results;
        } finally {
            close();
        }
    }

    public synchronized void removeResults(String key) {
        open();
        try {
            db.delete("help_results", WHERE_RESULTS, new String[] {key, appPackageName});
        } finally {
            close();
        }
    }

    /** Deletes this package's answers and lists not saved within EXPIRY_MILLIS. */
    public synchronized void removeExpired() {
        open();
        try {
            String[] args = {appPackageName,
                    String.valueOf(System.currentTimeMillis() - EXPIRY_MILLIS)};
            db.delete("help_responses", "app_package_name=? AND saved_time<?", args);
            // Kept lists may name answers removed here; getResults then gives bare answers for
            // them.
            db.delete("help_results", "app_package_name=? AND saved_time<?", args);
        } finally {
            close();
        }
    }
}
