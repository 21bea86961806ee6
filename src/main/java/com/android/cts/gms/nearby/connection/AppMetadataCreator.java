/*
 * Serializes AppMetadata in the SafeParcel layout, with the identifier list as field 1 and the
 * version as field 1000, and rebuilds it from a parcel. readAppMetadata is public and static so
 * that other readers can decode an embedded AppMetadata, and createFromParcel just forwards to it.
 */
package com.android.cts.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class AppMetadataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        return readAppMetadata(in);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AppMetadata[size];
    }

    public static AppMetadata readAppMetadata(Parcel in) {
        int validate = SafeParcelReader.readHeader(in);
        int version = 0;
        // If field 1 never appears, the list stays null and the AppMetadata constructor's not-null
        // check receives it.
        ArrayList identifiers = null;
        while (in.dataPosition() < validate) {
            int header = in.readInt();
            switch (0xffff & header) {
                case 1:
                    // Each list element is decoded by AppIdentifier.CREATOR, so every entry passes
                    // through AppIdentifierCreator's field loop and overread check.
                    identifiers = SafeParcelReader.readTypedList(in, header, AppIdentifier.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        if (in.dataPosition() != validate) {
            throw new SafeParcelReadException("Overread allowed size end=" + validate, in);
        }
        return new AppMetadata(version, identifiers);
    }

    static void writeAppMetadata(AppMetadata appMetadata, Parcel out) {
        // The returned value is the start position that finishObjectHeader needs; it is not the
        // object's version.
        int version = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeTypedList(out, 1, appMetadata.identifiers, false);
        SafeParcelWriter.writeInt(out, 1000, appMetadata.version);
        SafeParcelWriter.finishObjectHeader(out, version);
    }
}
