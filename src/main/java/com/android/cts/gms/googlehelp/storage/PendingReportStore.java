package com.android.cts.gms.googlehelp.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.cts.gms.googlehelp.common.MetricsReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Metrics reports that could not be sent yet, kept per app package until MetricsReportService
 * sends them.
 */
public final class PendingReportStore extends SQLiteOpenHelper {

    /**
     * 30 days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000. That is above
     * Integer.MAX_VALUE, so the 30L makes the whole product long instead of overflowing as int.
     */
    static final long EXPIRY_MILLIS = 30L * 24 * 60 * 60 * 1000;

    public PendingReportStore(Context context) {
        super(context, "googlehelp_pending_reports.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE pending_reports (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " app_package_name TEXT NOT NULL, report_name TEXT, report_details TEXT,"
                + " created_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<MetricsReport> getPendingReports() {
        List<MetricsReport> reports = new ArrayList<MetricsReport>();
        // This reads every package's reports, not just one. Ordering by the AUTOINCREMENT _id,
        // which is never reused, returns them in the order they were added.
        Cursor cursor = getReadableDatabase().query("pending_reports",
                new String[] {"report_name", "report_details"}, null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                reports.add(new MetricsReport(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if building a MetricsReport
            // throws.
            cursor.close();
        }
        return reports;
    }

    /** Keeps a report of the app's help screen until MetricsReportService sends it. */
    public void addReport(String packageName, String reportName, String reportDetails) {
        ContentValues values = new ContentValues();
        values.put("app_package_name", packageName);
        values.put("report_name", reportName);
        values.put("report_details", reportDetails);
        // This is wall-clock time at insertion. clearExpired compares against it, so a clock
        // change moves what counts as expired.
        values.put("created_time", System.currentTimeMillis());
        getWritableDatabase().insert("pending_reports", null, values);
    }

    public boolean hasPendingReports() {
        // This counts the rows of all packages.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "pending_reports") > 0;
    }

    public void clearPendingReports() {
        // This deletes every package's reports, whatever their age.
        getWritableDatabase().delete("pending_reports", null, null);
    }

    /** Deletes the package's reports kept longer than EXPIRY_MILLIS (30 days). */
    public void clearExpired(String packageName) {
        // The cutoff is now minus 30 days. For example, now = 3,000,000,000 gives cutoff
        // 407,200,000. Only this package's rows created before the cutoff go.
        getWritableDatabase().delete("pending_reports", "app_package_name=? AND created_time<?",
                new String[] {packageName,
                        String.valueOf(System.currentTimeMillis() - EXPIRY_MILLIS)});
    }

    /**
     * This deletes all of the package's reports, whatever their age.
     */
    public void deleteForPackage(String packageName) {
        getWritableDatabase().delete("pending_reports", "app_package_name=?",
                new String[] {packageName});
    }
}
