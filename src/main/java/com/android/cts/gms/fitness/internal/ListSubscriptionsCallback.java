/*
 * Receives a list-subscriptions result; the proxy and stub carry it across Binder as transaction
 * 1.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.result.ListSubscriptionsResult;

public interface ListSubscriptionsCallback extends IInterface {
    void onListSubscriptionsResult(ListSubscriptionsResult result) throws RemoteException;
}
