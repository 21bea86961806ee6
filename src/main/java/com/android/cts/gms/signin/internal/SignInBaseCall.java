/*
 * Base for sign-in API calls; every subclass is constructed with SignInApis.clientKey and the
 * given client.
 */
package com.android.cts.gms.signin.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.signin.SignInApis;

public abstract class SignInBaseCall extends ApiMethodImpl {
  public SignInBaseCall(ApiClient2 client) {
    super(SignInApis.clientKey, client);
  }
}
