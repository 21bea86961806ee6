package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Position in a Drive account's change feed.
 */
public class ChangeSequenceNumber
        implements SafeParcelable {
    /**
     * The creator reads and writes field 1 as the version and field 2 as the change id.
     */
    public static final Parcelable.Creator CREATOR = new ChangeSequenceNumberCreator();
    final int versionCode;
    /** The change to read the feed on from: one past the last change a reader has. */
    public final long changeId;

    /**
     * The creator uses this constructor so that a parceled version code comes back unchanged.
     */
    ChangeSequenceNumber(int versionCode, long changeId) {
        this.versionCode = versionCode;
        this.changeId = changeId;
    }

    /**
     * A number made here always carries version 1.
     */
    public ChangeSequenceNumber(long changeId) {
        this(1, changeId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flag bits are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChangeSequenceNumberCreator.writeToParcel(this, dest, flags);
    }
}
