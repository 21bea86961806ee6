/*
 * Converts a SetFileUploadPreferencesRequest to and from a tagged Parcel block, where field 1 is
 * the version code and field 2 is a nested FileUploadPreferencesImpl decoded through its CREATOR.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * {@code Parcelable.Creator} for {@link SetFileUploadPreferencesRequest}.
 */
public final class SetFileUploadPreferencesRequestCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end bounds the read loop and the final length check.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        FileUploadPreferencesImpl fileUploadPreferencesImpl = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field number is header & 65535, so a header of 65537 selects field 1, the
            // version code.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The cast expects the object built by FileUploadPreferencesImpl.CREATOR, and
                    // an absent field leaves it null.
                    fileUploadPreferencesImpl = (FileUploadPreferencesImpl) SafeParcelReader.createParcelable(parcel, header,
                            FileUploadPreferencesImpl.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The request is built only when reading stops exactly at end, and a later position
        // throws.
        if (parcel.dataPosition() == end) {
            return new SetFileUploadPreferencesRequest(versionCode, fileUploadPreferencesImpl);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SetFileUploadPreferencesRequest[size];
    }

    static void writeToParcel(SetFileUploadPreferencesRequest setFileUploadPreferencesRequest, Parcel parcel,
            int flags) {
        // Every field write must sit between this call and finishObjectHeader(parcel, start).
        int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, setFileUploadPreferencesRequest.versionCode);
        // The preferences field is written as field 2 with the caller's flags, matching the
        // reader's case 2.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, setFileUploadPreferencesRequest.preferences, flags, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
