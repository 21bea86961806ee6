package com.android.cts.gms.phenotype.service.operation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.ExperimentTokens;
import com.android.cts.gms.phenotype.client.PhenotypeCallbacks;
import com.android.cts.gms.phenotype.service.PhenotypeDatabaseHelper;

/**
 * Gives the experiment tokens to log with, for a package, or, when no package is given, for the
 * package that the named log source belongs to.
 */
public final class DeleteWithNameRequest extends BaseOperation {
    private final PhenotypeCallbacks callbacks;
    private final String packageName;
    private final String logSourceName;

    public DeleteWithNameRequest(PhenotypeCallbacks callbacks, String packageName, String logSourceName) {
        this.callbacks = callbacks;
        this.packageName = packageName;
        this.logSourceName = logSourceName;
    }

    @Override
    public final void performOperation(PhenotypeDatabaseHelper databaseHelper) throws RemoteException {
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        // A given package name wins; the log source is looked up only when the name is null.
        String name = packageName;
        if (name == null) {
            Cursor logSource = database.query("LogSources", new String[]{"packageName"}, "logSourceName = ?",
                    new String[]{String.valueOf(logSourceName)}, null, null, null);
            try {
                if (!logSource.moveToFirst()) {
                    // Status 13 carries the unknown name; the callbacks get null tokens.
                    reportStatus(new Status(13, "Unknown log source " + logSourceName));
                    return;
                }
                // With several matching rows, the first one returned is used.
                name = logSource.getString(0);
            } finally {
                logSource.close();
            }
        }
        String[] whereArgs = {name};
        byte[] directToken = null;
        // Only committed tokens count; with several rows the first one returned wins.
        Cursor token = database.query("ExperimentTokens", new String[]{"experimentToken"}, "packageName = ? AND isCommitted = 1",
                whereArgs, null, null, null);
        try {
            if (token.moveToFirst()) {
                // directToken stays null when the package has no committed token.
                directToken = token.getBlob(0);
            }
        } finally {
            token.close();
        }
        // Ordered by id, so the array comes back in ascending order.
        Cursor ids = database.query("WeakExperimentIds", new String[]{"experimentId"}, "packageName = ?", whereArgs, null, null, "experimentId");
        // Sized from the row count before reading, e.g. 3 rows give a 3-slot array.
        int[] weakExperimentIds = new int[ids.getCount()];
        try {
            for (int i = 0; ids.moveToNext(); i++) {
                weakExperimentIds[i] = ids.getInt(0);
            }
        } finally {
            ids.close();
        }
        // weakExperimentIds is an empty array, never null, when the package has none.
        callbacks.onExperimentTokens(Status.SUCCESS, new ExperimentTokens("", directToken, weakExperimentIds));
    }

    @Override
    protected final void reportStatus(Status status) throws RemoteException {
        callbacks.onExperimentTokens(status, null);
    }
}
