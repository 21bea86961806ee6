package com.android.cts.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about installed packages.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** The package's info with its meta-data, or null when it isn't installed. */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // GET_META_DATA is needed, or metaData stays null and getClientLibraryVersion returns
            // -1.
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The version of this program's client library the package was built with (its meta-data
     * "com.android.cts.gms.version"), or -1 when it declares none.
     */
    public static int getClientLibraryVersion(PackageInfo packageInfo) {
        // packageInfo itself must not be null, so check the result of getPackageInfo first.
        if (packageInfo.applicationInfo == null || packageInfo.applicationInfo.metaData == null) {
            return -1;
        }
        // A value declared as a string rather than an integer also reads as -1.
        return packageInfo.applicationInfo.metaData.getInt("com.android.cts.gms.version", -1);
    }
}
