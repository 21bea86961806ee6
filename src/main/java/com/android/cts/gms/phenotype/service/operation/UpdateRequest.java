package com.android.cts.gms.phenotype.service.operation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.client.PhenotypeCallbacks;
import com.android.cts.gms.phenotype.service.PhenotypeDatabaseHelper;

/**
 * Registers a package: its version, params and log sources, and for a weak registration its
 * experiment ids. A registration replaces the package's earlier one.
 */
public final class UpdateRequest extends BaseOperation {
    /**
     * The callback that receives the final status; which of its two methods is called depends on
     * weak.
     */
    private final PhenotypeCallbacks callbacks;
    private final String packageName;
    private final int version;
    private final String[] logSourceNames;
    private final int[] weakExperimentIds;
    private final byte[] params;
    private final boolean weak;
    private final String androidPackageName;

    public UpdateRequest(PhenotypeCallbacks callbacks, String packageName, int version, String[] logSourceNames, int[] weakExperimentIds, byte[] params, boolean weak, String androidPackageName) {
        this.callbacks = callbacks;
        this.packageName = packageName;
        this.version = version;
        this.logSourceNames = logSourceNames;
        this.weakExperimentIds = weakExperimentIds;
        this.params = params;
        this.weak = weak;
        this.androidPackageName = androidPackageName;
    }

    @Override
    public final void performOperation(PhenotypeDatabaseHelper databaseHelper) throws RemoteException {
        // All writes below share one transaction, so a registration is stored whole or not at all.
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        database.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("packageName", packageName);
            values.put("version", version);
            values.put("params", params);
            values.put("weak", weak ? 1 : 0);
            values.put("androidPackageName", androidPackageName);
            // Replace, not insert, so registering a package again overwrites its row instead of
            // failing on the conflict.
            database.insertWithOnConflict("Packages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            String[] whereArgs = {packageName};
            // Old log sources are cleared first, so any source missing from the new list is
            // dropped rather than kept.
            database.delete("LogSources", "packageName = ?", whereArgs);
            for (String logSourceName : logSourceNames) {
                ContentValues logSource = new ContentValues();
                logSource.put("logSourceName", logSourceName);
                logSource.put("packageName", packageName);
                database.insertWithOnConflict("LogSources", null, logSource, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // This runs even for a strong registration, so a strong one clears the ids that an
            // earlier weak one stored.
            database.delete("WeakExperimentIds", "packageName = ?", whereArgs);
            if (weak && weakExperimentIds != null) {
                for (int experimentId : weakExperimentIds) {
                    ContentValues weakId = new ContentValues();
                    weakId.put("packageName", packageName);
                    weakId.put("experimentId", experimentId);
                    database.insert("WeakExperimentIds", null, weakId);
                }
            }
            // The count goes up inside the transaction, so it only moves when the registration
            // commits.
            countChange(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Not reached when a write throws: the rollback in finally runs and the exception goes to
        // the caller instead of a status.
        reportStatus(Status.SUCCESS);
    }

    /**
     * Adds one to the change count that snapshots are tagged with.
     */
    static void countChange(SQLiteDatabase database) {
        ContentValues values = new ContentValues();
        // ChangeCounts holds a single row under key 0, which every change replaces.
        values.put("key", 0);
        // For example, a stored count of 4 is written back as 5.
        values.put("count", getChangeCount(database) + 1);
        database.insertWithOnConflict("ChangeCounts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * A weak registration is answered on the second callback (code 2), which the client's weak
     * register call waits for.
     */
    @Override
    protected final void reportStatus(Status status) throws RemoteException {
        if (weak) {
            callbacks.onFailure(status);
        } else {
            callbacks.onAck(status);
        }
    }
}
