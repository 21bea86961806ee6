/*
 * Empty SignInApiSpec implementation, used as the value of SignInApis.apiOptions.
 */
package com.android.cts.gms.signin.internal;

import com.android.cts.gms.signin.SignInApiSpec;

public final class NoSignInOptions implements SignInApiSpec {
}
