/*
 * No-op implementation of both callbacks, so subclasses such as SaveAccountCallback override only
 * the one they need.
 */
package com.android.cts.gms.signin.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.Status;

public class SignInResultCallbacks extends SignInCallbacksStub {

  @Override
  public void onStatusResult(Status status) {
  }

  @Override
  public void onSignInResult(ConnectionResult connectionResult, AuthAccountResult result) {
  }
}
