/*
 * Runs on an executor thread and reads the state of the account link, which it reaches through the
 * client and its options. It reports that state to the sign-in callback as a server-auth check
 * result. A RemoteException from the link or from the callback is only logged, so in that case the
 * callback gets no answer.
 */
package com.android.cts.gms.signin.internal;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.CarStateHandler;
import com.android.cts.gms.common.api.ServiceBinderLink;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

final class CheckServerAuthTask implements Runnable {

  final List scopes;
  final String packageName;
  final SignInService callback;
  final SignInClientImpl owner;

  CheckServerAuthTask(SignInClientImpl client, List scopes, String packageName, SignInService callback) {
    this.owner = client;
    this.scopes = scopes;
    this.packageName = packageName;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      ServiceBinderLink conn = owner.owner.account;
      Collections.unmodifiableSet(new HashSet(scopes));
      CarStateHandler response = conn.getState();
      // The version code and success flag come straight from the link state, and the result's
      // scope list is always empty here.
      callback.respondCheckServerAuth(new CheckServerAuthResult(response.versionCode,response.success, Collections.emptyList()));
    }
    catch (RemoteException re) {
      Log.e("SignInClientImpl", "RemoteException thrown when processing checkServerAuthorization callback", re);
    }
  }
}
