/*
 * Converts a ParcelableEventList to and from a Parcel in the safe-parcel layout: a version code, a
 * typed list of events, a DataHolder, a hasMore flag and a list of strings under ids 1 to 5.
 * createFromParcel collects fields by id until the object's end and builds the list only when
 * reading stops exactly there. writeToParcel writes the same five ids inside one header. Each
 * event in the list is decoded by ParcelableEvent.CREATOR, so this format nests the event format.
 */
package com.android.cts.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class ParcelableEventListCreator implements Parcelable.Creator {
    public ParcelableEventListCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Missing fields keep their defaults. A parcel without id 4 gives hasMore false, and one
        // without ids 2 or 5 gives null lists.
        boolean hasMore = false;
        DataHolder dataHolder = null;

        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> extraIds = null;
        ArrayList<ParcelableEvent> events = null;
        int versionCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    // Each element is rebuilt through ParcelableEvent.CREATOR, which runs its own
                    // end check per event.
                    events = SafeParcelReader.createTypedList(parcel, readInt, ParcelableEvent.CREATOR);
                    break;
                case 3:
                    dataHolder = (DataHolder) SafeParcelReader.createParcelable(parcel, readInt, DataHolder.CREATOR);
                    break;
                case 4:
                    hasMore = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    extraIds = SafeParcelReader.createStringList(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // The position must reach the end exactly. An overshoot after a nested read puts it past
        // the bound and leads to the exception below.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new ParcelableEventList(versionCode, events, dataHolder, hasMore, extraIds);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + validateObjectHeader, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableEventList[i];
    }

    static void writeToParcel(ParcelableEventList parcelableEventList, Parcel parcel, int i) {
        // opens the object header; the returned position is needed to close it
        int beginObjectHeader = SafeParcelWriter.a(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, parcelableEventList.versionCode);
        // Events are written as a typed list, which matches the createTypedList read for id 2.
        SafeParcelWriter.writeTypedList(parcel, 2, parcelableEventList.events, false);
        // The flags in i are handed on to the DataHolder's own writing.
        SafeParcelWriter.writeParcelable(parcel, 3, parcelableEventList.dataHolder, i, false);
        SafeParcelWriter.writeBoolean(parcel, 4, parcelableEventList.hasMore);
        SafeParcelWriter.writeStringList(parcel, 5, parcelableEventList.extraIds, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
