/*
 * Parcels AccountField.OptionsEntity as three numbered fields: version code (1), label (2) and
 * value (3). Reading keeps the values and ids it finds before the object's end and builds the
 * entity from them. Writing emits only the ids listed in the entity's presentFields.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class OptionsEntityCreator
  implements Parcelable.Creator<AccountField.OptionsEntity>
{
  @Override
  public final AccountField.OptionsEntity createFromParcel(Parcel parcel)
  {
    // Absent fields leave value and label null and versionCode at 0.
    String value = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    int versionCode = 0;
    String label = null;
    // Example: a parcel holding ids 3 then 1 yields value and versionCode, leaves label null and
    // gives presentFields {1, 3}; order in the parcel doesn't matter.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header) {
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
          break;
        default:
          // Unknown ids are skipped so the loop stays on field boundaries.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Fails the parse when the fields ran past end.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    }
    return new AccountField.OptionsEntity(presentFields, versionCode, label, value);
  }

  /**
   * Writes ids 1 to 3 in order, each only when its id is in presentFields.
   */
  static void writeToParcel(AccountField.OptionsEntity entity, Parcel parcel)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set fields = entity.presentFields;
    if (fields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    }
    if (fields.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(parcel, 2, entity.label, true);
    }
    if (fields.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, entity.value, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public final AccountField.OptionsEntity[] newArray(int size)
  {
    return new AccountField.OptionsEntity[size];
  }
}
