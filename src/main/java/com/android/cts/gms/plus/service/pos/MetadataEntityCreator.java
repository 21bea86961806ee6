/*
 * Converts a plusone's MetadataEntity to and from a safe-parcel object with six ids: the version,
 * two longs, a nested GlobalCountsEntity and two strings. The reader loops over tagged fields up
 * to the end offset from the header, hands id 4 to GlobalCountsEntity.CREATOR, and keeps the ids
 * it saw in a set passed to the entity. writeToParcel mirrors the reader: it emits each id only
 * when the entity's set holds it, and it forwards the caller's flags to the nested object.
 */
package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.plus.service.pos.PlusonesEntity.MetadataEntity;
import com.android.cts.gms.plus.service.pos.PlusonesEntity.MetadataEntity.GlobalCountsEntity;

import java.util.HashSet;
import java.util.Set;

public final class MetadataEntityCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Every field of this object lies before this offset, and the loop stops once the position
    // reaches it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    HashSet fieldIds = new HashSet();
    int versionCode = 0;
    long longField2 = 0L;
    long longField3 = 0L;
    // If id 4 never appears the nested object stays null, and id 4 stays out of the set.
    GlobalCountsEntity globalCounts = null;
    String stringField5 = null;
    String stringField6 = null;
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
        longField2 = SafeParcelReader.readLong(parcel, header);
        fieldIds.add(Integer.valueOf(2));
        break;
      case 3:
        longField3 = SafeParcelReader.readLong(parcel, header);
        fieldIds.add(Integer.valueOf(3));
        break;
      case 4:
        // The cast relies on GlobalCountsEntity.CREATOR yielding a GlobalCountsEntity; any other
        // type ends the read with a ClassCastException.
        globalCounts = (GlobalCountsEntity)SafeParcelReader.createParcelable(parcel, header, GlobalCountsEntity.CREATOR);
        fieldIds.add(Integer.valueOf(4));
        break;
      case 5:
        stringField5 = SafeParcelReader.createString(parcel, header);
        fieldIds.add(Integer.valueOf(5));
        break;
      case 6:
        stringField6 = SafeParcelReader.createString(parcel, header);
        fieldIds.add(Integer.valueOf(6));
      }
    }
    // A position past end means some field, possibly the nested one, consumed more bytes than this
    // object declared, so the read fails instead of returning mixed data.
    if (parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    }
    // The arguments follow id order 1 to 6, and so do the writes in writeToParcel.
    return new PlusonesEntity.MetadataEntity(fieldIds, versionCode, longField2, longField3, globalCounts, stringField5, stringField6);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new MetadataEntity[size];
  }

  /**
   * flags matters only for the nested parcelable at id 4; the int, long and string writes take no
   * flags.
   */
  static void writeToParcel(MetadataEntity entity, Parcel parcel, int flags)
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
      SafeParcelWriter.writeLong(parcel, 2, entity.longField2);
    }
    if (fieldIds.contains(Integer.valueOf(3)))
    {
      SafeParcelWriter.writeLong(parcel, 3, entity.longField3);
    }
    if (fieldIds.contains(Integer.valueOf(4)))
    {
      SafeParcelWriter.writeParcelable(parcel, 4, entity.globalCounts, flags, true);
    }
    if (fieldIds.contains(Integer.valueOf(5)))
    {
      SafeParcelWriter.writeString(parcel, 5, entity.stringField5, true);
    }
    if (fieldIds.contains(Integer.valueOf(6)))
    {
      SafeParcelWriter.writeString(parcel, 6, entity.stringField6, true);
    }
    // This call must come after the last field and use the offset from beginObjectHeader, so that
    // the object spans every field written above.
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
