/*
 * Reads and writes a FavaDiagnosticsEntity as a tagged-field parcel holding an int id (1), three
 * nested FavaDiagnosticsNamespacedTypeEntity values (3, 4 and 20) and an int priority (24). Nested
 * values go through FavaDiagnosticsNamespacedTypeEntity.CREATOR on read and through
 * writeParcelable on write, so their format is set by that type's own creator. As in the other
 * creators, the reader records every field id it meets, and the writer checks setFields to decide
 * which fields to emit.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        final Set<Integer> set = new HashSet<>();
        int priority = 0;
        FavaDiagnosticsNamespacedTypeEntity primaryType = null;
        FavaDiagnosticsNamespacedTypeEntity secondaryType = null;
        FavaDiagnosticsNamespacedTypeEntity tertiaryType = null;
        int id = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits choose the field, so a header of 0x00080018 lands in case 24. The
            // ids are not contiguous: 2 and every other unlisted id go to the default branch.
            switch (0xffff & header) {
                case 1:
                    id = SafeParcelReader.readInt(parcel, header);
                    set.add(Integer.valueOf(1));
                    break;
                case 3:
                    // The cast narrows the value that createParcelable returns to the nested
                    // entity type.
                    primaryType
                            = (FavaDiagnosticsNamespacedTypeEntity) SafeParcelReader
                            .createParcelable(parcel, header,
                            FavaDiagnosticsNamespacedTypeEntity.CREATOR);
                    set.add(Integer.valueOf(3));
                    break;
                case 4:
                    secondaryType
                            = (FavaDiagnosticsNamespacedTypeEntity) SafeParcelReader
                            .createParcelable(parcel, header,
                            FavaDiagnosticsNamespacedTypeEntity.CREATOR);
                    set.add(Integer.valueOf(4));
                    break;
                case 20:
                    tertiaryType
                            = (FavaDiagnosticsNamespacedTypeEntity) SafeParcelReader
                            .createParcelable(parcel, header,
                            FavaDiagnosticsNamespacedTypeEntity.CREATOR);
                    set.add(Integer.valueOf(20));
                    break;
                case 24:
                    priority = SafeParcelReader.readInt(parcel, header);
                    set.add(Integer.valueOf(24));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position beyond end means a nested or scalar field was read past the object's bound.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder(37))
                    .append("Overread allowed size end=").append(end).toString(),
                    parcel);
        }
        // Missing nested fields are passed as null and missing ints as 0, while the set records
        // which fields were really present.
        return new FavaDiagnosticsEntity(set, id,
                primaryType, secondaryType,
                tertiaryType, priority);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new FavaDiagnosticsEntity[size];
    }

    // Writes only the fields recorded in setFields.
    static void writeFavaDiagnosticsEntity(final FavaDiagnosticsEntity object, final Parcel parcel,
                                           final int flags) {
        // flags is passed through to each nested writeParcelable call, so nested entities are
        // written with the caller's flags.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        final Set<Integer> set = object.setFields;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, object.id);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeParcelable(parcel, 3, object.primaryType, flags, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeParcelable(parcel, 4, object.secondaryType, flags, true);
        }
        if (set.contains(Integer.valueOf(20))) {
            SafeParcelWriter.writeParcelable(parcel, 20, object.tertiaryType, flags, true);
        }
        // Fields are written in ascending id order, but the reader's switch accepts them in any
        // order.
        if (set.contains(Integer.valueOf(24))) {
            SafeParcelWriter.writeInt(parcel, 24, object.priority);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
