package com.google.android.location.places.userdata;

/**
 * An exception thrown when access to the personalized Places APIs fails.
 */
public final class UserDataAccessException extends SecurityException {
    /**
     * Extends SecurityException, so callers that catch SecurityException will also catch it.
     */
    public UserDataAccessException(String message) {
        super(message);
    }
}
