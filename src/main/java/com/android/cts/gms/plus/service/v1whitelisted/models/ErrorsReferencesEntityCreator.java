/*
 * Parcels AccountField.ErrorsEntity.ReferencesEntity as four numbered fields: version code, url,
 * label and subtitle. Reading collects whichever ids occur before the object's end into
 * presentFields and passes them, with the values, to the entity constructor. Writing checks that
 * set field by field, so only recorded fields are emitted.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ErrorsReferencesEntityCreator
  implements Parcelable.Creator<AccountField.ErrorsEntity.ReferencesEntity>
{
  @Override
  public final AccountField.ErrorsEntity.ReferencesEntity createFromParcel(Parcel parcel)
  {
    // Defaults for absent fields: the strings stay null and versionCode stays 0, and no id is
    // added for them.
    String subtitle = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    int versionCode = 0;
    String label = null;
    String url = null;
    // Fields may arrive in any order and the loop accepts repeats; a repeated id overwrites the
    // earlier value, while presentFields, being a set, keeps one entry for it.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          presentFields.add(Integer.valueOf(1));
          break;
        case 2:
          url = SafeParcelReader.createString(parcel, header);
          presentFields.add(Integer.valueOf(2));
          break;
        case 3:
          label = SafeParcelReader.createString(parcel, header);
          presentFields.add(Integer.valueOf(3));
          break;
        case 4:
          subtitle = SafeParcelReader.createString(parcel, header);
          presentFields.add(Integer.valueOf(4));
          break;
        default:
          // Skipping unknown ids keeps parsing aligned on the next header.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if reading stopped anywhere but exactly at end.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    }
    return new AccountField.ErrorsEntity.ReferencesEntity(presentFields, versionCode, url, label, subtitle);
  }

  /**
   * Example: with presentFields {1, 2, 4} this writes versionCode, url and subtitle, and label is
   * left out even if the entity holds one.
   */
  static void writeToParcel(AccountField.ErrorsEntity.ReferencesEntity entity, Parcel parcel)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set fields = entity.presentFields;
    if (fields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    }
    if (fields.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(parcel, 2, entity.url, true);
    }
    if (fields.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, entity.label, true);
    }
    if (fields.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeString(parcel, 4, entity.subtitle, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public final AccountField.ErrorsEntity.ReferencesEntity[] newArray(int size)
  {
    return new AccountField.ErrorsEntity.ReferencesEntity[size];
  }
}
