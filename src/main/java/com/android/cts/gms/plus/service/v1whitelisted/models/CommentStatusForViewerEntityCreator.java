/*
 * Converts a CommentEntity.StatusForViewerEntity to and from a tagged-field parcel. The reader
 * collects field 1 (id) and field 3 (flag) into locals and notes each id it sees in a set. The
 * writer emits only the ids present in the entity's setFields, so a field that was absent when
 * read stays absent when written.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class CommentStatusForViewerEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    final Set<Integer> set = new HashSet<>();
    boolean flag = false;
    int id = 0;
    while (parcel.dataPosition() < end) {
      final int header = parcel.readInt();
      // The field id is the low 16 bits of the header. Id 2, or any other unlisted id, is skipped,
      // and a repeated id keeps its last value.
      switch (0xffff & header) {
      case 1:
        id = SafeParcelReader.readInt(parcel, header);
        set.add(Integer.valueOf(1));
        break;
      case 3:
        flag = SafeParcelReader.readBoolean(parcel, header);
        set.add(Integer.valueOf(3));
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Reaching past end means a field overran the object, and the read fails with an exception.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException((new StringBuilder(37))
          .append("Overread allowed size end=").append(end).toString(),
          parcel);
    }
    return new CommentEntity.StatusForViewerEntity(set, id, flag);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new CommentEntity.StatusForViewerEntity[size];
  }

  // Writes only the fields recorded in setFields.
  static void writeStatusForViewerEntity(final CommentEntity.StatusForViewerEntity object,
      final Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    final Set<Integer> set = object.setFields;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, object.id);
    }
    if (set.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeBoolean(parcel, 3, object.flag);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
