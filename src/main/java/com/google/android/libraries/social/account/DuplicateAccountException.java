package com.google.android.libraries.social.account;

/**
 * Thrown when an account is added under a name the store already holds.
 */
public class DuplicateAccountException extends RuntimeException {
    /**
     * Unchecked, so callers of commit need not declare or catch it.
     */
    public DuplicateAccountException(String message) {
        super(message);
    }
}
