package com.android.cts.gms.photos.autobackup.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The backup account's storage quota: its limit and use in bytes (-1 when not known).
 */
public class UserQuota implements Parcelable {
    public static final Parcelable.Creator<UserQuota> CREATOR = new Parcelable.Creator<UserQuota>() {
        @Override
        public UserQuota createFromParcel(Parcel in) {
            // Read in writeToParcel's order: the two longs first, then the two flags.
            return new UserQuota(in.readLong(), in.readLong(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public UserQuota[] newArray(int size) {
            return new UserQuota[size];
        }
    };

    /**
     * -1 when the limit is not known.
     */
    public final long quotaLimit;
    public final long quotaUsed;
    public final boolean unlimited;
    public final boolean disabled;

    public UserQuota(long quotaLimit, long quotaUsed, boolean unlimited, boolean disabled) {
        this.quotaLimit = quotaLimit;
        this.quotaUsed = quotaUsed;
        this.unlimited = unlimited;
        this.disabled = disabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(quotaLimit);
        out.writeLong(quotaUsed);
        out.writeInt(unlimited ? 1 : 0);
        out.writeInt(disabled ? 1 : 0);
    }
}
