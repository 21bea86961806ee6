/*
 * Declares a single method that fetches a list of results for an intent, which can fail with a
 * remote, execution or timeout exception.
 */
package com.google.android.location.reporting.service;

import android.content.Intent;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

interface IntentResultProvider
{

    public abstract List fetchResults(Intent intent)
        throws RemoteException, ExecutionException, TimeoutException;
}
