/*
 * Executor task that asks the account link, reached through the client's options, to upload the
 * auth code. It passes the link's boolean answer to the callback's setAllowAccountPrompt.
 */
package com.android.cts.gms.signin.internal;

import android.os.RemoteException;
import android.util.Log;

final class UploadServerAuthCodeTask implements Runnable {

  final String packageName;
  final String authCode;
  final SignInService callback;
  final SignInClientImpl owner;

  UploadServerAuthCodeTask(SignInClientImpl client, String packageName, String authCode, SignInService callback) {
    this.owner = client;
    this.packageName = packageName;
    this.authCode = authCode;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      boolean response = owner.owner.account.uploadAuthCode();
      callback.setAllowAccountPrompt(response);
    }
    catch (RemoteException re) {
      Log.e("SignInClientImpl", "RemoteException thrown when processing uploadServerAuthCode callback", re);
    }
  }
}
