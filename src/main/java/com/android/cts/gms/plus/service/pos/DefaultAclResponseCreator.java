/*
 * Reads and writes a Getdefaultaclresponse as a safe-parcel object that holds an int version at id
 * 1 and one string at id 2. createFromParcel reads tagged fields up to the end offset taken from
 * the object header, records in a set each id it meets, and hands that set to the response.
 * writeToParcel checks the same set, so a field absent when read is also left out when written.
 */
package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class DefaultAclResponseCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // The returned offset marks where this object's fields stop, and the loop below reads up to
    // it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    HashSet fieldIds = new HashSet();
    int versionCode = 0;
    String defaultAcl = null;
    // Fields may come in any order; a repeated id overwrites the earlier value, while the set
    // still holds one entry for it.
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of a field header carry the field id
      switch (0xFFFF & header)
      {
      default:
        // Any other id, for example a header whose low 16 bits are 3, is skipped, so an unexpected
        // field does not stop the read.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        fieldIds.add(Integer.valueOf(1));
        break;
      case 2:
        defaultAcl = SafeParcelReader.createString(parcel, header);
        fieldIds.add(Integer.valueOf(2));
      }
    }
    // The loop only exits at or past end, so a mismatch here means the last field ran beyond this
    // object's length, and the read fails instead of returning a partly read response.
    if (parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    }
    return new Getdefaultaclresponse(fieldIds, versionCode, defaultAcl);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new Getdefaultaclresponse[size];
  }

  static void writeToParcel(Getdefaultaclresponse response, Parcel parcel)
  {
    // 20293 is the safe-parcel object header id
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set fieldIds = response.fieldIds;
    // Ids missing from the set produce no bytes at all; a response without id 2 writes no string
    // field rather than a null one.
    if (fieldIds.contains(Integer.valueOf(1)))
    {
      SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
    }
    if (fieldIds.contains(Integer.valueOf(2)))
    {
      SafeParcelWriter.writeString(parcel, 2, response.defaultAcl, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
