/*
 * Binder interface with three methods that each take one request; GoogleFitRecordingApiProxy sends
 * them as codes 1 to 3 and GoogleFitRecordingApiStub dispatches them.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.ListSubscriptionsRequest;
import com.android.cts.gms.fitness.request.SubscribeRequest;
import com.android.cts.gms.fitness.request.UnsubscribeRequest;

public interface GoogleFitRecordingApi extends IInterface {
   void listSubscriptions(ListSubscriptionsRequest request) throws RemoteException;

   void subscribe(SubscribeRequest request) throws RemoteException;

   void unsubscribe(UnsubscribeRequest request) throws RemoteException;
}
