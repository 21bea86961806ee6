/*
 * Reads the app's version numbers from its package info once and caches them in static fields that
 * all callers share. Each getter loads the values only when its own field is still null. Because
 * loadVersions sets every field, the first call of any getter fills all of them. The getters are
 * synchronized on the class, so the load runs under that lock.
 */
package com.google.android.libraries.social.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.libraries.base.io.Metadata;

import java.io.IOException;

public final class BuildVersion {
    private static String buildType;
    private static Integer majorVersion;
    private static Integer minorVersion;
    private static Integer patchVersion;
    private static Integer versionCode;

    public static synchronized int getVersionCode(Context context) {
        int intValue;
        synchronized (BuildVersion.class) {
            if (versionCode == null) {
                loadVersions(context);
            }
            intValue = versionCode.intValue();
        }
        return intValue;
    }

    public static synchronized int getMajorVersion(Context context) {
        int intValue;
        synchronized (BuildVersion.class) {
            if (majorVersion == null) {
                loadVersions(context);
            }
            intValue = majorVersion.intValue();
        }
        return intValue;
    }

    public static synchronized int getMinorVersion(Context context) {
        int intValue;
        synchronized (BuildVersion.class) {
            if (minorVersion == null) {
                loadVersions(context);
            }
            intValue = minorVersion.intValue();
        }
        return intValue;
    }

    public static synchronized int getPatchVersion(Context context) {
        int intValue;
        synchronized (BuildVersion.class) {
            if (patchVersion == null) {
                loadVersions(context);
            }
            intValue = patchVersion.intValue();
        }
        return intValue;
    }

    /**
     * Every field is first set to zero or empty, so a failure partway through still leaves
     * non-null values and no later call reloads them.
     */
    private static void loadVersions(Context context) {
        versionCode = Integer.valueOf(0);
        majorVersion = Integer.valueOf(0);
        minorVersion = Integer.valueOf(0);
        patchVersion = Integer.valueOf(0);
        buildType = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = Integer.valueOf(packageInfo.versionCode);
            String str = packageInfo.versionName;
            // A missing version name or "DEVELOPMENT" marks a dev build, and all three parts are
            // set to 999999999.
            if (str == null || "DEVELOPMENT".equals(str)) {
                buildType = "dev";
                majorVersion = Integer.valueOf(999999999);
                minorVersion = Integer.valueOf(999999999);
                patchVersion = Integer.valueOf(999999999);
                return;
            }
            buildType = readBuildType(context);
            Integer valueOf;
            // Splits on literal dots: "3.14.2" gives major 3, minor 14, patch 2. "3.x" sets major
            // 3, then the parse error leaves minor and patch at 0.
            String[] split = str.split("\\.");
            if (split.length > 0) {
                majorVersion = Integer.valueOf(Integer.parseInt(split[0]));
            }
            if (split.length > 1) {
                valueOf = Integer.valueOf(Integer.parseInt(split[1]));
                minorVersion = valueOf;
            }
            if (split.length > 2) {
                valueOf = Integer.valueOf(Integer.parseInt(split[2]));
                patchVersion = valueOf;
            }
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
        }
    }

    /**
     * Returns the trimmed text of the "buildtype" asset, or an empty string when the asset cannot
     * be read.
     */
    private static String readBuildType(Context context) {
        try {
            return Metadata.readString(context.getResources().getAssets().open("buildtype")).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
