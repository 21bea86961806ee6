package com.android.cts.gms.photos.autobackup.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the device syncs at all (resetAll: turn it on) and whether it syncs auto backup for
 * the account (resetAccount: turn that on).
 */
public class SyncSettings implements Parcelable {
    public static final Parcelable.Creator<SyncSettings> CREATOR = new Parcelable.Creator<SyncSettings>() {
        @Override
        public SyncSettings createFromParcel(Parcel in) {
            // Read in writeToParcel's order: versionCode first, then the two flags.
            return new SyncSettings(in.readInt(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public SyncSettings[] newArray(int size) {
            return new SyncSettings[size];
        }
    };

    final int versionCode;
    public final boolean resetAll;
    public final boolean resetAccount;

    public SyncSettings(int versionCode, boolean resetAll, boolean resetAccount) {
        this.versionCode = versionCode;
        this.resetAll = resetAll;
        this.resetAccount = resetAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(versionCode);
        out.writeInt(resetAll ? 1 : 0);
        out.writeInt(resetAccount ? 1 : 0);
    }
}
