package com.google.android.libraries.social.autobackup;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.binder.Binder;

/**
 * Auto backup's settings: which stored account backs up and its upload resolution (in the
 * account's auto backup namespace, which AutoBackupState reads), when uploads may run (in the
 * "autobackup" preferences, which AdImage reads), and the sync switches it turns on.
 */
public final class AutoBackupPreferences {
    static final String UPLOAD_FULL_RESOLUTION = "upload_full_resolution";
    static final String WIFI_ONLY_PHOTOS = "wifi_only_photos";
    static final String WIFI_ONLY_VIDEOS = "wifi_only_videos";
    static final String ROAMING_UPLOAD = "roaming_upload";
    static final String UPLOAD_ON_BATTERY = "upload_on_battery";

    private AutoBackupPreferences() {
    }

    /** Makes the account the one that backs up; any other stops. */
    public static void enableAutoBackup(Context context, int accountId) {
        AccountStore accountStore = (AccountStore) Binder.get(context, AccountStore.class);
        for (int id : accountStore.getAccountIds()) {
            if (id != accountId) {
                disableAutoBackup(context, id);
            }
        }
        accountStore.getAccountEditor(accountId).subAccountEditor(AutoBackupState.NAMESPACE)
                .withBoolean("enabled", true).commit();
    }

    public static void disableAutoBackup(Context context, int accountId) {
        ((AccountStore) Binder.get(context, AccountStore.class)).getAccountEditor(accountId)
                .subAccountEditor(AutoBackupState.NAMESPACE).withBoolean("enabled", false).commit();
    }

    public static void setUploadFullResolution(Context context, int accountId, boolean fullResolution) {
        ((AccountStore) Binder.get(context, AccountStore.class)).getAccountEditor(accountId)
                .subAccountEditor(AutoBackupState.NAMESPACE)
                .withBoolean(UPLOAD_FULL_RESOLUTION, fullResolution).commit();
    }

    public static void setWifiOnlyPhotos(Context context, boolean wifiOnly) {
        put(context, WIFI_ONLY_PHOTOS, wifiOnly);
    }

    public static void setWifiOnlyVideos(Context context, boolean wifiOnly) {
        put(context, WIFI_ONLY_VIDEOS, wifiOnly);
    }

    public static void setRoamingUpload(Context context, boolean roamingUpload) {
        put(context, ROAMING_UPLOAD, roamingUpload);
    }

    public static void setUploadOnBattery(Context context, boolean onBattery) {
        put(context, UPLOAD_ON_BATTERY, onBattery);
    }

    private static void put(Context context, String key, boolean value) {
        context.getSharedPreferences(com.google.android.libraries.social.autobackup.c.b_2.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(key, value).apply();
    }

    /** Whether the device syncs at all. */
    public static boolean getSyncStatus() {
        return s.a();
    }

    /** Whether auto backup syncs for the stored account. */
    public static boolean getSyncDetails(Context context, int accountId) {
        return s.a(context, account(context, accountId).name);
    }

    /** Turns the device's sync back on. */
    public static void resetAll() {
        ContentResolver.setMasterSyncAutomatically(true);
    }

    /** Turns auto backup's sync back on for the stored account. */
    public static void resetAccount(Context context, int accountId) {
        AutoBackupSyncService.enableSync(context, account(context, accountId).name);
    }

    private static Account account(Context context, int accountId) {
        return new Account(((AccountStore) Binder.get(context, AccountStore.class)).getAccount(accountId)
                .getString("account_name"), "com.google");
    }
}
