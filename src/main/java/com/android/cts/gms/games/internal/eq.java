package com.android.cts.gms.games.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/** Reads and writes the safe-parcel form of PopupLocationInfoParcelable. */
public final class eq implements Parcelable.Creator<PopupLocationInfoParcelable> {

    static PopupLocationInfoParcelable fromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        Bundle bundle = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; the reader calls take the whole
            // header.
            switch (0xffff & header) {
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are skipped, so extra fields from another writer do not break
                // reading.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past the end means a field's size read more than the object holds.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // Fields absent from the parcel keep their defaults: version 0, and a null bundle and
        // binder.
        return new PopupLocationInfoParcelable(version, bundle, binder);
    }

    static void a(PopupLocationInfoParcelable info, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Fields are matched by id, not by write order: 1 carries b, 1000 carries a, 2 carries c.
        SafeParcelWriter.writeBundle(parcel, 1, info.b, false);
        SafeParcelWriter.writeInt(parcel, 1000, info.a);
        SafeParcelWriter.writeIBinder(parcel, 2, info.c, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public PopupLocationInfoParcelable createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public PopupLocationInfoParcelable[] newArray(int size) {
        // Returns an array of nulls for the framework to fill.
        return new PopupLocationInfoParcelable[size];
    }
}
