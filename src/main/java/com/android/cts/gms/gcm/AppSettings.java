package com.android.cts.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * GCM's settings: whether the persistent connection is on, its port, and ids from the GSF
 * settings provider.
 */
public final class AppSettings {
    /** The GSF settings that name the server host and ports. */
    static final Uri settingsUri = com.google.android.gsf.Gservices.CONTENT_URI;
    static final Uri gservicesUri = com.google.android.gsf.Gservices.CONTENT_URI;
    /** Shortest reconnect delay handed to the older GSF connection, in ms. */
    static final long minReconnectDelay = 30000L;

    private static AppSettings instance;

    final Context context;
    String appIdPrefix;
    String appIdSuffix;

    private AppSettings(Context context) {
        this.context = context;
    }

    static synchronized AppSettings get(Context context) {
        if (instance == null) {
            instance = new AppSettings(context.getApplicationContext());
        }
        return instance;
    }

    static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("gcm", Context.MODE_PRIVATE);
    }

    /** 0 turns GCM off; any other state, by default 2, leaves it on. */
    static void setEnabledState(Context context, int state) {
        getPreferences(context).edit().putInt("enabled_state", state).commit();
    }

    static boolean isEnabled(Context context) {
        return getPreferences(context).getInt("enabled_state",
                com.google.android.gsf.Gservices.getInt(context.getContentResolver(), "gcm_enabled", 2)) != 0;
    }

    /** The persistent connection runs when GCM is on and has a port. */
    static boolean isMcsEnabled(Context context) {
        return isEnabled(context) && getGcmPort(context) != -1;
    }

    static int getGcmPort(Context context) {
        return com.google.android.gsf.Gservices.getInt(context.getContentResolver(), "gcm_secure_port", 5228);
    }

    static String getDeviceId(Context context) {
        return Long.toString(com.google.android.gsf.Gservices.getLong(context.getContentResolver(), "android_id", 0L));
    }

    static int getVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** The device's name as the user set it, else its model. */
    public static String getDisplayName(Context context) {
        String name = android.provider.Settings.Global.getString(context.getContentResolver(),
                android.provider.Settings.Global.DEVICE_NAME);
        return name != null ? name : android.os.Build.MODEL;
    }

    /** This program's own registration id, as the registration store keeps it; null until it has one. */
    public static String getRegistrationId(Context context) {
        Cursor cursor = GcmSettings.getInstance(context).registrationStore.database.query("registrations",
                new String[]{"reg_id"}, "package_name = ?", new String[]{context.getPackageName()}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
