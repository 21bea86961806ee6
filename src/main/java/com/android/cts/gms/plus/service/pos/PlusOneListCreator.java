/*
 * Reads and writes a PlusOneList as a safe-parcel object: an int version at id 1, a string at id 2
 * and a typed list of PlusonesEntity items at id 3, each parsed by PlusonesEntity.CREATOR. Reading
 * collects the ids of the fields seen into a set that the list keeps, and writing emits only those
 * ids, in ascending order.
 */
package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PlusOneListCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    HashSet fieldIds = new HashSet();
    // This stays null when id 3 is absent; an empty list arriving under id 3 still records the id.
    ArrayList plusones = null;
    int versionCode = 0;
    String stringField2 = null;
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
        stringField2 = SafeParcelReader.createString(parcel, header);
        fieldIds.add(Integer.valueOf(2));
        break;
      case 3:
        // Each element is parsed by the nested creator, and any exception it throws passes out of
        // this method, abandoning the whole list.
        plusones = SafeParcelReader.createTypedList(parcel, header, PlusonesEntity.CREATOR);
        fieldIds.add(Integer.valueOf(3));
      }
    }
    // Hitting this means the last field read past the end offset, so the read stops with an error
    // rather than returning a partial list.
    if (parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    }
    return new PlusOneList(fieldIds, versionCode, stringField2, plusones);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new PlusOneList[size];
  }

  static void writeToParcel(PlusOneList plusOneList, Parcel parcel)
  {
    // 20293 is the safe-parcel object header id
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set fieldIds = plusOneList.fieldIds;
    if (fieldIds.contains(Integer.valueOf(1)))
    {
      SafeParcelWriter.writeInt(parcel, 1, plusOneList.versionCode);
    }
    if (fieldIds.contains(Integer.valueOf(2)))
    {
      SafeParcelWriter.writeString(parcel, 2, plusOneList.stringField2, true);
    }
    if (fieldIds.contains(Integer.valueOf(3)))
    {
      // Unlike the metadata writer, this method takes no flags and passes none for the list items.
      SafeParcelWriter.writeTypedList(parcel, 3, plusOneList.plusones, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
