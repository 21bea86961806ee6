/*
 * Connection callbacks that start a request once the service is connected. onConnected casts
 * impl.getService() to DroidGuardService and calls startRequest with the stored callback, name and
 * params. Failures at this stage go to the StringCallback listener as formatted errors: a
 * RemoteException from that call, or a suspended connection. Any result arrives later through the
 * callback's onResult.
 */
package com.android.cts.gms.droidguard.ipc;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.droidguard.StringCallback;

import java.util.Map;

final class RemoteRequest
    implements ConnectionCallbacks
{

    RemoteRequest(DroidGuardImpl droidguardimpl, NullResultCallback nullresultcallback, String s, Map map, StringCallback stringcallback)
    {
        impl = droidguardimpl;
        callback = nullresultcallback;
        name = s;
        params = map;
        listener = stringcallback;
    }

    public final void onConnected(Bundle bundle)
    {
        try{
            ((DroidGuardService) impl.getService()).startRequest(callback, name, params);
        }
        catch(RemoteException remoteexception)
        {
            listener.deliver(DroidGuardImpl.formatError((new StringBuilder()).append("RemoteException: ").append(remoteexception).toString()));
        }
    }

    public final void onConnectionSuspended(int i)
    {
        listener.deliver(DroidGuardImpl.formatError("Disconnected."));
    }

    final DroidGuardImpl impl;
    final NullResultCallback callback;
    final String name;
    final Map params;
    final StringCallback listener;
}
