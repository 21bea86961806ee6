/*
 * Binder interface with six methods, each taking one request and returning nothing.
 * GoogleFitSessionsApiStub dispatches them by transaction code in an order that differs from the
 * declaration order here: startSession 1, stopSession 2, insertSession 3, readSession 4,
 * registerSession 5, unregisterSession 6.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.SessionInsertRequest;
import com.android.cts.gms.fitness.request.SessionReadRequest;
import com.android.cts.gms.fitness.request.SessionRegistrationRequest;
import com.android.cts.gms.fitness.request.SessionStartRequest;
import com.android.cts.gms.fitness.request.SessionStopRequest;
import com.android.cts.gms.fitness.request.SessionUnregistrationRequest;

public interface GoogleFitSessionsApi extends IInterface {
   void insertSession(SessionInsertRequest request) throws RemoteException;

   void readSession(SessionReadRequest request) throws RemoteException;

   void registerSession(SessionRegistrationRequest request) throws RemoteException;

   void startSession(SessionStartRequest request) throws RemoteException;

   void stopSession(SessionStopRequest request) throws RemoteException;

   void unregisterSession(SessionUnregistrationRequest request) throws RemoteException;
}
