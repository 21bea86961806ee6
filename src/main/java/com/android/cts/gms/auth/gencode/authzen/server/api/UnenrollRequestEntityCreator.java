/*
 * Converts UnenrollRequestEntity to and from a Parcel as a tagged-field object holding an int
 * versionCode (id 1) and a string deviceId (id 2). createFromParcel records the ids it decodes,
 * and writeToParcel writes only the ids found in the entity's setFields. A round trip therefore
 * keeps both the values and the record of which fields were present.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class UnenrollRequestEntityCreator implements Parcelable.Creator<UnenrollRequestEntity> {
  @Override
  public UnenrollRequestEntity createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> setFields = new HashSet();
    int versionCode = 0;
    String deviceId = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header select the field. Ids other than 1 and 2 are skipped so that
      // the loop continues.
      switch (0xffff & header) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          setFields.add(Integer.valueOf(1));
          break;
        case 2:
          // If id 2 never appears, deviceId stays null and setFields omits 2.
          deviceId = SafeParcelReader.createString(parcel, header);
          setFields.add(Integer.valueOf(2));
          break;
      }
    }
    // The loop ends once the position reaches end, so a different position here means a field
    // overran the object.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    return new UnenrollRequestEntity(setFields, versionCode, deviceId);
  }

  @Override
  public UnenrollRequestEntity[] newArray(int size) {
    return new UnenrollRequestEntity[size];
  }

  static void writeToParcel(UnenrollRequestEntity entity, Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> setFields = entity.setFields;
    if (setFields.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    // For example, setFields {2} writes only deviceId, and reading it back gives versionCode 0
    // with setFields {2}.
    if (setFields.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeString(parcel, 2, entity.deviceId, true);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
