/*
 * Parcels an IsSiteLinked whose only known field is an int id under field 1. The reader loops to
 * the object's end and skips any other ids. The writer emits field 1 only when setFields contains
 * it, so a round trip keeps both the value and whether it was present.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class IsSiteLinkedCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    final Set<Integer> set = new HashSet<>();
    int id = 0;
    while (parcel.dataPosition() < end) {
      final int header = parcel.readInt();
      // A header whose low 16 bits are 1 reads the id, and a repeated field 1 keeps the last
      // value.
      switch (0xffff & header) {
      case 1:
        id = SafeParcelReader.readInt(parcel, header);
        set.add(Integer.valueOf(1));
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Overrunning end is reported with end in the message.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException((new StringBuilder(37))
          .append("Overread allowed size end=").append(end).toString(),
          parcel);
    }
    return new IsSiteLinked(set, id);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new IsSiteLinked[size];
  }

  // Writes only the fields recorded in setFields.
  static void writeIsSiteLinked(final IsSiteLinked object, final Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    final Set<Integer> set = object.setFields;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, object.id);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
