/*
 * Binder interface the client calls on the copresence service; CopresenceClientImpl.getService
 * obtains it through ICopresenceServiceStub.asInterface. Each method takes a CopresenceCallbacks
 * through which results come back. The request itself carries a package name, settings, an opt-in
 * flag, a debug request or a batch of operations, and each call may throw RemoteException.
 */
package com.android.cts.gms.location.copresence.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.debug.CopresenceDebugPokeRequest;

public interface CopresenceService
        extends IInterface {

    void debugPoke(String packageName, CopresenceDebugPokeRequest copresencedebugpokerequest, CopresenceCallbacks copresencecallbacks)
            throws RemoteException;

    void setOptIn(boolean flag, CopresenceCallbacks copresencecallbacks)
            throws RemoteException;

    void setSettings(String packageName, CopresenceSettings copresencesettings, CopresenceCallbacks copresencecallbacks)
            throws RemoteException;

    void subscribe(IInternalStatusListener iinternalstatuslistener, CopresenceCallbacks copresencecallbacks)
            throws RemoteException;

    void connect(IBinder iBinder, String packageName, String clientName, String namespace, BatchImpl operations, CopresenceCallbacks copresencecallbacks)
            throws RemoteException;

    void registerCallbacks(CopresenceCallbacks copresencecallbacks)
            throws RemoteException;

    void unregister(String packageName, CopresenceCallbacks copresencecallbacks)
            throws RemoteException;
}
