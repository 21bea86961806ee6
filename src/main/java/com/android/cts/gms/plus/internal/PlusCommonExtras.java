package com.android.cts.gms.plus.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The extras a plus session carries (field 9 of PlusSession); the callers set none of its values,
 * so it parcels only its version (id 1).
 */
public class PlusCommonExtras implements Parcelable {
    public static final Creator<PlusCommonExtras> CREATOR = new Creator<PlusCommonExtras>() {
        @Override
        public PlusCommonExtras createFromParcel(Parcel parcel) {
            // Returns the parcel position where this object ends. Fields are read until that
            // position is reached.
            int end = SafeParcelReader.readObjectHeader(parcel);
            // Stays 0 when the parcel carries no field 1.
            int versionCode = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of a field header are its id. Unknown ids are skipped, so extra
                // fields from a writer still parse.
                if ((header & 0xffff) == 1) {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                } else {
                    SafeParcelReader.skipField(parcel, header);
                }
            }
            // Ending anywhere but exactly at end means a field ran past the object's declared
            // size.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new PlusCommonExtras(versionCode);
        }

        @Override
        public PlusCommonExtras[] newArray(int size) {
            return new PlusCommonExtras[size];
        }
    };

    public final int versionCode;

    public PlusCommonExtras() {
        // New instances always parcel version 1.
        this(1);
    }

    PlusCommonExtras(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start is needed by finishObjectHeader to fill in the object's length.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
