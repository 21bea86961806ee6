/*
 * Binder callback interface for sign-in replies: either a bare Status, or a ConnectionResult
 * paired with an AuthAccountResult.
 */
package com.android.cts.gms.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
  public void onStatusResult(Status status) throws RemoteException;
  public void onSignInResult(ConnectionResult connectionResult, AuthAccountResult response) throws RemoteException;
}
