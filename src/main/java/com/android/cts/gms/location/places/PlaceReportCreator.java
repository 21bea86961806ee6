/*
 * Converts PlaceReport to and from a Parcel as tagged fields: the version under id 1, then the
 * place id, tag and source strings under ids 2, 3 and 4. Unlike the other creators here, this one
 * stores the version under id 1, not 1000.
 */
package com.android.cts.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlaceReportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readPlaceReport(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceReport[i];
    }

    /**
     * Absent fields leave the version at 0 and all three strings null; field order on the wire is
     * free because each header is matched by its low 16 bits.
     */
    public static PlaceReport readPlaceReport(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String placeId = null;
        String tag = null;
        String source = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    placeId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    source = SafeParcelReader.createString(parcel, header);
                    break;
                // A header with id 1000 has no case here, so it is skipped like any unknown id.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Any position other than end after the loop means the last field ran past the object, and
        // the read throws with end in the message.
        if (parcel.dataPosition() == end) {
            return new PlaceReport(versionCode, placeId, tag, source);
        }
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=");
        stringBuilder.append(end);
        throw new SafeParcelReadException(stringBuilder.toString(), parcel);
    }

    static void writePlaceReport(PlaceReport placeReport, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, placeReport.versionCode);
        SafeParcelWriter.writeString(parcel, 2, placeReport.placeId, false);
        SafeParcelWriter.writeString(parcel, 3, placeReport.tag, false);
        SafeParcelWriter.writeString(parcel, 4, placeReport.source, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
