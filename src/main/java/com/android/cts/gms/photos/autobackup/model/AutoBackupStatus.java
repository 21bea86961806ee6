package com.android.cts.gms.photos.autobackup.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The upload state of an account's auto backup: state 2 while media waits to upload, else 1 (the
 * states the settings screen's status callback reads as uploading and idle);
 * progress is the percent of its queued media uploaded; e counts the media waiting, f the media
 * uploaded and g the media that failed for good (the upload engine keeps a failed upload waiting
 * to retry, so it counts none).
 */
public class AutoBackupStatus implements Parcelable {
    public static final Parcelable.Creator<AutoBackupStatus> CREATOR = new Parcelable.Creator<AutoBackupStatus>() {
        @Override
        public AutoBackupStatus createFromParcel(Parcel in) {
            // Only the three counts travel in the parcel; state and progress are recomputed from
            // them.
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
    public final int e;
    public final int f;
    public final int g;

    public AutoBackupStatus(String accountName, int waiting, int uploaded, int failed) {
        this.accountName = accountName;
        this.e = waiting;
        this.f = uploaded;
        this.g = failed;
        // For example, 3 waiting and 1 uploaded gives state 2 and progress 1*100/4 = 25.
        this.state = waiting > 0 ? 2 : 1;
        // When nothing is queued, progress is 0, which avoids dividing by zero.
        this.progress = waiting + uploaded > 0 ? uploaded * 100 / (waiting + uploaded) : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(accountName);
        out.writeInt(e);
        out.writeInt(f);
        out.writeInt(g);
    }
}
