package com.google.android.libraries.social.autobackup;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.mediaupload.QuotaInfo;

/**
 * The upload settings as stored (AutoBackupPreferences writes them), read at reload(). Uploads
 * run on Wi-Fi only, not roaming, and on battery until set otherwise; the quota is unknown (-1)
 * until the photos server reports one.
 */
public final class AdImage {
    private final Context context;
    private SharedPreferences prefs;
    private boolean uploadFullResolution;

    AdImage(Context context) {
        this.context = context;
    }

    public void reload() {
        this.prefs = context.getSharedPreferences(com.google.android.libraries.social.autobackup.c.b_2.PREFS, Context.MODE_PRIVATE);
        int accountId = ((AutoBackupState) Binder.get(context, AutoBackupState.class)).getAccountId();
        this.uploadFullResolution = accountId != -1
                && ((AccountStore) Binder.get(context, AccountStore.class)).getAccount(accountId)
                        .subReader(AutoBackupState.NAMESPACE).getBoolean(AutoBackupPreferences.UPLOAD_FULL_RESOLUTION);
    }

    public boolean isUploadFullResolution() {
        return uploadFullResolution;
    }

    public boolean isWifiOnly() {
        return prefs.getBoolean(AutoBackupPreferences.WIFI_ONLY_PHOTOS, true);
    }

    public boolean isWifiOnlyVideo() {
        return prefs.getBoolean(AutoBackupPreferences.WIFI_ONLY_VIDEOS, true);
    }

    public boolean isRoamingUpload() {
        return prefs.getBoolean(AutoBackupPreferences.ROAMING_UPLOAD, false);
    }

    public boolean uploadsOnBattery() {
        return prefs.getBoolean(AutoBackupPreferences.UPLOAD_ON_BATTERY, true);
    }

    public QuotaInfo getUserQuota() {
        return new QuotaInfo(prefs.getLong("quota_limit", -1L), prefs.getLong("quota_used", -1L),
                prefs.getBoolean("quota_unlimited", false), prefs.getBoolean("quota_disabled", false));
    }
}
