/*
 * Serializes a PeopleEntity, nested in GetPeopleEntity, as a safe-parcel object holding an int
 * version at id 1 and four strings at ids 2 to 5. createFromParcel reads tagged fields up to the
 * header's end offset, notes each id in a set and builds the entity from whatever fields appeared.
 * writeToParcel writes back only the ids in the entity's set, in ascending order, so a parcel
 * passes through without gaining fields its sender never set.
 */
package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.plus.service.pos.GetPeopleEntity.PeopleEntity;

import java.util.HashSet;
import java.util.Set;

public final class PeopleEntityCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    HashSet fieldIds = new HashSet();
    int versionCode = 0;
    // The locals are declared in the order 4, 3, 2, 5, but all are Strings, so swapping two of
    // them in the constructor call would still compile and silently exchange their values.
    String stringField4 = null;
    String stringField3 = null;
    String stringField2 = null;
    String stringField5 = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of a field header carry the field id
      switch (0xFFFF & header)
      {
      // Ids outside 1 to 5 are skipped; a header whose low 16 bits are 6 leaves every local
      // unchanged.
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        fieldIds.add(Integer.valueOf(1));
        break;
      case 2:
        stringField2 = SafeParcelReader.createString(parcel, header);
        fieldIds.add(Integer.valueOf(2));
        break;
      case 3:
        stringField3 = SafeParcelReader.createString(parcel, header);
        fieldIds.add(Integer.valueOf(3));
        break;
      case 4:
        stringField4 = SafeParcelReader.createString(parcel, header);
        fieldIds.add(Integer.valueOf(4));
        break;
      case 5:
        stringField5 = SafeParcelReader.createString(parcel, header);
        fieldIds.add(Integer.valueOf(5));
      }
    }
    // Because the loop exits only at or past end, inequality here means the last field overran the
    // object, and the read fails.
    if (parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    }
    // The arguments go in id order 2 to 5, which is not the order the locals were declared in.
    return new PeopleEntity(fieldIds, versionCode, stringField2, stringField3, stringField4, stringField5);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new PeopleEntity[size];
  }

  static void writeToParcel(PeopleEntity entity, Parcel parcel)
  {
    // 20293 is the safe-parcel object header id
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set fieldIds = entity.fieldIds;
    // Each write depends on the set; for example, an entity read from a parcel that held only ids
    // 1 and 3 writes back just those two fields.
    if (fieldIds.contains(Integer.valueOf(1)))
    {
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    }
    if (fieldIds.contains(Integer.valueOf(2)))
    {
      SafeParcelWriter.writeString(parcel, 2, entity.stringField2, true);
    }
    if (fieldIds.contains(Integer.valueOf(3)))
    {
      SafeParcelWriter.writeString(parcel, 3, entity.stringField3, true);
    }
    if (fieldIds.contains(Integer.valueOf(4)))
    {
      SafeParcelWriter.writeString(parcel, 4, entity.stringField4, true);
    }
    if (fieldIds.contains(Integer.valueOf(5)))
    {
      SafeParcelWriter.writeString(parcel, 5, entity.stringField5, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
