/*
 * Converts AccountField.ErrorsEntity to and from a Parcel as numbered fields: 1 version code, 2
 * message, 3 a typed list of AccountField.ErrorsEntity.ReferencesEntity, 4 location. The reader
 * fills locals from whichever ids appear and records those ids in presentFields. The writer
 * consults the same set, so only fields that were read or set go back out.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ErrorsEntityCreator
  implements Parcelable.Creator<AccountField.ErrorsEntity>
{
  @Override
  public final AccountField.ErrorsEntity createFromParcel(Parcel parcel)
  {
    String location = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    int versionCode = 0;
    // Stays null when id 3 is absent, so a missing list and an empty one differ: an empty list
    // read from the parcel still puts 3 into presentFields.
    ArrayList references = null;
    String message = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          presentFields.add(Integer.valueOf(1));
          break;
        case 2:
          message = SafeParcelReader.createString(parcel, header);
          presentFields.add(Integer.valueOf(2));
          break;
        case 3:
          references = SafeParcelReader.createTypedList(parcel, header,
              AccountField.ErrorsEntity.ReferencesEntity.CREATOR);
          presentFields.add(Integer.valueOf(3));
          break;
        case 4:
          location = SafeParcelReader.createString(parcel, header);
          presentFields.add(Integer.valueOf(4));
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // A position other than end after the loop means the fields overran their declared size, so
    // the object is rejected instead of being returned half-read.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    }
    return new AccountField.ErrorsEntity(presentFields, versionCode, message, references, location);
  }

  /**
   * Fields are written in ascending id order, 1 to 4, each guarded by presentFields; ids absent
   * from the set produce no bytes at all.
   */
  static void writeToParcel(AccountField.ErrorsEntity entity, Parcel parcel)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set fields = entity.presentFields;
    if (fields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    }
    if (fields.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(parcel, 2, entity.message, true);
    }
    if (fields.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeTypedList(parcel, 3, entity.references, true);
    }
    if (fields.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeString(parcel, 4, entity.location, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public final AccountField.ErrorsEntity[] newArray(int size)
  {
    return new AccountField.ErrorsEntity[size];
  }
}
