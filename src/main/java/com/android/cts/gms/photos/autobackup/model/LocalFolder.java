package com.android.cts.gms.photos.autobackup.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A folder of the device's media (a media store bucket) and whether auto backup uploads it.
 */
public class LocalFolder implements Parcelable {
    public static final Parcelable.Creator<LocalFolder> CREATOR = new Parcelable.Creator<LocalFolder>() {
        @Override
        public LocalFolder createFromParcel(Parcel in) {
            // The parcel holds the enabled bit (1 for enabled), so 0 is passed on here as
            // excluded.
            return new LocalFolder(in.readString(), in.readString(), in.readInt() == 0);
        }

        @Override
        public LocalFolder[] newArray(int size) {
            return new LocalFolder[size];
        }
    };

    public final String name;
    public final String folderId;
    /**
     * Not final, so a folder's backup switch can be flipped in place.
     */
    public boolean enabled;

    /** A folder that is backed up unless it is excluded. */
    public LocalFolder(String name, String folderId, boolean excluded) {
        this.name = name;
        this.folderId = folderId;
        this.enabled = !excluded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(folderId);
        out.writeInt(enabled ? 1 : 0);
    }
}
