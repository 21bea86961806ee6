/*
 * Marker interface with no members; NoSignInOptions implements it, and SignInApis exposes an
 * instance as apiOptions.
 */
package com.android.cts.gms.signin;

public interface SignInApiSpec {}
