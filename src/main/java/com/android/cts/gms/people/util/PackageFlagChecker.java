package com.android.cts.gms.people.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.android.cts.gms.common.util.CryptoUtil;

/** Checks installed packages the people part depends on. */
public class PackageFlagChecker {
    public final Context context;

    public PackageFlagChecker(Context context) {
        this.context = context;
    }

    /** Whether Hangouts is installed (the contacts' message actions then open it). */
    public boolean isBabelInstalled() {
        // Checks by package name alone; no flag or version is read.
        return CryptoUtil.isPackageInstalled(context, "com.google.android.talk");
    }

    /**
     * Whether an installed package supports a feature, by the boolean of that name in its
     * application meta-data: 0 not installed or false, 1 installed without the entry (the
     * caller's default applies), 2 true.
     */
    public static int getSupportState(Context context, String packageName, String flagName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            // A package without any meta-data also gives 1, so the caller's default applies.
            if (info.metaData == null || !info.metaData.containsKey(flagName)) {
                return 1;
            }
            // A value stored under the name that isn't a boolean reads as false here, giving 0.
            return info.metaData.getBoolean(flagName) ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed gives 0, the same as an explicit false.
            return 0;
        }
    }
}
