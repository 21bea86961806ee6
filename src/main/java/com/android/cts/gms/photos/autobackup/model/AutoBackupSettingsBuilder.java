package com.android.cts.gms.photos.autobackup.model;

/**
 * Collects the fields of an {@link AutoBackupSettings}.
 */
public class AutoBackupSettingsBuilder {
    /**
     * Fixed at construction; only the flags and the quota can be set later.
     */
    final String accountName;
    /**
     * All flags start false and userQuota starts null until they are set.
     */
    public boolean backupEnabled;
    public boolean uploadFullResolution;
    public boolean wifiOnly;
    public boolean roamingUpload;
    public boolean chargingOnly;
    public boolean wifiOnlyVideo;
    public UserQuota userQuota;

    public AutoBackupSettingsBuilder(String accountName) {
        this.accountName = accountName;
    }

    public AutoBackupSettings build() {
        return new AutoBackupSettings(this);
    }
}
