/*
 * Parcels a CommentsListYoutubeRepliesRequest whose only known field is id 1, an int.
 * createFromParcel reads fields until the object's end, skips all other ids, and records 1 in the
 * set only if that field appeared. The write method emits the int only when setFields holds 1, so
 * an object built without it writes no fields at all.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class CommentsListYoutubeRepliesRequestCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    // end bounds the loop: if the parcel holds no fields, the loop never runs and id stays 0.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    final Set<Integer> set = new HashSet<>();
    int id = 0;
    while (parcel.dataPosition() < end) {
      final int header = parcel.readInt();
      switch (0xffff & header) {
      case 1:
        id = SafeParcelReader.readInt(parcel, header);
        set.add(Integer.valueOf(1));
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws when the last field read ended beyond end.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException((new StringBuilder(37))
          .append("Overread allowed size end=").append(end).toString(),
          parcel);
    }
    return new CommentsListYoutubeRepliesRequest(set, id);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new CommentsListYoutubeRepliesRequest[size];
  }

  // Writes only the fields recorded in setFields.
  static void writeCommentsListYoutubeRepliesRequest(final CommentsListYoutubeRepliesRequest
      object, final Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    final Set<Integer> set = object.setFields;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, object.id);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
