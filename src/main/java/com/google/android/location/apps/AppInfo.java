package com.google.android.location.apps;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version of an app, as the package manager gives it.
 */
public final class AppInfo {
    public final String packageName;
    public final int versionCode;

    private AppInfo(String packageName, int versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    /** The app's installed version; an app that is not installed has version 0. */
    public static AppInfo get(App app, Context context) {
        // The app argument is never read. The name is always this context's own package.
        String packageName = context.getPackageName();
        try {
            return new AppInfo(packageName,
                    context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Version 0 marks an app that is not installed. Any installed version with a positive
            // code compares as newer.
            return new AppInfo(packageName, 0);
        }
    }
}
