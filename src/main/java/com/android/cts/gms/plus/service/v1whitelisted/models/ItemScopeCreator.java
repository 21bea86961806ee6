/*
 * Reads and writes an ItemScope as a tagged-field parcel with an int id (1) and two strings, name
 * (33) and description (54). createFromParcel records each id it reads. writeItemScope emits a
 * field only when its id is in setFields, and writes the fields in ascending id order.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ItemScopeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    final Set<Integer> set = new HashSet<>();
    int id = 0;
    String name = null;
    String description = null;
    while (parcel.dataPosition() < end) {
      final int header = parcel.readInt();
      // The ids are sparse: a header with low 16 bits 0x21 is 33 and goes to name, and 0x36 is 54
      // and goes to description. Everything else is skipped.
      switch (0xffff & header) {
        case 1:
          id = SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(1));
          break;
        case 33:
          name = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(33));
          break;
        case 54:
          description = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(54));
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // A string that ran past end leaves the position beyond it, and the read is rejected here.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException((new StringBuilder(37))
          .append("Overread allowed size end=").append(end).toString(),
          parcel);
    }
    // Absent strings are null and an absent id is 0.
    return new ItemScope(set, id, name, description);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new ItemScope[size];
  }

  // Writes only the fields recorded in setFields.
  static void writeItemScope(final ItemScope object, final Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    final Set<Integer> set = object.setFields;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, object.id);
    }
    if (set.contains(Integer.valueOf(33))) {
      SafeParcelWriter.writeString(parcel, 33, object.name, true);
    }
    if (set.contains(Integer.valueOf(54))) {
      SafeParcelWriter.writeString(parcel, 54, object.description, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
