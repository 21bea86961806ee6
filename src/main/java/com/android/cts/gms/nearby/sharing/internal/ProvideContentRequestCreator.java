/*
 * Reads and writes ProvideContentRequest in the SafeParcel layout: an object header, then fields
 * tagged with numbers 1 to 6. The writer emits every field in order; the reader accepts fields in
 * any order, keeps the last value for a repeated number, skips unknown ones and fails if it reads
 * past the header's end.
 */
package com.android.cts.gms.nearby.sharing.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.nearby.sharing.SharedContent;

import java.util.ArrayList;

public final class ProvideContentRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends.
        int a = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        ArrayList list = null;
        long j = 0;
        IBinder iBinder3 = null;
        while (parcel.dataPosition() < a) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the field number.
            switch (0xffff & readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    // Field 2 holds the token and field 3 the content provider, matching the
                    // writer; they land in iBinder2 and iBinder and are passed to the constructor
                    // in that order.
                    iBinder2 = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    list = SafeParcelReader.createTypedList(parcel, readInt, SharedContent.CREATOR);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    iBinder3 = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                default:
                    // Unknown field numbers are skipped, so parcels with extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Only an exact stop at the end builds the request; a field that runs past it throws
        // SafeParcelReadException.
        if (parcel.dataPosition() == a) {
            return new ProvideContentRequest(i, iBinder2, iBinder, list, j, iBinder3);
        }
        StringBuilder stringBuilder = new StringBuilder(37);
        stringBuilder.append("Overread allowed size end=");
        stringBuilder.append(a);
        throw new SafeParcelReadException(stringBuilder.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProvideContentRequest[i];
    }

    static void writeProvideContentRequest(ProvideContentRequest provideContentRequest, Parcel parcel) {
        int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, provideContentRequest.version);
        SafeParcelWriter.writeIBinder(parcel, 2, provideContentRequest.token);
        // A missing provider is written as a null binder rather than dereferenced.
        SafeParcelWriter.writeIBinder(parcel, 3, provideContentRequest.contentProvider == null ? null : provideContentRequest.contentProvider.asBinder());
        SafeParcelWriter.writeTypedList(parcel, 4, provideContentRequest.sharedContents, false);
        SafeParcelWriter.writeLong(parcel, 5, provideContentRequest.timestamp);
        // callback has no such check, so it must be set before the request is written.
        SafeParcelWriter.writeIBinder(parcel, 6, provideContentRequest.callback.asBinder());
        // Completes the header begun at position a.
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
