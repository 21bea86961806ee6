package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Names one Drive resource by its server resource id; encode and decode give its string form.
 */
public class DriveId
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new DriveIdCreator();
    /**
     * encode writes this prefix and decode requires it. For example, resource id "abc" encodes as
     * "DriveId:abc".
     */
    private static final String PREFIX = "DriveId:";
    final int versionCode;
    public final String resourceId;

    DriveId(int versionCode, String resourceId) {
        this.versionCode = versionCode;
        this.resourceId = resourceId;
    }

    public static DriveId fromResourceId(String resourceId) {
        return new DriveId(1, resourceId);
    }

    /**
     * Reads the form that encode writes; anything else is rejected.
     */
    public static DriveId decode(String encoded) {
        // A null string, or one without the prefix, throws IllegalArgumentException.
        if (encoded == null || !encoded.startsWith(PREFIX)) {
            throw new IllegalArgumentException("Invalid DriveId: " + encoded);
        }
        // A decoded id always has version 1, because the encoded form does not carry the version.
        return fromResourceId(encoded.substring(PREFIX.length()));
    }

    public final String encode() {
        return PREFIX + resourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DriveId)) {
            return false;
        }
        // Only the resource id counts, so ids with different version codes are equal. A null id
        // equals only another null id.
        String otherId = ((DriveId) other).resourceId;
        return resourceId == null ? otherId == null : resourceId.equals(otherId);
    }

    @Override
    public int hashCode() {
        // This agrees with equals: a null id hashes to 0.
        return resourceId == null ? 0 : resourceId.hashCode();
    }

    @Override
    public String toString() {
        // The string form is the encoded one, so it can be passed to decode.
        return encode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DriveIdCreator.writeToParcel(this, dest);
    }
}
