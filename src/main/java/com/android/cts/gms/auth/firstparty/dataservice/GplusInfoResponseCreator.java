/*
 * Converts GplusInfoResponse to and from a Parcel in the SafeParcel layout, using ten tagged
 * fields. readFromParcel reads a header's end offset, then loops over fields, matching each one by
 * the low 16 bits of its header. It skips unknown ids and fails if reading ran past the end.
 * writeToParcel emits ids 1 to 10 in order, and every id the writer uses has a matching case in
 * the reader. The fields are only ints, booleans and strings, so the writer takes no flags
 * argument.
 */
package com.android.cts.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GplusInfoResponseCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        return readFromParcel(p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GplusInfoResponse[size];
    }

    /**
     * Any field missing from the parcel keeps the default set below: false for booleans, null for
     * strings and 0 for version.
     */
    public static GplusInfoResponse readFromParcel(Parcel p) {
        int size = SafeParcelReader.readObjectHeader(p);
        boolean plusEnabled_ = false;
        String displayName_ = null;
        String email_ = null;
        String defaultAvatarUrl_ = null;
        boolean validEmail_ = false;
        boolean zeroWebProfilePics_ = false;
        String avatarUrl_ = null;
        String familyName_ = null;
        String givenName_ = null;
        int version = 0;
        // Runs until dataPosition reaches the object's end offset, whatever order the fields
        // arrive in.
        while (p.dataPosition() < size) {
            int header = p.readInt();
            switch (0xFFFF & header) {
                case 1:
                    version = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    plusEnabled_ = SafeParcelReader.readBoolean(p, header);
                    break;
                case 3:
                    displayName_ = SafeParcelReader.readString(p, header);
                    break;
                case 4:
                    email_ = SafeParcelReader.readString(p, header);
                    break;
                case 5:
                    defaultAvatarUrl_ = SafeParcelReader.readString(p, header);
                    break;
                case 6:
                    validEmail_ = SafeParcelReader.readBoolean(p, header);
                    break;
                case 7:
                    zeroWebProfilePics_ = SafeParcelReader.readBoolean(p, header);
                    break;
                case 8:
                    avatarUrl_ = SafeParcelReader.readString(p, header);
                    break;
                case 9:
                    familyName_ = SafeParcelReader.readString(p, header);
                    break;
                case 10:
                    givenName_ = SafeParcelReader.readString(p, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still decode,
                    // although their values are discarded.
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }
        // The loop exits only at or beyond size, so a mismatch means a field was read past the
        // object's end.
        if (p.dataPosition() != size) {
            throw new SafeParcelReadException(
                    "Overread allowed size end=" + size, p);
        }
        // Arguments follow field ids 1 through 10.
        return new GplusInfoResponse(version,
                plusEnabled_, displayName_,
                email_, defaultAvatarUrl_,
                validEmail_, zeroWebProfilePics_,
                avatarUrl_, familyName_, givenName_);
    }

    static void writeToParcel(GplusInfoResponse src, Parcel dest) {
        // The returned position must reach finishObjectHeader after the last field, which closes
        // the object the reader measures.
        int tmp = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, src.version);
        SafeParcelWriter.writeBoolean(dest, 2, src.plusEnabled);
        SafeParcelWriter.writeString(dest, 3, src.displayName, false);
        SafeParcelWriter.writeString(dest, 4, src.email, false);
        SafeParcelWriter.writeString(dest, 5, src.defaultAvatarUrl, false);
        SafeParcelWriter.writeBoolean(dest, 6, src.validEmail);
        SafeParcelWriter.writeBoolean(dest, 7, src.zeroWebProfilePics);
        SafeParcelWriter.writeString(dest, 8, src.avatarUrl, false);
        SafeParcelWriter.writeString(dest, 9, src.familyName, false);
        SafeParcelWriter.writeString(dest, 10, src.givenName, false);
        SafeParcelWriter.finishObjectHeader(dest, tmp);
    }
}
