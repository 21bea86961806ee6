/*
 * Looks up an integer version for a package. One fixed package name returns a constant, and any
 * other name returns an int from the app's meta-data. A package that is not found, missing
 * meta-data or a missing key each give -1. isVersionAtLeast compares that value against a minimum.
 */
package com.google.android.location.util2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.android.cts.gms.common.internal.ServiceConstants;

public final class PackageVersionChecker
{
    private final PackageManager packageManager;

    public PackageVersionChecker(final PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public final boolean isVersionAtLeast(final String str, final int n) {
        // A missing package returns -1, so the check passes only for a minimum of -1 or less.
        final int version = this.getVersion(str);
        boolean atLeast;
        if (version >= n) {
            atLeast = true;
        }
        else {
            atLeast = false;
        }
        return atLeast;
    }

    public final int getVersion(final String s) {
        final int n = -1;
        int version;
        if ("com.android.cts.gms".equals(s)) {
            version = ServiceConstants.SERVICES_VERSION_CODE;
        }
        else {
            ApplicationInfo applicationInfo = null;
            try {
                // GET_META_DATA asks for meta-data so applicationInfo.metaData can be filled in.
                applicationInfo = this.packageManager.getApplicationInfo(s, PackageManager.GET_META_DATA);
            }
            catch (PackageManager.NameNotFoundException ex) {
                return n;
            }
            version = n;
            if (applicationInfo.metaData != null) {
                // The key's default of -1 is returned when the meta-data lacks it.
                version = applicationInfo.metaData.getInt("com.android.cts.gms.version", -1);
            }
        }
        return version;
    }
}
