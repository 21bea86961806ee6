/*
 * Converts NetworkQualityReport objects to and from the SafeParcel wire form. writeReport writes
 * six numeric fields and a Bundle under ids 1 to 7 inside one object header, and createFromParcel
 * reads them back by id. Fields are matched by id rather than by position, so the ids used in the
 * two methods must agree. The reader skips ids it does not know and leaves any absent field at
 * zero or null.
 */
package com.android.cts.gms.herrevad;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NetworkQualityReportCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(final int size) {
        // Returns a typed NetworkQualityReport array rather than a plain Object array, so callers
        // can cast the result to the report type.
        return new NetworkQualityReport[size];
    }

    static void writeReport(final NetworkQualityReport networkQualityReport, final Parcel parcel) {
        // 20293 is the object header marker
        final int planeObjectHeader = SafeParcelWriter.beginObject(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, networkQualityReport.intField1);
        SafeParcelWriter.writeInt(parcel, 2, networkQualityReport.intField2);
        SafeParcelWriter.writeLong(parcel, 3, networkQualityReport.longField3);
        SafeParcelWriter.writeLong(parcel, 4, networkQualityReport.longField4);
        SafeParcelWriter.writeLong(parcel, 5, networkQualityReport.longField5);
        SafeParcelWriter.writeInt(parcel, 6, networkQualityReport.intField6);
        SafeParcelWriter.writeBundle(parcel, 7, networkQualityReport.extras, false);
        // Closes the object opened above, using the value beginObject returned.
        SafeParcelWriter.endObject(parcel, planeObjectHeader);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        long longField5 = 0L;
        int intField6 = 0;
        // Despite its name, this holds the parcel position where the object ends; the loop below
        // reads field headers until it reaches that position.
        final int start = SafeParcelReader.readObjectEnd(parcel);
        Bundle extras = null;
        long longField4 = 0L;
        long longField3 = 0L;
        int intField2 = 0;
        int intField1 = 0;
        while (parcel.dataPosition() < start) {
            final int header = parcel.readInt();
            // The low 16 bits of each header carry the field id. For example, a header whose low
            // half is 3 fills longField3. A repeated id overwrites the earlier value.
            switch (0xFFFF & header) {
                case 1: {
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    longField3 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 4: {
                    longField4 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 5: {
                    longField5 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 6: {
                    intField6 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 7: {
                    extras = SafeParcelReader.readBundle(parcel, header);
                    continue;
                }
                default: {
                    // Ids with no case here are passed over with skipField, so the loop can go on
                    // to the next header.
                    SafeParcelReader.skipField(parcel, header);
                    continue;
                }
            }
        }
        // A position past the end means the fields ran beyond the object's declared size, and this
        // is reported as an error instead of being returned as a report.
        if (parcel.dataPosition() != start) {
            throw new SafeParcelReadException("Overread allowed size end=" + start, parcel);
        }
        return new NetworkQualityReport(intField1, intField2, longField3, longField4, longField5, intField6, extras);
    }
}
