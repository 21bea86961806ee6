/*
 * Parcels AccountField.LabelEntity.ReferencesEntity with the same four ids as the other references
 * creators: 1 version code, 2 url, 3 label, 4 subtitle. createFromParcel gathers the ids and
 * values present until the object's end and passes them to the entity. writeToParcel emits only
 * the ids in the entity's presentFields, so which fields are present survives a round trip.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class LabelReferencesEntityCreator
  implements Parcelable.Creator<AccountField.LabelEntity.ReferencesEntity>
{
  @Override
  public final AccountField.LabelEntity.ReferencesEntity createFromParcel(Parcel parcel)
  {
    // Each local keeps its default, null or 0, if its id is missing, and that id then stays out of
    // presentFields.
    String subtitle = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    int versionCode = 0;
    String label = null;
    String url = null;
    // dataPosition advances with each field read, so the loop ends once it reaches or passes end.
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
          // Unknown ids are passed over so that later known fields still parse.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Overrunning end means a field was longer than the object allowed, so parsing fails instead
    // of returning.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    }
    return new AccountField.LabelEntity.ReferencesEntity(presentFields, versionCode, url, label, subtitle);
  }

  /**
   * With presentFields {1, 4} only versionCode and subtitle are written; url and label are dropped
   * even if set.
   */
  static void writeToParcel(AccountField.LabelEntity.ReferencesEntity entity, Parcel parcel)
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
  public final AccountField.LabelEntity.ReferencesEntity[] newArray(int size)
  {
    return new AccountField.LabelEntity.ReferencesEntity[size];
  }
}
