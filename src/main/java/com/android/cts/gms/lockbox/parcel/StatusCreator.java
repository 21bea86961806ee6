/*
 * Reads and writes LockboxState in the same safe-parcel layout as Record, with fields 1 to 4
 * carrying the version, a string and the logging and usage flags. createFromParcel walks field
 * headers up to the object end, dispatching on the low 16 bits of each header. It skips unknown
 * ids, leaves absent fields at 0, null or false, and rejects a parcel whose reads finish past the
 * end. writeToParcel writes field 2 from countryCode, so the string read back into s is that
 * country code, passed as the second constructor argument.
 */
package com.android.cts.gms.lockbox.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);
        int version = 0;
        String s = null;
        boolean loggingEnabled = false;
        boolean usageEnabled = false;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    s = SafeParcelReader.createString(p, header);
                    break;
                case 3:
                    loggingEnabled = SafeParcelReader.readBoolean(p, header);
                    break;
                case 4:
                    usageEnabled = SafeParcelReader.readBoolean(p, header);
                    break;
                default:
                    // Unrecognised ids are consumed here so the loop stays aligned on the next
                    // field header.
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }
        // A position beyond end means a field read overran the object, so no LockboxState is
        // built.
        if (p.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, p);
        }
        return new LockboxState(version, s, loggingEnabled, usageEnabled);
    }

    @Override
    public final Object[] newArray(int i) {
        // Used by Parcel for typed arrays; the entries start as null.
        return new LockboxState[i];
    }

    static void writeToParcel(LockboxState obj, Parcel p) {
        // Fields written between this call and finishObjectHeader form the object that
        // validateObjectHeader later bounds when reading.
        int start = SafeParcelWriter.beginObjectHeader(p, 20293);
        SafeParcelWriter.writeInt(p, 1, obj.version);
        SafeParcelWriter.writeString(p, 2, obj.countryCode, false);
        SafeParcelWriter.writeBoolean(p, 3, obj.loggingEnabled);
        SafeParcelWriter.writeBoolean(p, 4, obj.usageEnabled);
        SafeParcelWriter.finishObjectHeader(p, start);
    }
}
