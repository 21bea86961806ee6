/*
 * Converts PersonEntity.ImageEntity objects, each made of a versionCode plus url and type strings,
 * to and from the SafeParcel layout. The writer emits ids 1, 2 and 4 only when they are listed in
 * presentFields, and the reader rebuilds that set from the ids it finds.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PersonImageEntityCreator
  implements Parcelable.Creator
{
  static void writeImageEntity(PersonEntity.ImageEntity imageEntity, Parcel parcel)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set presentFields = imageEntity.presentFields;
    if (presentFields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, imageEntity.versionCode);
    }
    if (presentFields.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(parcel, 2, imageEntity.url, true);
    }
    if (presentFields.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeString(parcel, 4, imageEntity.type, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    // Fields that are never read keep these defaults. For example, a parcel holding only id 2
    // yields versionCode 0, a null type and presentFields {2}.
    int versionCode = 0;
    String url = null;
    String type = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      // Id 3 has no field here and is passed over, like any other unknown id.
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        presentFields.add(Integer.valueOf(1));
        break;
      case 2: 
        url = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(2));
        break;
      case 4: 
        type = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(4));
      }
    }
    // Any read that moved past end throws here rather than returning a partially filled entity.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PersonEntity.ImageEntity(presentFields, versionCode, url, type);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new PersonEntity.ImageEntity[size];
  }
}
