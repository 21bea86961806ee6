package com.android.cts.gms.phenotype.service.operation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.Configuration;
import com.android.cts.gms.phenotype.Configurations;
import com.android.cts.gms.phenotype.Flag;
import com.android.cts.gms.phenotype.client.PhenotypeCallbacks;
import com.android.cts.gms.phenotype.service.PhenotypeDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes a snapshot of a package's committed flags for one user, one Configuration per partition,
 * tagged with the server token and the change count it was taken at.
 */
public final class RemoveRequest extends BaseOperation {
    private final PhenotypeCallbacks callbacks;
    private final String packageName;
    private final String user;

    public RemoveRequest(PhenotypeCallbacks callbacks, String packageName, String user) {
        this.callbacks = callbacks;
        this.packageName = packageName;
        // A null user is mapped so that it can be bound as a query argument.
        this.user = user == null ? "" : user;
    }

    @Override
    public final void performOperation(PhenotypeDatabaseHelper databaseHelper) throws RemoteException {
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        String[] whereArgs = {packageName, user};
        String serverToken = null;
        // serverToken stays null without a committed token for this user; with several, the first
        // row wins.
        Cursor tokens = database.query("ExperimentTokens", new String[]{"serverToken"},
                "packageName = ? AND user = ? AND isCommitted = 1", whereArgs, null, null, null);
        try {
            if (tokens.moveToFirst()) {
                serverToken = tokens.getString(0);
            }
        } finally {
            tokens.close();
        }
        List<Configuration> configurations = new ArrayList<>();
        List<Flag> flags = new ArrayList<>();
        Cursor cursor = database.query("Flags", new String[]{"partitionId", "name", "intVal", "boolVal", "floatVal", "stringVal", "extensionVal", "flagType"},
                "packageName = ? AND user = ? AND committed = 1", whereArgs, null, null, "partitionId, name");
        try {
            // The starting 0 never reaches the output: a group is closed only once flags holds a
            // row.
            int partitionId = 0;
            while (cursor.moveToNext()) {
                // A new partition id closes the group so far, e.g. partitions 1, 1, 2 give
                // Configurations of 2 and 1 flags.
                if (!flags.isEmpty() && cursor.getInt(0) != partitionId) {
                    configurations.add(new Configuration(partitionId, flags.toArray(new Flag[0])));
                    flags.clear();
                }
                partitionId = cursor.getInt(0);
                // storageType is always 0 here; flagType becomes the flag's valueType, any nonzero
                // boolVal is true.
                flags.add(new Flag(1, cursor.getString(1), cursor.getLong(2), cursor.getInt(3) != 0, cursor.getDouble(4),
                        cursor.getString(5), cursor.getBlob(6), cursor.getInt(7), 0));
            }
            // The last partition has no following row to close it.
            if (!flags.isEmpty()) {
                configurations.add(new Configuration(partitionId, flags.toArray(new Flag[0])));
            }
        } finally {
            cursor.close();
        }
        // The snapshot token is the change count as text, e.g. 42 gives "42"; no flags give an
        // empty array.
        callbacks.onConfigurations(Status.SUCCESS, new Configurations(serverToken, String.valueOf(getChangeCount(database)),
                configurations.toArray(new Configuration[0])));
    }

    @Override
    protected final void reportStatus(Status status) throws RemoteException {
        callbacks.onConfigurations(status, null);
    }
}
