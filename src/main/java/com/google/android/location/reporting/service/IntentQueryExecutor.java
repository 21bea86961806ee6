/*
 * Binds to the service named by an intent, waits for its binder, wraps it in a
 * SettingsServiceProxy and returns its results.
 */
package com.google.android.location.reporting.service;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.android.cts.gms.location.reporting.SettingsServiceProxy;
import com.google.android.location.reporting.c.ContextChecks;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class IntentQueryExecutor
    implements IntentResultProvider
{

    public IntentQueryExecutor(Context context1)
    {
        ContextChecks.checkContext(context1);
        context = context1;
    }

    @Override
    public final List fetchResults(Intent intent)
        throws RemoteException, ExecutionException, TimeoutException
    {
        // The binding starts here, so the unbind in the finally block must run on every path.
        BlockingServiceConnection blockingserviceconnection = new BlockingServiceConnection(context, intent);
        try
        {
            // Waits at most ReportingFlags.maxBindToGmmMillis milliseconds; a slow bind ends in a
            // TimeoutException.
            return SettingsServiceProxy.fromBinder(blockingserviceconnection.awaitBinder(ReportingFlags.maxBindToGmmMillis.get().longValue(), TimeUnit.MILLISECONDS)).getResults();
        }
        finally
        {
            // Runs on success, timeout and remote failure alike, so a failed query leaves no
            // binding open.
            blockingserviceconnection.unbind();
        }
    }

    private final Context context;
}
