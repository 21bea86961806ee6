/*
 * Parcels AccountField.LabelEntity as a version code (id 1), a typed list of
 * AccountField.LabelEntity.ReferencesEntity (id 2) and a type string (id 3). The reader walks
 * headers to the object's end, keeping each value it meets and recording the ids in presentFields.
 * The writer emits only the ids present in the entity's set, in ascending order.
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

public final class LabelEntityCreator
  implements Parcelable.Creator<AccountField.LabelEntity>
{
  @Override
  public final AccountField.LabelEntity createFromParcel(Parcel parcel)
  {
    String type = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    int versionCode = 0;
    // Null when id 2 never appears; an empty list read from the parcel still marks id 2 as
    // present.
    ArrayList references = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          presentFields.add(Integer.valueOf(1));
          break;
        case 2:
          references = SafeParcelReader.createTypedList(parcel, header,
              AccountField.LabelEntity.ReferencesEntity.CREATOR);
          presentFields.add(Integer.valueOf(2));
          break;
        case 3:
          type = SafeParcelReader.createString(parcel, header);
          presentFields.add(Integer.valueOf(3));
          break;
        default:
          // Ids other than 1 to 3 are skipped rather than rejected.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // After the loop the position is at or past end; past end means a field overran the object.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    }
    return new AccountField.LabelEntity(presentFields, versionCode, references, type);
  }

  /**
   * Example: presentFields {2, 3} writes the references list and the type, but no version code.
   */
  static void writeToParcel(AccountField.LabelEntity entity, Parcel parcel)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set fields = entity.presentFields;
    if (fields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    }
    if (fields.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeTypedList(parcel, 2, entity.references, true);
    }
    if (fields.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, entity.type, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public final AccountField.LabelEntity[] newArray(int size)
  {
    return new AccountField.LabelEntity[size];
  }
}
