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
    GPLUS_OTHER,
    BAD_USERNAME,
    CAPTCHA,
    CLIENT_LOGIN_DISABLED,
    NEED_PERMISSION,
    NEEDS_2F,
    NEEDS_BROWSER,
    SERVER_ERROR,
    SERVICE_DISABLED,
    SERVICE_UNAVAILABLE,
    BAD_REQUEST,
    GPLUS_PROFILE_ERROR,
    NEEDS_POST_SIGN_IN_FLOW;

    /** The key under which the token servlet's answer carries its status. */
    public static final String ERROR_KEY = "Error";

    /** The name under which the status travels. */
    public final String code;

    AuthErrorCode() {
        // The wire code is the constant's name, so renaming a constant changes what travels and
        // what fromCode matches.
        this.code = name();
    }

    /** The status a code names, or null for a code this program doesn't know (or null). */
    public static AuthErrorCode fromCode(String code) {
        // Matching is exact and case-sensitive, and a null code matches nothing.
        for (AuthErrorCode errorCode : values()) {
            if (errorCode.code.equals(code)) {
                return errorCode;
            }
        }
        return null;
    }
}
