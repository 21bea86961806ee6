package com.google.android.libraries.social.account;

/**
 * Names of the accounts on the device.
 */
public interface AccountNames {
    /**
     * Names of the accounts on the device, not only of the stored ones.
     */
    String[] getAccountNames();
}
