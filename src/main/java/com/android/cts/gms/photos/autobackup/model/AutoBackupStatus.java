package com.android.cts.gms.photos.autobackup.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The upload state of an account's auto backup: state 1 while media waits to upload, else 0;
 * progress is the count of media uploaded out of all queued.
 */
public class AutoBackupStatus implements Parcelable {
    public static final Parcelable.Creator<AutoBackupStatus> CREATOR = new Parcelable.Creator<AutoBackupStatus>() {
        @Override
        public AutoBackupStatus createFromParcel(Parcel in) {
            return new AutoBackupStatus(in.readString(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public AutoBackupStatus[] newArray(int size) {
            return new AutoBackupStatus[size];
        }
    };

    public final String accountName;
    public final int state;
    public final int progress;
    public final int total;

    public AutoBackupStatus(String accountName, int state, int progress, int total) {
        this.accountName = accountName;
        this.state = state;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(accountName);
        out.writeInt(state);
        out.writeInt(progress);
        out.writeInt(total);
    }
}
