/*
 * Parcels UpgradeAccountEntity.FormEntity, which carries a version code (id 1) and a typed list of
 * AccountField entries (id 2). createFromParcel reads headers until the object's end and records
 * each id it sees in presentFields. writeToParcel writes back only the ids in that set.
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

public final class FormEntityCreator
  implements Parcelable.Creator<UpgradeAccountEntity.FormEntity>
{
  @Override
  public final UpgradeAccountEntity.FormEntity createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    int versionCode = 0;
    // Null when id 2 is absent; the list elements are rebuilt through AccountField.CREATOR.
    ArrayList fields = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          presentFields.add(Integer.valueOf(1));
          break;
        case 2:
          fields = SafeParcelReader.createTypedList(parcel, header, AccountField.CREATOR);
          presentFields.add(Integer.valueOf(2));
          break;
        default:
          // Any other id is skipped so the remaining fields still parse.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Ending anywhere but end means the fields overran the object, so parsing fails with
    // SafeParcelParseException.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    }
    return new UpgradeAccountEntity.FormEntity(presentFields, versionCode, fields);
  }

  /**
   * An entity with presentFields {1} writes only the version code, even when its fields list is
   * non-null.
   */
  static void writeToParcel(UpgradeAccountEntity.FormEntity entity, Parcel parcel)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set fields = entity.presentFields;
    if (fields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    }
    if (fields.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeTypedList(parcel, 2, entity.fields, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public final UpgradeAccountEntity.FormEntity[] newArray(int size)
  {
    return new UpgradeAccountEntity.FormEntity[size];
  }
}
