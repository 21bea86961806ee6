/*
 * Holds the shared static objects of the sign-in API: the key, the SignInClientFactory builder,
 * the Api built from both, and an empty options instance.
 */
package com.android.cts.gms.signin;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.signin.internal.NoSignInOptions;

public final class SignInApis {
  public static final ApiOptions clientKey = new ApiOptions();
  public static final ClientBuilder clientBuilder = new SignInClientFactory();
  /**
   * Static fields initialize in textual order, so clientBuilder and clientKey must stay declared
   * above this line or Api would receive nulls.
   */
  public static final Api api = new Api(clientBuilder, clientKey);
  public static final SignInApiSpec apiOptions = new NoSignInOptions();
}
