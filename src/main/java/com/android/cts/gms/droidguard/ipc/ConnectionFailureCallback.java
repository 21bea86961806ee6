/*
 * Connection-failure listener that turns a failed connection into an error string for a
 * StringCallback. The ConnectionResult text is prefixed with "Connection failed: " and passed
 * through DroidGuardImpl.formatError before it is delivered.
 */
package com.android.cts.gms.droidguard.ipc;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.droidguard.StringCallback;

final class ConnectionFailureCallback
    implements ConnectionFailedListener
{

    ConnectionFailureCallback(com.android.cts.gms.droidguard.ipc.DroidGuardImpl impl, StringCallback stringcallback)
    {
        this.impl = impl;
        callback = stringcallback;
    }

    public final void onConnectionFailed(ConnectionResult connectionresult)
    {
        callback.deliver(DroidGuardImpl.formatError((new StringBuilder("Connection failed: ")).append(connectionresult).toString()));
    }

    final com.android.cts.gms.droidguard.ipc.DroidGuardImpl impl;
    final StringCallback callback;
}
