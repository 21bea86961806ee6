/*
 * Common base for the account-authorisation steps. It holds the session and helper, and delivers
 * the final connection result to the session's sign-in callbacks.
 */
package com.android.cts.gms.signin.service;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.signin.internal.AuthAccountResult;
import com.android.cts.gms.signin.internal.SignInCallbacks;

abstract class BaseAuthAsyncOperation implements ServiceOperation {

  protected final SignInSession session;
  protected final SignInSessions helper;

  public BaseAuthAsyncOperation(SignInSession session, SignInSessions helper) {
    this.session = session;
    this.helper = helper;
  }

  public final void deliverResult(ConnectionResult result) throws RemoteException {
    // The callbacks are read before the session is released. The session is released in either
    // case, and a null value drops the result with only a debug log.
    SignInCallbacks callbacks = session.signInCallbacks.get();
    session.release();
    if (callbacks == null) {
      Log.d("BaseAuthAsyncOperation", "auth account callbacks reference lost before delivery of result");
    } else {
      callbacks.onSignInResult(result, new AuthAccountResult());
    }
  }

  @Override
  public final void onStatus(Status status) throws RemoteException {
    // Any status reported for this operation ends the flow with result code 8.
    deliverResult(new ConnectionResult(8, null));
  }
}
