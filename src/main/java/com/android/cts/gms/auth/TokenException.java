package com.android.cts.gms.auth;

/**
 * An AuthException of the token itself: the account's authenticator refused to issue it.
 */
public class TokenException extends AuthException {
    /**
     * Carries only a message. Unlike UserRecoverableAuthException, it offers no intent.
     */
    public TokenException(String message) {
        super(message);
    }
}
