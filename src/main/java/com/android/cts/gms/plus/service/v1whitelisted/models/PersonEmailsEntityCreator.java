/*
 * Converts PersonEntity.EmailsEntity objects, each made of a versionCode plus label and value
 * strings, to and from the SafeParcel layout. The writer emits only the fields listed in
 * presentFields. The reader fills a fresh set with the ids it meets, so a round trip keeps track
 * of which fields were set.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PersonEmailsEntityCreator
  implements Parcelable.Creator
{
  /**
   * Opens a header, writes ids 1, 2 and 3 when they are present, and then closes the header at
   * headerPosition. Every field write must come between those two calls.
   */
  static void writeEmailsEntity(PersonEntity.EmailsEntity emailsEntity, Parcel parcel)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set presentFields = emailsEntity.presentFields;
    if (presentFields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, emailsEntity.versionCode);
    }
    if (presentFields.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(parcel, 2, emailsEntity.label, true);
    }
    if (presentFields.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, emailsEntity.value, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    int versionCode = 0;
    String label = null;
    String value = null;
    // Each pass reads one header and hands the whole header to the matching read call. An entity
    // with none of the three fields yields versionCode 0, null strings and an empty presentFields.
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        presentFields.add(Integer.valueOf(1));
        break;
      case 2: 
        label = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(2));
        break;
      case 3: 
        value = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(3));
      }
    }
    // Throws if the last read moved the position past end, instead of returning an entity built
    // from a misaligned parcel.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PersonEntity.EmailsEntity(presentFields, versionCode, label, value);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    // Returns a typed array for Parcel array reads; every element starts null.
    return new PersonEntity.EmailsEntity[size];
  }
}
