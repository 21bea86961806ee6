/*
 * Binder interface for offline-access requests, made with either a scope string or a list of
 * scopes; each request also passes a SignInService.
 */
package com.android.cts.gms.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface OfflineAccessCallbacks extends IInterface {

  public void requestOfflineAccess(String packageName, String requestedScopes, SignInService service) throws RemoteException;

  public void requestOfflineAccessWithScopes(String packageName, List scopes, SignInService signInService) throws RemoteException;
}
