/*
 * Reads and writes UpgradeAccountEntity.DescriptionEntity.ReferencesEntity objects as numbered
 * fields in an Android Parcel: 1 version code, 2 url, 3 label, 4 subtitle. createFromParcel walks
 * field headers up to the object's end, stores each value it finds and records that field's id in
 * presentFields. writeToParcel does the reverse and emits only the ids found in the entity's
 * presentFields, so a round trip keeps which fields were set.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class DescriptionReferencesEntityCreator
  implements Parcelable.Creator<UpgradeAccountEntity.DescriptionEntity.ReferencesEntity>
{
  @Override
  public final UpgradeAccountEntity.DescriptionEntity.ReferencesEntity createFromParcel(Parcel parcel)
  {
    String subtitle = null;
    // end is the parcel position where this object stops; the loop reads headers only while
    // dataPosition is before it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    int versionCode = 0;
    String label = null;
    String url = null;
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
        // Unrecognised ids are skipped rather than failing, so the rest of the object still
        // parses.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Landing past end means a field read ran over the object's bounds, so parsing is rejected.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    }
    return new UpgradeAccountEntity.DescriptionEntity.ReferencesEntity(presentFields, versionCode, url, label, subtitle);
  }

  /**
   * Example: an entity whose presentFields is {1, 3} writes only versionCode and label, and
   * reading that back leaves url and subtitle null.
   */
  static void writeToParcel(UpgradeAccountEntity.DescriptionEntity.ReferencesEntity entity, Parcel parcel)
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
  public final UpgradeAccountEntity.DescriptionEntity.ReferencesEntity[] newArray(int size)
  {
    return new UpgradeAccountEntity.DescriptionEntity.ReferencesEntity[size];
  }
}
