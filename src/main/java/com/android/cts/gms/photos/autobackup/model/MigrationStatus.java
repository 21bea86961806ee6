package com.android.cts.gms.photos.autobackup.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the settings of the photos app have been moved into auto backup's own settings.
 */
public class MigrationStatus implements Parcelable {
    public static final Parcelable.Creator<MigrationStatus> CREATOR = new Parcelable.Creator<MigrationStatus>() {
        @Override
        public MigrationStatus createFromParcel(Parcel in) {
            // Any nonzero int reads as migrated.
            return new MigrationStatus(in.readInt() != 0);
        }

        @Override
        public MigrationStatus[] newArray(int size) {
            return new MigrationStatus[size];
        }
    };

    public final boolean migrated;

    public MigrationStatus(boolean migrated) {
        this.migrated = migrated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(migrated ? 1 : 0);
    }
}
