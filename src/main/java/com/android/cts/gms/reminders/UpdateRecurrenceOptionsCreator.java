/*
 * Writes and reads UpdateRecurrenceOptions as a safe-parcel object with four numbered fields:
 * sequence, updateMode, allInstances and endTime. The reader loops over field headers up to the
 * object end, skipping unknown field numbers. It builds the object through the same constructor
 * that other callers use.
 */
package com.android.cts.gms.reminders;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UpdateRecurrenceOptionsCreator implements Parcelable.Creator {
    static void writeUpdateRecurrenceOptions(UpdateRecurrenceOptions updateRecurrenceOptions, Parcel parcel) {
        int start = SafeParcelWriter.beginHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, updateRecurrenceOptions.sequence);
        SafeParcelWriter.writeInt(parcel, 2, updateRecurrenceOptions.updateMode);
        SafeParcelWriter.writeBoolean(parcel, 3, updateRecurrenceOptions.allInstances);
        SafeParcelWriter.writeLongObject(parcel, 4, updateRecurrenceOptions.endTime);
        SafeParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel leave sequence and updateMode at 0, allInstances false and
        // endTime null.
        boolean allInstances = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Long endTime = null;
        int updateMode = 0;
        int sequence = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field numbers come from the low 16 bits of each header and match the numbers used by
            // the writer above.
            switch (65535 & header) {
                case 1:
                    sequence = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    updateMode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    allInstances = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    endTime = SafeParcelReader.readLongObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // Values are boxed into the checked constructor, so a parcel with updateMode 2 fails
            // its precondition rather than producing an object. Reading past the end throws
            // instead.
            return new UpdateRecurrenceOptions(sequence, Integer.valueOf(updateMode), Boolean.valueOf(allInstances), endTime);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UpdateRecurrenceOptions[i];
    }
}
