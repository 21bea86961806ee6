/*
 * Converts ValueChangedDetails to and from a Parcel as two int fields: the version code under id 1
 * and the value index under id 2. createFromParcel loops over headers up to the object's end,
 * ignores unknown ids, and returns the details only if the position lands exactly on that end.
 * Otherwise it throws SafeParcelReadException. writeToParcel writes both ids and then closes the
 * header.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ValueChangedDetailsCreator implements Parcelable.Creator {
    public ValueChangedDetailsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both values default to 0, so a missing id 2 cannot be told apart from an index of 0.
        int valueIndex = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    valueIndex = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Skipping moves the position past fields this reader has no case for.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Only an exact landing on the end succeeds; a position past it means a field claimed more
        // bytes than the object holds.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new ValueChangedDetails(versionCode, valueIndex);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ValueChangedDetails[i];
    }

    /**
     * Must write only ids that the reader's switch handles. An id it lacks would be skipped and
     * its value lost.
     */
    static void writeToParcel(ValueChangedDetails valueChangedDetails, Parcel parcel) {
        // opens the object header; the returned position is needed to close it
        int beginObjectHeader = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, valueChangedDetails.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, valueChangedDetails.valueIndex);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
