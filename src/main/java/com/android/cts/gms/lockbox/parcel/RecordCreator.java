/*
 * Reads and writes Record objects in the safe-parcel layout: an object header enclosing fields,
 * each prefixed by an int header whose low 16 bits give the field id. createFromParcel loops up to
 * the end position returned by validateObjectHeader, assigning ids 1 to 4 to id, tag, value and
 * timestamp and skipping other ids. Fields may therefore arrive in any order, and absent ones keep
 * their defaults of 0 or null. writeToParcel emits the same four ids, so both methods must change
 * together.
 */
package com.android.cts.gms.lockbox.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);
        int id = 0;
        String tag = null;
        String value = null;
        long timestamp = 0L;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    id = SafeParcelReader.readInt(p, header);
                    break;
                case 2:
                    tag = SafeParcelReader.createString(p, header);
                    break;
                case 3:
                    value = SafeParcelReader.createString(p, header);
                    break;
                case 4:
                    timestamp = SafeParcelReader.readLong(p, header);
                    break;
                default:
                    // Any other id is skipped, so a parcel carrying extra fields still parses.
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }
        // Reads that end past the object end are rejected instead of returning a Record.
        if (p.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, p);
        }
        return new Record(id, tag, value, timestamp);
    }

    @Override
    public final Object[] newArray(int i) {
        // Used by Parcel for typed arrays; the entries start as null.
        return new Record[i];
    }

    static void writeToParcel(Record record, Parcel p) {
        // The position returned here must be passed to finishObjectHeader after the last field is
        // written.
        int start = SafeParcelWriter.beginObjectHeader(p, 20293);
        SafeParcelWriter.writeInt(p, 1, record.id);
        SafeParcelWriter.writeString(p, 2, record.tag, false);
        SafeParcelWriter.writeString(p, 3, record.value, false);
        SafeParcelWriter.writeLong(p, 4, record.timestamp);
        SafeParcelWriter.finishObjectHeader(p, start);
    }
}
