/*
 * Parcels a LoggedCircleEntity that carries only an int id as field 1. createFromParcel scans
 * fields until the object's end, skips every other id, and records 1 in the set only if that field
 * was read. writeLoggedCircleEntity writes the field only when setFields contains 1, so an entity
 * without it produces no fields.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class LoggedCircleEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    final Set<Integer> set = new HashSet<>();
    int id = 0;
    while (parcel.dataPosition() < end) {
      final int header = parcel.readInt();
      // Only the low 16 bits of the header are compared, and a repeated id overwrites the earlier
      // one.
      switch (0xffff & header) {
      case 1:
        id = SafeParcelReader.readInt(parcel, header);
        set.add(Integer.valueOf(1));
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Ending past end signals an overrun field and aborts the read.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException((new StringBuilder(37))
          .append("Overread allowed size end=").append(end).toString(),
          parcel);
    }
    return new LoggedCircleEntity(set, id);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new LoggedCircleEntity[size];
  }

  // Writes only the fields recorded in setFields.
  static void writeLoggedCircleEntity(final LoggedCircleEntity object, final Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    final Set<Integer> set = object.setFields;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, object.id);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
