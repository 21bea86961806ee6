/*
 * Converts a circle feed to and from a Parcel in a tagged-field format with ids 1 (versionCode), 2
 * (etag), 3 (items) and 6 (nextPageToken). writeToParcel writes a field only when its id is in the
 * feed's fieldIds, and wraps the fields in one object header. createFromParcel reads field headers
 * until the recorded end, fills the fields that appear and rebuilds the same id set, so a read
 * followed by a write keeps the same fields present. Nested items are decoded by
 * CircleEntity.CREATOR.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class CircleFeedCreator implements Parcelable.Creator {

    static void writeToParcel(CircleFeed circleFeed, Parcel out) {
        // The returned value is handed to finishObjectHeader, so every field write must come
        // between the two calls.
        int size = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set set = circleFeed.fieldIds;
        if (set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(out, 1, circleFeed.versionCode);
        if (set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeString(out, 2, circleFeed.etag, true);
        if (set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeTypedList(out, 3, circleFeed.items, true);
        if (set.contains(Integer.valueOf(6)))
            SafeParcelWriter.writeString(out, 6, circleFeed.nextPageToken, true);
        SafeParcelWriter.finishObjectHeader(out, size);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // end is the position just past this object's fields; both the loop and the overread check
        // depend on it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set set = new HashSet();
        int versionCode = 0;
        String etag = null;
        ArrayList items = null;
        String nextPageToken = null;
        // Ids missing from the parcel keep their defaults, versionCode 0 and null references, and
        // their ids stay out of the set.
        while(parcel.dataPosition() < end) 
        {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch(0xFFFF & header)
            {
            default:
                // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
                // still reads.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                set.add(Integer.valueOf(1));
                break;

            case 2:
                etag = SafeParcelReader.createString(parcel, header);
                set.add(Integer.valueOf(2));
                break;

            case 3:
                items = SafeParcelReader.createTypedList(parcel, header, com.android.cts.gms.plus.service.v1whitelisted.models.CircleEntity.CREATOR);
                set.add(Integer.valueOf(3));
                break;

            case 6:
                nextPageToken = SafeParcelReader.createString(parcel, header);
                set.add(Integer.valueOf(6));
                break;
            }
        }
        if(parcel.dataPosition() != end)
            throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new CircleFeed(set, versionCode, etag, items, nextPageToken);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new CircleFeed[i];
    }
}
