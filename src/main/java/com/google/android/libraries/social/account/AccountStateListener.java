package com.google.android.libraries.social.account;

/**
 * Told when a stored account signs out.
 */
public interface AccountStateListener {
    /**
     * Receives the stored id of the account that signed out.
     */
    void onAccountSignedOut(int accountId);
}
