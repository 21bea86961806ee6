package com.android.cts.gms.phenotype.service.operation;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.client.PhenotypeCallbacks;
import com.android.cts.gms.phenotype.service.PhenotypeDatabaseHelper;

/**
 * Unregisters a package: removes its registration, log sources, tokens and flags.
 */
public final class ClearRequest extends BaseOperation {
    /**
     * Each table is cleared where packageName matches; a package table not listed here keeps its
     * rows.
     */
    private static final String[] PACKAGE_TABLES = {"Packages", "LogSources", "WeakExperimentIds",
            "ApplicationStates", "ExperimentTokens", "Flags", "ApplicationTags"};
    private final PhenotypeCallbacks callbacks;
    private final String packageName;

    public ClearRequest(PhenotypeCallbacks callbacks, String packageName) {
        this.callbacks = callbacks;
        this.packageName = packageName;
    }

    @Override
    public final void performOperation(PhenotypeDatabaseHelper databaseHelper) throws RemoteException {
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        String[] whereArgs = {packageName};
        database.beginTransaction();
        try {
            for (String table : PACKAGE_TABLES) {
                database.delete(table, "packageName = ?", whereArgs);
            }
            // Cross-logged tokens are matched on the receiving package, not on packageName.
            database.delete("CrossLoggedExperimentTokens", "toPackageName = ?", whereArgs);
            // Called inside the transaction, so it commits or rolls back together with the
            // deletes.
            UpdateRequest.countChange(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Success even when the package had no rows to delete.
        reportStatus(Status.SUCCESS);
    }

    @Override
    protected final void reportStatus(Status status) throws RemoteException {
        callbacks.onDone(status);
    }
}
