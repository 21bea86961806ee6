package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes GlobalSearchApplicationInfo as a safe parcel.
 */
public final class GlobalSearchApplicationInfoCreator implements Parcelable.Creator<GlobalSearchApplicationInfo> {

    /**
     * Writes the label as field 1 and then the version as field 1000. The reader matches fields by
     * id, so this order is free.
     */
    static void writeGlobalSearchApplicationInfo(GlobalSearchApplicationInfo value, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, value.label, false);
        SafeParcelWriter.writeInt(parcel, 1000, value.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Unknown fields are skipped, so parcels with extra fields still read. Missing fields leave
     * version 0 and a null label.
     */
    public GlobalSearchApplicationInfo readGlobalSearchApplicationInfo(Parcel parcel) {
        // end is the parcel position just past this object's fields.
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header.
            switch (0xffff & header) {
                case 1:
                    label = SafeParcelReader.readString(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A field that ran past the object's declared end fails the read instead of going on into
        // the next value.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // Only the label is restored; the fields that are not parcelled stay 0 or null.
        return new GlobalSearchApplicationInfo(versionCode, label);
    }

    @Override
    public GlobalSearchApplicationInfo createFromParcel(Parcel parcel) {
        return readGlobalSearchApplicationInfo(parcel);
    }

    @Override
    public GlobalSearchApplicationInfo[] newArray(int size) {
        return new GlobalSearchApplicationInfo[size];
    }
}
