/*
 * Reads media rows from a content provider and turns them into MediaItem objects. A subclass
 * supplies the content URI, projections and where clauses. queryEntries runs the query with the
 * sync state as its argument, newest first and capped at a limit. Static helpers build SQL case
 * expressions that subclasses can embed.
 */
package com.google.android.libraries.social.autobackup;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.libraries.common.util.MediaStoreUtils;

import java.util.ArrayList;
import java.util.Locale;

public abstract class MediaQuery {
    /**
     * Evaluates to NULL for any row whose _data path contains /DCIM/ and to its bucket_id
     * otherwise.
     */
    public static final String bucketExpression = String.format(Locale.US, "case when %1$s then NULL else %2$s end", "_data LIKE '%/DCIM/%'", "bucket_id");

    public abstract Uri getContentUri();

    protected abstract String[] getEntryProjection();

    protected abstract String getSelection(int i);

    protected abstract String[] getProjection();

    protected abstract String getWhereClause();

    // Scales a timestamp column stored in seconds, milliseconds or microseconds to milliseconds.
    public static String normalizeTimestamp(String column) {
        // Three ranges, each 1000 times the one before. A value in the lowest range is multiplied
        // by 1000, one in the middle is kept, and one in the top range is divided by 1000;
        // anything else becomes 0. Example: 1500000000 falls in the lowest range and yields
        // 1500000000000.
        return String.format(Locale.US, "case when (" + column + " >= %1$d and " + column + " < %2$d) then " + column + " * 1000 when (" + column + " >= %3$d and " + column + " < %4$d) then " + column + " when (" + column + " >= %5$d and " + column + " < %6$d) then " + column + " / 1000 else 0 end", new Object[]{Long.valueOf(157680000), Long.valueOf(1892160000), Long.valueOf(157680000000L), Long.valueOf(1892160000000L), Long.valueOf(157680000000000L), Long.valueOf(1892160000000000L)});
    }

    /**
     * Each argument appears twice in the returned SQL. On a tie the second argument is returned.
     */
    public static String greater(String int1ExpressionOrColumn, String int2ExpressionOrColumn) {
        return String.format(Locale.US, "case when %1$s > %2$s then %1$s else %2$s end", new Object[]{int1ExpressionOrColumn, int2ExpressionOrColumn});
    }

    public final Cursor queryCursor(Context context, int syncState) {
        return context.getContentResolver().query(getContentUri(), getProjection(), getSelection(2), null, null);
    }

    public final ArrayList queryEntries(Context context, int syncState, boolean checkpointOnDateTaken, int accountId, int limit) {
        ArrayList mediaQueue = new ArrayList();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // getWhereClause must have exactly one ? placeholder, bound to syncState. The LIMIT is
            // appended to the sort-order string, and the ordering (date descending, then _id
            // descending) matches MediaItem.compareTo.
            cursor = contentResolver.query(getContentUri(), getEntryProjection(), getWhereClause(), new String[]{String.valueOf(syncState)}, String.format(Locale.US, "%s LIMIT %d", new Object[]{checkpointOnDateTaken ? "corrected_date_taken DESC,_id DESC" : "corrected_added_modified DESC, _id DESC", Integer.valueOf(limit)}));
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    MediaItem mediaItem = new MediaItem();
                    // Positions rely on getEntryProjection's order: 0 is the id, 1 and 2 are the
                    // two candidate timestamps, and 3 and 4 go to buildMediaPath.
                    mediaItem.mediaId = (long) cursor.getInt(0);
                    mediaItem.dateTaken = checkpointOnDateTaken ? cursor.getLong(1) : cursor.getLong(2);
                    mediaItem.accountId = accountId;
                    // A NULL in column 4 is passed as 0.
                    mediaItem.path = MediaStoreUtils.buildMediaPath(cursor.getString(3), cursor.isNull(4) ? 0 : cursor.getInt(4), cursor.getLong(2));
                    mediaQueue.add(mediaItem);
                } while (cursor.moveToNext());
            }
            // Empty if the provider returned no cursor or no rows.
            return mediaQueue;
        } finally {
            // Runs on success and on exceptions, so the cursor is never left open.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
