/*
 * Base for service operations. The service-context execute checks the killSwitch flag and, when it
 * is set, reports SERVICE_DISABLED instead of running. Otherwise it passes the service's database
 * helper to the subclass's performOperation. The helper-based execute skips that check. onStatus
 * forwards statuses to the subclass's reportStatus, and getChangeCount reads the stored change
 * counter.
 */
package com.android.cts.gms.phenotype.service.operation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.phenotype.flags.CoreFlags;
import com.android.cts.gms.phenotype.service.PhenotypeDatabaseHelper;
import com.android.cts.gms.phenotype.service.PhenotypeIntentService;

import java.nio.charset.Charset;

public abstract class BaseOperation implements ServiceOperation {
    protected static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Returns the count column of the first ChangeCounts row, or 0 when the table has no rows.
     */
    protected static long getChangeCount(SQLiteDatabase sQLiteDatabase) {
        Cursor cursor = sQLiteDatabase.query("ChangeCounts",
                new String[]{"count"}, null, null, null, null, null);
        long count;
        try {
            // The empty check keeps getLong from reading an empty cursor.
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                count = cursor.getLong(0);
            } else {
                count = 0L;
            }
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            cursor.close();
        }
        return count;
    }

    /**
     * Reads the debug flag, which here only decides whether execute logs.
     */
    protected static boolean isKillSwitchOn() {
        return (Boolean) CoreFlags.debug.get();
    }

    @Override
    public final void execute(ServiceContext serviceContext) throws RemoteException {
        // The cast throws ClassCastException for any other ServiceContext.
        PhenotypeIntentService phenotypeIntentService = (PhenotypeIntentService) serviceContext;
        if ((Boolean) CoreFlags.killSwitch.get()) {
            if (isKillSwitchOn()) {
                Log.d("BaseOperation", "killSwitch is on");
            }
            // Returning here means no database work happens while the switch is set.
            reportStatus(Status.SERVICE_DISABLED);
            return;
        }
        performOperation(phenotypeIntentService.database);
    }

    /**
     * Runs the operation on the given database directly, as the debug service and the initializer
     * do.
     */
    public final void execute(PhenotypeDatabaseHelper phenotypeDatabaseHelper) throws RemoteException {
        // No killSwitch check on this path, so the operation always runs.
        performOperation(phenotypeDatabaseHelper);
    }

    public abstract void performOperation(PhenotypeDatabaseHelper phenotypeDatabaseHelper) throws RemoteException;

    /**
     * Tells the caller's callbacks the status, with no data.
     */
    protected abstract void reportStatus(Status status) throws RemoteException;

    /**
     * A failure thrown while the service ran the operation reaches the caller too.
     */
    @Override
    public final void onStatus(Status status) throws RemoteException {
        reportStatus(status);
    }
}
