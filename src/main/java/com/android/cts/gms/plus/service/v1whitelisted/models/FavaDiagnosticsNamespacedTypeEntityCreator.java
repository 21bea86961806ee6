/*
 * Parcels a FavaDiagnosticsNamespacedTypeEntity, the nested type that FavaDiagnosticsEntity uses
 * for its fields 3, 4 and 20. Field 1 is an int id, field 2 a string text and field 3 an int
 * number. Reading records each id found, and writing emits only the ids in setFields.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class FavaDiagnosticsNamespacedTypeEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    final Set<Integer> set = new HashSet<>();
    int number = 0;
    String text = null;
    int id = 0;
    while (parcel.dataPosition() < end) {
      final int header = parcel.readInt();
      // The low 16 bits of the header pick the field. Case 2 reads a string while cases 1 and 3
      // read ints, so changing the numbering on one side would break both directions.
      switch (0xffff & header) {
      case 1:
        id = SafeParcelReader.readInt(parcel, header);
        set.add(Integer.valueOf(1));
        break;
      case 2:
        text = SafeParcelReader.createString(parcel, header);
        set.add(Integer.valueOf(2));
        break;
      case 3:
        number = SafeParcelReader.readInt(parcel, header);
        set.add(Integer.valueOf(3));
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // A field that ended past end leaves the position beyond it and fails here.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException((new StringBuilder(37))
          .append("Overread allowed size end=").append(end).toString(),
          parcel);
    }
    // text is null and number is 0 whenever those fields were absent.
    return new FavaDiagnosticsNamespacedTypeEntity(set, id, text, number);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new FavaDiagnosticsNamespacedTypeEntity[size];
  }

  // Writes only the fields recorded in setFields.
  static void writeFavaDiagnosticsNamespacedTypeEntity(final FavaDiagnosticsNamespacedTypeEntity
      object, final Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    final Set<Integer> set = object.setFields;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, object.id);
    }
    if (set.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(parcel, 2, object.text, true);
    }
    if (set.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeInt(parcel, 3, object.number);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
