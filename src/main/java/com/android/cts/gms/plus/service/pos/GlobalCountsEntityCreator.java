/*
 * Reads and writes a GlobalCountsEntity as a safe-parcel object holding an int version at id 1, a
 * double score at id 2 and a typed list of PersonEntity items at id 3. Reading walks the tagged
 * fields up to the header's end offset and collects each id it sees into a set, which the entity
 * keeps. Writing consults that set, so only fields that were read or marked present go out.
 * PersonEntity.CREATOR parses each list element.
 */
package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.plus.service.pos.PlusonesEntity.MetadataEntity.GlobalCountsEntity;
import com.android.cts.gms.plus.service.pos.PlusonesEntity.MetadataEntity.GlobalCountsEntity.PersonEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class GlobalCountsEntityCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    HashSet fieldIds = new HashSet();
    // These defaults hold when a field is absent: score stays 0.0 and persons stays null rather
    // than becoming an empty list.
    double score = 0.0D;
    ArrayList persons = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of a field header carry the field id
      switch (0xFFFF & header)
      {
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        fieldIds.add(Integer.valueOf(1));
        break;
      case 2:
        score = SafeParcelReader.readDouble(parcel, header);
        fieldIds.add(Integer.valueOf(2));
        break;
      case 3:
        // Id 3 is recorded even when the list turns out empty, so an empty list and a missing
        // field stay distinguishable through the set.
        persons = SafeParcelReader.createTypedList(parcel, header, PersonEntity.CREATOR);
        fieldIds.add(Integer.valueOf(3));
      }
    }
    // Reaching here with the position past end means a field overran this object, and the message
    // carries the end offset.
    if (parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    }
    return new GlobalCountsEntity(fieldIds, versionCode, score, persons);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new GlobalCountsEntity[size];
  }

  static void writeToParcel(GlobalCountsEntity entity, Parcel parcel)
  {
    // 20293 is the safe-parcel object header id
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set fieldIds = entity.fieldIds;
    if (fieldIds.contains(Integer.valueOf(1)))
    {
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    }
    if (fieldIds.contains(Integer.valueOf(2)))
    {
      SafeParcelWriter.writeDouble(parcel, 2, entity.score);
    }
    if (fieldIds.contains(Integer.valueOf(3)))
    {
      // List items go out under id 3 after the score, which keeps the ids in ascending order, the
      // same order the reader's cases use.
      SafeParcelWriter.writeTypedList(parcel, 3, entity.persons, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
