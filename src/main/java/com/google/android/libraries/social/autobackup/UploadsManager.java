package com.google.android.libraries.social.autobackup;

import android.content.ContentValues;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;

import com.google.android.libraries.social.mediaupload.MediaUploader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The auto backup upload queue: media records the scanner adds, which the backup sync uploads
 * one at a time and marks done with the server's id.
 */
public final class UploadsManager {
    /**
     * These are the values of upload_state; the column defaults to 0, so a new record is pending.
     */
    public static final int STATE_PENDING = 0;
    public static final int STATE_DONE = 1;
    static UploadsManager instance;
    private final Context context;
    private final SQLiteOpenHelper database;

    private UploadsManager(Context context) {
        this.context = context;
        this.database = new SQLiteOpenHelper(context, "iu.upload.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // UNIQUE (account_name, media_url) is what lets addMedia's ignored conflict keep
                // each item once per account.
                db.execSQL("CREATE TABLE media_record (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " account_name TEXT NOT NULL, media_url TEXT NOT NULL, media_path TEXT,"
                        + " upload_state INTEGER NOT NULL DEFAULT 0, bytes_uploaded INTEGER NOT NULL DEFAULT 0,"
                        + " bytes_total INTEGER NOT NULL DEFAULT 0, remote_id TEXT,"
                        + " UNIQUE (account_name, media_url))");
            }

            // onUpgrade does nothing, so raising the version leaves the old table as it is.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized UploadsManager getInstance(Context context) {
        // Called with a different application context, a new instance replaces the old one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new UploadsManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Queues a media item for the account; an item already queued for it stays as it is. */
    public void addMedia(String accountName, String mediaUrl, String mediaPath) {
        ContentValues values = new ContentValues();
        values.put("account_name", accountName);
        values.put("media_url", mediaUrl);
        values.put("media_path", mediaPath);
        // CONFLICT_IGNORE: adding an item again keeps its state, progress and remote id instead of
        // making it pending again.
        this.database.getWritableDatabase().insertWithOnConflict("media_record", null, values,
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** The number of the account's records in the given state. */
    public int count(String accountName, int state) {
        try (Cursor cursor = this.database.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM media_record WHERE account_name=? AND upload_state=?",
                new String[]{accountName, String.valueOf(state)})) {
            // COUNT(*) gives one row; the 0 covers a cursor that gives none.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * The queue changed (UploadsChangeObserver): a backup sync is asked for each account that has
     * records waiting, which uploads them.
     */
    public void onUploadsChanged() {
        try (Cursor cursor = this.database.getReadableDatabase().rawQuery(
                "SELECT DISTINCT account_name FROM media_record WHERE upload_state=?",
                new String[]{String.valueOf(STATE_PENDING)})) {
            while (cursor.moveToNext()) {
                // One request goes out per account; the sync adapter drops any that are not for
                // the backup account.
                AutoBackupSyncService.requestSync(this.context, cursor.getString(0));
            }
        }
    }

    /**
     * Uploads the account's pending records; a failed one stays pending and counts an I/O error,
     * one whose media is gone is dropped.
     */
    public void uploadPending(String accountName, int accountId, SyncResult syncResult) {
        SQLiteDatabase db = this.database.getWritableDatabase();
        // Progress is written by account and URL, which the UNIQUE constraint makes a single
        // record.
        MediaUploader uploader = new MediaUploader(this.context, accountId, (mediaUri, progress, total) -> {
            ContentValues values = new ContentValues();
            values.put("bytes_uploaded", progress);
            values.put("bytes_total", total);
            db.update("media_record", values, "account_name=? AND media_url=?",
                    new String[]{accountName, mediaUri.toString()});
        });
        // ORDER BY _id uploads the records in the order they were queued.
        try (Cursor cursor = db.rawQuery("SELECT _id, media_url, media_path FROM media_record"
                + " WHERE account_name=? AND upload_state=? ORDER BY _id",
                new String[]{accountName, String.valueOf(STATE_PENDING)})) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(2);
                try {
                    String remoteId = uploader.upload(accountName, Uri.parse(cursor.getString(1)),
                            path == null ? null : new File(path).getName());
                    ContentValues values = new ContentValues();
                    values.put("upload_state", STATE_DONE);
                    values.put("remote_id", remoteId);
                    // Once marked done by _id, a later addMedia of the same URL is ignored, so the
                    // item is not sent twice.
                    db.update("media_record", values, "_id=?", new String[]{cursor.getString(0)});
                    // numInserts counts uploads done, for the sync's stats.
                    syncResult.stats.numInserts++;
                } catch (FileNotFoundException e) {
                    // The media was deleted before its upload: there is nothing left to send.
                    db.delete("media_record", "_id=?", new String[]{cursor.getString(0)});
                } catch (IOException e) {
                    Log.w("iu.UploadsManager", "upload failed: " + cursor.getString(1), e);
                    // The record stays pending for the next sync; the count marks this sync as
                    // having had I/O errors.
                    syncResult.stats.numIoExceptions++;
                }
            }
        }
    }
}
