/*
 * The callback interface that carries a ProxyResponse back to the caller as a binder transaction.
 */
package com.android.cts.gms.auth.api.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.auth.api.proxy.ProxyResponse;

public interface IAuthCallbacks extends IInterface {
    void onResult(ProxyResponse proxyResponse) throws RemoteException;
}
