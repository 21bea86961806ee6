package com.android.cts.gms.photos.autobackup.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The auto backup settings as the service reports and takes them: the backup account, whether it
 * backs up, and when uploads may run.
 */
public class AutoBackupSettings implements Parcelable {
    public static final Parcelable.Creator<AutoBackupSettings> CREATOR =
            new Parcelable.Creator<AutoBackupSettings>() {
                @Override
                public AutoBackupSettings createFromParcel(Parcel in) {
                    // Fields are read in the exact order writeToParcel writes them; any change
                    // must be made on both sides.
                    AutoBackupSettingsBuilder builder = new AutoBackupSettingsBuilder(in.readString());
                    builder.backupEnabled = in.readInt() != 0;
                    builder.uploadFullResolution = in.readInt() != 0;
                    builder.wifiOnly = in.readInt() != 0;
                    builder.roamingUpload = in.readInt() != 0;
                    builder.chargingOnly = in.readInt() != 0;
                    builder.wifiOnlyVideo = in.readInt() != 0;
                    // A flag of 0 means no quota follows, so userQuota is left null.
                    builder.userQuota = in.readInt() != 0 ? UserQuota.CREATOR.createFromParcel(in) : null;
                    return builder.build();
                }

                @Override
                public AutoBackupSettings[] newArray(int size) {
                    return new AutoBackupSettings[size];
                }
            };

    public final String accountName;
    public final boolean backupEnabled;
    public final boolean uploadFullResolution;
    public final boolean wifiOnly;
    public final boolean roamingUpload;
    public final boolean chargingOnly;
    public final boolean wifiOnlyVideo;
    public final UserQuota userQuota;

    /**
     * Copies the builder's fields, so changing the builder afterwards does not affect this object.
     */
    AutoBackupSettings(AutoBackupSettingsBuilder builder) {
        this.accountName = builder.accountName;
        this.backupEnabled = builder.backupEnabled;
        this.uploadFullResolution = builder.uploadFullResolution;
        this.wifiOnly = builder.wifiOnly;
        this.roamingUpload = builder.roamingUpload;
        this.chargingOnly = builder.chargingOnly;
        this.wifiOnlyVideo = builder.wifiOnlyVideo;
        this.userQuota = builder.userQuota;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(accountName);
        out.writeInt(backupEnabled ? 1 : 0);
        out.writeInt(uploadFullResolution ? 1 : 0);
        out.writeInt(wifiOnly ? 1 : 0);
        out.writeInt(roamingUpload ? 1 : 0);
        out.writeInt(chargingOnly ? 1 : 0);
        out.writeInt(wifiOnlyVideo ? 1 : 0);
        // A presence flag comes before the quota, so a null quota is written as 0 alone.
        out.writeInt(userQuota != null ? 1 : 0);
        if (userQuota != null) {
            userQuota.writeToParcel(out, flags);
        }
    }
}
