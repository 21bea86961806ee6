package com.android.cts.gms.reminders.internal.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.android.cts.gms.reminders.internal.contract.Reminders;
import com.android.cts.gms.reminders.notification.NotificationService;
import com.android.cts.gms.reminders.service.RemindersProviderChangeService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The reminders store. Task writes (tasks URIs) mark their rows stale, and then start the
 * notification service's reconciling and the listener delivery; a task delete only marks the row
 * deleted, the listener delivery purges it. Reminder writes (reminders URIs) keep the
 * notification state and start nothing.
 */
public class RemindersProvider extends ContentProvider {
    private static final int REMINDERS = 1;
    private static final int REMINDER_ID = 2;
    private static final int STALE = 3;
    private static final int PURGE = 4;
    private static final int TIMEZONE = 5;
    private static final int TASKS = 6;
    private static final int TASK_ID = 7;
    private static final int PACKAGES = 8;
    private static final int PENDING = 9;
    private static final int PENDING_ID = 10;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // A URI with only the authority and no path is treated like the reminders path.
        MATCHER.addURI(Reminders.AUTHORITY, null, REMINDERS);
        MATCHER.addURI(Reminders.AUTHORITY, "reminders", REMINDERS);
        MATCHER.addURI(Reminders.AUTHORITY, "reminders/stale", STALE);
        MATCHER.addURI(Reminders.AUTHORITY, "reminders/purge", PURGE);
        MATCHER.addURI(Reminders.AUTHORITY, "reminders/timezone", TIMEZONE);
        MATCHER.addURI(Reminders.AUTHORITY, "reminders/#", REMINDER_ID);
        MATCHER.addURI(Reminders.AUTHORITY, "tasks", TASKS);
        MATCHER.addURI(Reminders.AUTHORITY, "tasks/#", TASK_ID);
        MATCHER.addURI(Reminders.AUTHORITY, "packages", PACKAGES);
        MATCHER.addURI(Reminders.AUTHORITY, "pending_operations", PENDING);
        MATCHER.addURI(Reminders.AUTHORITY, "pending_operations/#", PENDING_ID);
    }

    private SQLiteOpenHelper helper;

    static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "reminders.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Task and reminder URIs share this one table. is_stale is set to 1 on each task write
            // and on due-time moves.
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " account_id INTEGER, account_name TEXT, client_assigned_id TEXT, task_list INTEGER, title TEXT,"
                    + " create_time INTEGER, update_time INTEGER, pinned INTEGER DEFAULT 0,"
                    + " completed INTEGER DEFAULT 0, archived INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0,"
                    + " due_date_millis INTEGER, due_date_year INTEGER, due_date_month INTEGER,"
                    + " due_date_day INTEGER, due_date_hour INTEGER, due_date_minute INTEGER,"
                    + " recurrence_id TEXT, recurrence_master INTEGER DEFAULT 0, priority INTEGER,"
                    + " data BLOB, extra BLOB, trigger_time INTEGER, is_stale INTEGER DEFAULT 0,"
                    + " state INTEGER DEFAULT 0)");
            // package_name is UNIQUE, so an insert with CONFLICT_REPLACE swaps out an existing row
            // for that package.
            db.execSQL("CREATE TABLE packages (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " package_name TEXT UNIQUE, is_google_signed INTEGER)");
            db.execSQL("CREATE TABLE pending_operations (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " account_id INTEGER, account_name TEXT, operation_api INTEGER, operation_request BLOB,"
                    + " error_count INTEGER DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onCreate() {
        this.helper = new Helper(getContext());
        // Only builds the helper; the database file is opened on the first read or write.
        return true;
    }

    /**
     * An unmatched URI (NO_MATCH, -1) throws. Every matched path outside packages and pending
     * operations maps to reminders.
     */
    private static String table(int match) {
        switch (match) {
            case PACKAGES:
                return "packages";
            case PENDING:
            case PENDING_ID:
                return "pending_operations";
            case -1:
                throw new IllegalArgumentException("Unknown URI");
            default:
                return "reminders";
        }
    }

    /** Narrows the selection to the row of an id URI, or to stale rows. */
    private static String where(int match, Uri uri, String selection, List<String> args) {
        String clause;
        switch (match) {
            case REMINDER_ID:
            case TASK_ID:
            case PENDING_ID:
                clause = "_id=?";
                // Inserted at index 0 because the clause puts _id=? before the caller's selection.
                // For example, args [a] on /tasks/7 become [7, a].
                args.add(0, String.valueOf(ContentUris.parseId(uri)));
                break;
            case STALE:
                clause = "is_stale=1";
                break;
            default:
                return selection;
        }
        // Wrapping the caller's selection in parentheses keeps an OR inside it from escaping the
        // AND.
        return selection == null ? clause : clause + " AND (" + selection + ")";
    }

    private static List<String> argList(String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        if (selectionArgs != null) {
            for (String arg : selectionArgs) {
                args.add(arg);
            }
        }
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int match = MATCHER.match(uri);
        List<String> args = argList(selectionArgs);
        String clause = where(match, uri, selection, args);
        return this.helper.getReadableDatabase().query(table(match), projection, clause,
                args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // Returns no MIME type for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        SQLiteDatabase db = this.helper.getWritableDatabase();
        // Copies the values so that adding is_stale leaves the caller's object unchanged. values
        // must not be null here.
        ContentValues row = new ContentValues(values);
        if (match == TASKS) {
            row.put("is_stale", 1);
        }
        // A row with an existing _id or package_name is replaced. A failure returns -1, which the
        // caller receives as null.
        long id = db.insertWithOnConflict(table(match), null, row, SQLiteDatabase.CONFLICT_REPLACE);
        if (id < 0) {
            return null;
        }
        // Starts the services only after the row exists, using the id it was given.
        if (match == TASKS) {
            tasksChanged(new long[] {id});
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        // Ignores values and selection; every row with a due date is rechecked.
        if (match == TIMEZONE) {
            return recomputeDueTimes();
        }
        List<String> args = argList(selectionArgs);
        String clause = where(match, uri, selection, args);
        String[] whereArgs = args.toArray(new String[0]);
        // Task updates go through updateTasks so that they mark rows stale and start the services.
        if (match == TASKS || match == TASK_ID) {
            ContentValues row = new ContentValues(values);
            row.put("is_stale", 1);
            return updateTasks(row, clause, whereArgs);
        }
        // Reminder and pending-operation updates write the values as given, without staleness or
        // notification.
        return this.helper.getWritableDatabase().update(table(match), values, clause, whereArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        List<String> args = argList(selectionArgs);
        String clause = where(match, uri, selection, args);
        String[] whereArgs = args.toArray(new String[0]);
        if (match == TASKS || match == TASK_ID) {
            // A task delete is only soft: the row stays, marked deleted and stale, for the
            // listener delivery to handle.
            ContentValues row = new ContentValues();
            row.put("deleted", 1);
            row.put("is_stale", 1);
            return updateTasks(row, clause, whereArgs);
        }
        // Other deletes remove rows for good and start nothing.
        return this.helper.getWritableDatabase().delete(table(match), clause, whereArgs);
    }

    private int updateTasks(ContentValues row, String clause, String[] whereArgs) {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        // The ids are read before the update, because the update can change the very columns the
        // clause tests.
        long[] ids = ids(db, clause, whereArgs);
        int count = db.update("reminders", row, clause, whereArgs);
        // When no row changed, no services start.
        if (count > 0) {
            tasksChanged(ids);
        }
        return count;
    }

    private static long[] ids(SQLiteDatabase db, String clause, String[] whereArgs) {
        try (Cursor cursor = db.query("reminders", new String[] {"_id"}, clause, whereArgs,
                null, null, null)) {
            // getCount sizes the array, so the loop fills exactly one slot per row.
            long[] ids = new long[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                ids[i] = cursor.getLong(0);
            }
            return ids;
        }
    }

    /**
     * Due dates are kept as local date and time: after a time zone change each one gets its
     * instant in the new zone, and the rows whose instant moved count as changed tasks.
     */
    private int recomputeDueTimes() {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        List<Long> moved = new ArrayList<>();
        try (Cursor cursor = db.query("reminders", new String[] {"_id", "due_date_year",
                "due_date_month", "due_date_day", "due_date_hour", "due_date_minute",
                "due_date_millis"}, "due_date_year IS NOT NULL", null, null, null, null)) {
            while (cursor.moveToNext()) {
                // A missing hour or minute counts as 0, so a date-only due date falls at midnight.
                long millis = localMillis(cursor.getInt(1), cursor.getInt(2), cursor.getInt(3),
                        cursor.isNull(4) ? 0 : cursor.getInt(4), cursor.isNull(5) ? 0 : cursor.getInt(5));
                // Rows with no stored instant always receive one and count as moved.
                if (cursor.isNull(6) || cursor.getLong(6) != millis) {
                    ContentValues row = new ContentValues();
                    row.put("due_date_millis", millis);
                    row.put("is_stale", 1);
                    db.update("reminders", row, "_id=?", new String[] {String.valueOf(cursor.getLong(0))});
                    moved.add(cursor.getLong(0));
                }
            }
        }
        // The services start once for the whole batch, and only if some row moved.
        if (!moved.isEmpty()) {
            long[] ids = new long[moved.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = moved.get(i);
            }
            tasksChanged(ids);
        }
        return moved.size();
    }

    /** The instant of a local date and time (month 1 to 12) in the default time zone. */
    public static long localMillis(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Without clear, the current time's seconds and milliseconds would leak into the result.
        calendar.clear();
        // Calendar months start at 0, so month 3 becomes 2 (March). Seconds are fixed at 0.
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    private void tasksChanged(long[] ids) {
        Context context = getContext();
        // Only observers of the reminders URI or its descendants are told; observers of the tasks
        // URI are not.
        context.getContentResolver().notifyChange(Reminders.CONTENT_URI, null);
        // The notification service is started first, then the listener delivery with the changed
        // ids.
        context.startService(NotificationService.createProviderChangeIntent(context));
        context.startService(RemindersProviderChangeService.createIntent(context, ids));
    }
}
