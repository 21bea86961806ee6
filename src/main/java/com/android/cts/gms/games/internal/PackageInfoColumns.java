/*
 * Three column names: package name, package uid and account name.
 */
package com.android.cts.gms.games.internal;

public interface PackageInfoColumns
{
    String PACKAGE_COLUMNS[] = {
        "package_name", "package_uid", "account_name"
    };
}
