/*
 * Turns AppContentConditionEntity objects into parcel data and back. The entity has four fields:
 * an id, a name, a label and a condition Bundle. writeEntity writes each field under a numbered
 * field id, together with a version field. createFromParcel reads fields in whatever order they
 * appear and matches them by id, so the order in which the writer emits them does not matter to
 * the reader.
 */
package com.android.cts.gms.games.appcontent;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppContentConditionEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String label = null;
        // Reads the object header and gets back the absolute parcel position where this object's
        // data ends; the loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String name = null;
        String id = null;
        Bundle cond = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header hold the field id. The matching
            // SafeParcelReader call uses the full header to read the field's payload.
            switch (0xffff & header) {
                case 4:
                    cond = SafeParcelReader.createBundle(parcel, header);
                    break;

                case 3:
                    label = SafeParcelReader.createString(parcel, header);
                    break;

                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;

                case 1:
                    id = SafeParcelReader.createString(parcel, header);
                    break;

                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;

                // Skipping an unknown id still moves the position past its payload, so parcels
                // carrying extra fields still parse. Any field that is absent keeps its initial
                // value: null for the strings and Bundle, 0 for the version.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop stops as soon as the position reaches or passes end. If it ends up beyond end,
        // a field read ran over the object's declared size, and the parse is rejected rather than
        // returning partial data.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder(37))
                    .append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            return new AppContentConditionEntity(version, id, name, label, cond);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentConditionEntity[size];
    }

    static void writeEntity(AppContentConditionEntity entity, Parcel parcel) {
        // The returned value marks where the header was written. finishObjectHeader needs it to
        // fill in the object's size after all the fields are written, so these two calls must stay
        // paired around the field writes.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, entity.id, false);
        SafeParcelWriter.writeInt(parcel, 1000, entity.versionCode);
        SafeParcelWriter.writeString(parcel, 2, entity.name, false);
        SafeParcelWriter.writeString(parcel, 3, entity.label, false);
        SafeParcelWriter.writeBundle(parcel, 4, entity.getConditionBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
