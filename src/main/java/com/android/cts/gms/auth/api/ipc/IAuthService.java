/*
 * The service interface that accepts a ProxyRequest and the callbacks that later receive its
 * result.
 */
package com.android.cts.gms.auth.api.ipc;

import android.os.IInterface;

import com.android.cts.gms.auth.api.proxy.ProxyRequest;

public interface IAuthService extends IInterface {
    void processRequest(IAuthCallbacks iAuthCallbacks, ProxyRequest proxyRequest);
}
