package com.android.cts.gms.auth.firstparty.shared;

/**
 * The status of an auth server answer; a status travels under its name.
 */
public enum AuthErrorCode {
    SUCCESS,
    BAD_AUTHENTICATION,
    NETWORK_ERROR,
    GPLUS_INTERSTITIAL,
    GPLUS_INVALID_CHAR,
    GPLUS_NICKNAME,
    GPLUS_OTHER
}
