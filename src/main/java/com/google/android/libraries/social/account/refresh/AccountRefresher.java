/*
 * Brings stored accounts in line with the device, either one account by id or all of them at once.
 */
package com.google.android.libraries.social.account.refresh;

public interface AccountRefresher {
    void refreshAccount(int i);

    void refreshAll();
}
