package com.android.cts.gms.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.android.cts.gms.common.app.GmsApplication;

/**
 * This program's version, and the last version it was initialized at (kept in its preferences).
 */
public final class GmsVersionStore {
    private static final String PREFS = "gms_version";
    private static final String KEY_LAST_VERSION = "last_version";

    private GmsVersionStore() {
    }

    public static int getVersionCode() {
        return CryptoUtil.getVersionCode(GmsApplication.getInstance());
    }

    /** The version name, or null when it can't be read. */
    public static String getVersionName() {
        Context context = GmsApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** What follows the version number in the version name (e.g. its build), "" when nothing does. */
    public static String getVersionSuffix() {
        String name = getVersionName();
        // Only the first space splits the name; e.g. "1.0 beta 2" gives "beta 2". A null name or
        // one with no space gives "".
        int space = name == null ? -1 : name.indexOf(' ');
        return space < 0 ? "" : name.substring(space + 1);
    }

    /** The version the program was last initialized at, 0 before the first time. */
    public static int getLastVersion() {
        // Because 0 stands for "never initialized", a stored version of 0 reads the same as none.
        return prefs().getInt(KEY_LAST_VERSION, 0);
    }

    public static void setLastVersion(int version) {
        // apply() writes to disk in the background, but a getLastVersion() right after already
        // sees the new value.
        prefs().edit().putInt(KEY_LAST_VERSION, version).apply();
    }

    private static SharedPreferences prefs() {
        return GmsApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
