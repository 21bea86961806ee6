package com.google.android.location.copresence.settings;

import com.google.android.location.copresence.accounts.AccountInfo;

/**
 * Told when copresence sync is turned on or off for an account (CopresenceHelper and
 * CopresenceController implement it).
 */
public interface TokenListenerCallbacks {
    /**
     * enabled is the account's new sync state.
     */
    void onSyncStateChanged(AccountInfo accountInfo, boolean enabled);
}
