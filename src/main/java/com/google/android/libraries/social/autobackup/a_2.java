package com.google.android.libraries.social.autobackup;

/**
 * Logs auto backup events of a stored account (the photos logger sends them as modes 1, 0 and 2).
 */
public interface a_2 {
    /**
     * accountId is a stored account's id, as AutoBackupState.getAccountId gives it.
     */
    void a(int accountId);

    void b(int accountId);

    void c(int accountId);
}
