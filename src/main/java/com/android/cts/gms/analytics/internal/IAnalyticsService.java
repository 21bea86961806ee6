/*
 * Declares the three calls the analytics service exposes over Binder, each able to throw
 * RemoteException when the call crosses processes.
 */
package com.android.cts.gms.analytics.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public interface IAnalyticsService extends IInterface {

    public void sendHit(Map params, long hitTime, String clientId, List commands) throws RemoteException;

    public void dispatch() throws RemoteException;

    public String getClientId() throws RemoteException;
}
