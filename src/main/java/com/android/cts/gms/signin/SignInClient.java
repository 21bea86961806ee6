/*
 * Declares the sign-in client operations on top of ApiClient: authorizing a set of scopes with
 * results sent to SignInCallbacks, setting account access, registering resolve callbacks and
 * connecting.
 */
package com.android.cts.gms.signin;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.internal.AccountAccessor;
import com.android.cts.gms.common.internal.ResolveAccountCallbacks;
import com.android.cts.gms.signin.internal.SignInCallbacks;

import java.util.Set;

public interface SignInClient extends ApiClient {
  /**
   * fullScopes is a raw Set, so the type of its elements is not checked at compile time.
   */
  void authorizeScopes(AccountAccessor accountAccessor, Set fullScopes, SignInCallbacks callbacks);
  void setAccountAccess(AccountAccessor accountAccessor, boolean forceSaveDefaultAccount);
  void setResolveCallbacks(ResolveAccountCallbacks callbacks);
  void connect();
}
