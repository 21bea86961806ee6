/*
 * Converts PersonEntity.NameEntity objects to and from the SafeParcel layout. Only versionCode, at
 * id 1, is carried, so a round trip keeps nothing beyond the version and whether it was set.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PersonNameEntityCreator
  implements Parcelable.Creator
{
  static void writeNameEntity(PersonEntity.NameEntity nameEntity, Parcel parcel)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    if (nameEntity.presentFields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, nameEntity.versionCode);
    }
    // The header is closed even when id 1 is absent. That leaves an empty object, which the reader
    // decodes with versionCode 0 and an empty presentFields.
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      // Every id other than 1 is passed over, so the loop still reaches end on a parcel with extra
      // fields.
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        // This sole handled case needs no break because it ends the switch; a case added after it
        // would need one.
        presentFields.add(Integer.valueOf(1));
      }
    }
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PersonEntity.NameEntity(presentFields, versionCode);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new PersonEntity.NameEntity[size];
  }
}
