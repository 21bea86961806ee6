package com.android.cts.gms.phenotype.service.operation;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.client.PhenotypeCallbacks;
import com.android.cts.gms.phenotype.service.PhenotypeDatabaseHelper;

/**
 * Commits a package's staged flags and tokens: the committed ones they replace are deleted.
 */
public final class DeleteRequest extends BaseOperation {
    private final PhenotypeCallbacks callbacks;
    private final String packageName;

    public DeleteRequest(PhenotypeCallbacks callbacks, String packageName) {
        this.callbacks = callbacks;
        this.packageName = packageName;
    }

    @Override
    public final void performOperation(PhenotypeDatabaseHelper databaseHelper) throws RemoteException {
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // One transaction over both tables: a failure leaves both as they were.
        database.beginTransaction();
        try {
            // Each table commits on its own: flags may commit while tokens have nothing staged.
            commit(database, "Flags", "committed");
            commit(database, "ExperimentTokens", "isCommitted");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        reportStatus(Status.SUCCESS);
    }

    private void commit(SQLiteDatabase database, String table, String committedColumn) {
        String[] whereArgs = {packageName};
        ContentValues committed = new ContentValues();
        committed.put(committedColumn, 1);
        // Nothing staged leaves the committed rows as they are.
        if (DatabaseUtils.queryNumEntries(database, table, "packageName = ? AND " + committedColumn + " = 0", whereArgs) > 0) {
            // E.g. 3 committed and 2 staged rows leave only the 2, then marked committed.
            database.delete(table, "packageName = ? AND " + committedColumn + " = 1", whereArgs);
            // Updates every row of the package; after the delete only the staged rows remain.
            database.update(table, committed, "packageName = ?", whereArgs);
        }
    }

    @Override
    protected final void reportStatus(Status status) throws RemoteException {
        callbacks.onCleared(status);
    }
}
