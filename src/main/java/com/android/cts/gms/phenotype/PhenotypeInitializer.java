/*
 * Removes a package's registration directly through the local database. It looks up the registered
 * package name for an Android package in the Packages table, runs a ClearRequest on that name and
 * returns the status that the request gave to a StatusCallback.
 */
package com.android.cts.gms.phenotype;

import android.database.Cursor;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.phenotype.flags.CoreFlags;
import com.android.cts.gms.phenotype.service.PhenotypeDatabaseHelper;
import com.android.cts.gms.phenotype.service.operation.ClearRequest;

public final class PhenotypeInitializer {
    public static Status unregister(String androidPackageName, PhenotypeDatabaseHelper databaseHelper) throws RemoteException {
        Status status = null;
        Cursor query = databaseHelper.getReadableDatabase().query("Packages", new String[]{"packageName"}, "androidPackageName = ?", new String[]{androidPackageName}, null, null, null);
        try {
            // Both zero and several matching rows count as not registered, and in that case the
            // method returns null instead of a Status.
            if (query.getCount() != 1) {
                if (((Boolean) CoreFlags.debug.get()).booleanValue()) {
                    Log.d("PhenotypeInitializer", "No associated registration for " + androidPackageName);
                }
                return status;
            }
            query.moveToFirst();
            String packageName = query.getString(0);
            StatusCallback callback = new StatusCallback();
            // callback.status is read right after execute returns, so it holds a value only if the
            // request has called onDone by then; any other callback method on StatusCallback
            // throws.
            new ClearRequest(callback, packageName).execute(databaseHelper);
            if (((Boolean) CoreFlags.debug.get()).booleanValue()) {
                Log.d("PhenotypeInitializer", "Unregistered " + packageName + ": " + callback.status.getStatus());
            }
            return callback.status;
        } finally {
            query.close();
        }
    }
}
