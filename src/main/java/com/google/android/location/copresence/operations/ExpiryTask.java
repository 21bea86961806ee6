/*
 * Deletes every operations row marked deletable whose network_last_update_millis is older than the
 * current time minus the ConfigValues.getSettingD() delay. markDeletableAndScheduleCleanup
 * schedules it on the platform timer, and it does not reschedule itself.
 */
package com.google.android.location.copresence.operations;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.location.copresence.config.ConfigValues;
import com.google.android.location.copresence.database.Selection;
import com.google.android.location.copresence.database.SqlClause;

final class ExpiryTask implements Runnable {
    final CopresenceStateManager manager;

    ExpiryTask(CopresenceStateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        CopresenceStateManager manager = this.manager;
        long deletionDelayMillis = ConfigValues.getSettingD();
        manager.platformHelper.checkThread();
        BlockTransform stateDb = manager.stateDatabase;
        // With a delay of 60000 and a current time of 1000000, the cutoff is 940000: a deletable
        // row last updated at 939999 is deleted, and one at 940000 is kept.
        long cutoff = stateDb.clock.now() - deletionDelayMillis;
        SQLiteDatabase writableDatabase = stateDb.dbHelper.getWritableDatabase();
        SqlClause clause = Selection.builder().equalTo("deletable", Integer.valueOf(1)).and();
        Long cutoffValue = cutoff;
        // The comparison is on the row's last update time, so a row is kept for the delay after it.
        clause.sql.append(' ').append("network_last_update_millis").append(" < ?");
        writableDatabase.delete("operations", clause.sql.toString(), new String[]{String.valueOf(cutoffValue)});
    }
}
