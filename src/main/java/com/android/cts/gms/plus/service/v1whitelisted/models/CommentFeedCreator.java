/*
 * Reads and writes a CommentFeed as a tagged-field parcel. createFromParcel walks the fields up to
 * the object's end, records each field id it sees in a set and builds the feed from them.
 * writeCommentFeed emits only the fields whose ids are in the object's setFields. Field ids 1, 2,
 * 4 and 7 carry id, text, items and nextPageToken in both directions, so the two methods must keep
 * the same numbering.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class CommentFeedCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    // end is the parcel position where this object stops, and every field read must finish at or
    // before it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    final Set<Integer> set = new HashSet<>();
    int id = 0;
    ArrayList<CommentEntity> items = null;
    String text = null;
    String nextPageToken = null;
    while (parcel.dataPosition() < end) {
      final int header = parcel.readInt();
      // Only the low 16 bits pick the field, so a header of 0x00100004 selects case 4. A repeated
      // id overwrites the earlier value, and unknown ids are skipped rather than failing the read.
      switch (0xffff & header) {
      case 1:
        id = SafeParcelReader.readInt(parcel, header);
        set.add(Integer.valueOf(1));
        break;
      case 2:
        text = SafeParcelReader.createString(parcel, header);
        set.add(Integer.valueOf(2));
        break;
      case 4:
        items = SafeParcelReader.createTypedList(parcel, header, CommentEntity.CREATOR);
        set.add(Integer.valueOf(4));
        break;
      case 7:
        nextPageToken = SafeParcelReader.createString(parcel, header);
        set.add(Integer.valueOf(7));
        break;
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // The loop stops once the position reaches end, so a position past end means a field ran over
    // the object's bound.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException((new StringBuilder(37))
          .append("Overread allowed size end=").append(end).toString(),
          parcel);
    }
    // Fields that never appeared keep 0 or null and are absent from set.
    return new CommentFeed(set, id, text, items, nextPageToken);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new CommentFeed[size];
  }

  // Writes only the fields recorded in setFields.
  static void writeCommentFeed(final CommentFeed object, final Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    final Set<Integer> set = object.setFields;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, object.id);
    }
    if (set.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(parcel, 2, object.text, true);
    }
    if (set.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeTypedList(parcel, 4, object.items, true);
    }
    if (set.contains(Integer.valueOf(7))) {
      SafeParcelWriter.writeString(parcel, 7, object.nextPageToken, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
