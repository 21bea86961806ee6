/*
 * Reads and writes a LoggedCircleMemberEntity as a tagged-field parcel: an int id under field 1
 * and three strings, name, role and contact, under fields 3, 4 and 5. The reader collects the
 * values into locals while noting each id seen, then passes both to the constructor. The writer
 * emits a field only when its id is in setFields.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class LoggedCircleMemberEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    final Set<Integer> set = new HashSet<>();
    int id = 0;
    String name = null;
    String role = null;
    String contact = null;
    while (parcel.dataPosition() < end) {
      final int header = parcel.readInt();
      // The low 16 bits pick the field. Id 2 is not read here and, like any unknown id, is
      // skipped. A repeated id keeps its last value.
      switch (0xffff & header) {
      case 1:
        id = SafeParcelReader.readInt(parcel, header);
        set.add(Integer.valueOf(1));
        break;
      case 3:
        name = SafeParcelReader.createString(parcel, header);
        set.add(Integer.valueOf(3));
        break;
      case 4:
        role = SafeParcelReader.createString(parcel, header);
        set.add(Integer.valueOf(4));
        break;
      case 5:
        contact = SafeParcelReader.createString(parcel, header);
        set.add(Integer.valueOf(5));
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // A position past end means a field overran the object's bound.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException((new StringBuilder(37))
          .append("Overread allowed size end=").append(end).toString(),
          parcel);
    }
    // The constructor argument order is name, role, contact, matching fields 3, 4 and 5, and any
    // absent one is null.
    return new LoggedCircleMemberEntity(set, id, name, role, contact);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new LoggedCircleMemberEntity[size];
  }

  // Writes only the fields recorded in setFields.
  static void writeLoggedCircleMemberEntity(final LoggedCircleMemberEntity object, final Parcel
      parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    final Set<Integer> set = object.setFields;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, object.id);
    }
    if (set.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, object.name, true);
    }
    if (set.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeString(parcel, 4, object.role, true);
    }
    if (set.contains(Integer.valueOf(5))) {
      SafeParcelWriter.writeString(parcel, 5, object.contact, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
