/*
 * Maps a GetsignupstateEntity to and from a safe-parcel object holding an int version at id 1,
 * strings at ids 2, 3 and 5, and a boolean at id 6. The reader scans tagged fields up to the
 * header's end offset, records each id it meets in a set and passes that set to the entity.
 * writeToParcel writes only the ids in the entity's set, so a field never received is never sent
 * on.
 */
package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class SignUpStateEntityCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    HashSet fieldIds = new HashSet();
    int versionCode = 0;
    // The locals are declared in the order 5, 3, 2, while the constructor takes them as 2, 3, 5;
    // all are Strings, so a misordering would not be caught by the compiler.
    String stringField5 = null;
    String stringField3 = null;
    String stringField2 = null;
    boolean booleanField6 = false;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of a field header carry the field id
      switch (0xFFFF & header)
      {
      // Id 4 has no case, so a header whose low 16 bits are 4 lands here and is skipped, as does
      // any id above 6.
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
      case 5:
        stringField5 = SafeParcelReader.createString(parcel, header);
        fieldIds.add(Integer.valueOf(5));
        break;
      case 6:
        // An absent id 6 leaves false, which matches an explicit false unless the set is checked
        // for 6.
        booleanField6 = SafeParcelReader.readBoolean(parcel, header);
        fieldIds.add(Integer.valueOf(6));
      }
    }
    // A mismatch here means the last field ran past the end offset, so the read fails rather than
    // keep a partial entity.
    if (parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    }
    return new GetsignupstateEntity(fieldIds, versionCode, stringField2, stringField3, stringField5, booleanField6);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new GetsignupstateEntity[size];
  }

  static void writeToParcel(GetsignupstateEntity entity, Parcel parcel)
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
      SafeParcelWriter.writeString(parcel, 2, entity.stringField2, true);
    }
    if (fieldIds.contains(Integer.valueOf(3)))
    {
      SafeParcelWriter.writeString(parcel, 3, entity.stringField3, true);
    }
    // Id 5 follows id 3 directly because nothing is written for id 4, matching the reader.
    if (fieldIds.contains(Integer.valueOf(5)))
    {
      SafeParcelWriter.writeString(parcel, 5, entity.stringField5, true);
    }
    if (fieldIds.contains(Integer.valueOf(6)))
    {
      SafeParcelWriter.writeBoolean(parcel, 6, entity.booleanField6);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
