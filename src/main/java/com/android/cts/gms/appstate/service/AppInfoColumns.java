package com.android.cts.gms.appstate.service;

/**
 * Column names of app owner info.
 */
public interface AppInfoColumns {
    /**
     * The columns of the owner table
     */
    static final String[] ownerColumns = {"package_name", "package_uid", "account_name"};
}
