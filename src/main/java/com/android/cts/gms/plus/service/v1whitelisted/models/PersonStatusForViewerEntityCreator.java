/*
 * Converts PersonEntity.StatusForViewerEntity objects to and from the SafeParcel layout.
 * versionCode is carried at id 1 and the sharingAllowed flag at id 4, and both sides track which
 * of them is present through presentFields.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PersonStatusForViewerEntityCreator
  implements Parcelable.Creator
{
  static void writeStatusForViewerEntity(PersonEntity.StatusForViewerEntity statusForViewerEntity, Parcel parcel)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set presentFields = statusForViewerEntity.presentFields;
    if (presentFields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, statusForViewerEntity.versionCode);
    }
    // When id 4 is absent the flag is not written, so the reader leaves sharingAllowed false and
    // keeps 4 out of presentFields. A false flag that was never set therefore differs from an
    // explicit false only in the set.
    if (presentFields.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeBoolean(parcel, 4, statusForViewerEntity.sharingAllowed);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    int versionCode = 0;
    boolean sharingAllowed = false;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      // Ids 2 and 3, and any other unhandled id, are passed over.
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        presentFields.add(Integer.valueOf(1));
        break;
      case 4: 
        sharingAllowed = SafeParcelReader.readBoolean(parcel, header);
        presentFields.add(Integer.valueOf(4));
      }
    }
    // Throws if the last read moved the position past end, for example with end at 40 and the
    // position left at 44.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PersonEntity.StatusForViewerEntity(presentFields, versionCode, sharingAllowed);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new PersonEntity.StatusForViewerEntity[size];
  }
}
