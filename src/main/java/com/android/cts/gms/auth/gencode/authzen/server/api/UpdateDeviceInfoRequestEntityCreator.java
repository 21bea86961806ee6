/*
 * Converts UpdateDeviceInfoRequestEntity to and from a Parcel as a tagged-field object with six
 * fields. Ids 1, 4 and 6 are ints, 3 and 5 are strings, and 2 is a nested DeviceClassifierEntity.
 * createFromParcel records each id it decodes in setFields. writeToParcel emits only ids in that
 * set, in ascending order, and passes its flags argument to the nested write.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class UpdateDeviceInfoRequestEntityCreator implements Parcelable.Creator<UpdateDeviceInfoRequestEntity> {
  @Override
  public UpdateDeviceInfoRequestEntity createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> setFields = new HashSet();
    int versionCode = 0;
    DeviceClassifierEntity deviceClassifierEntity = null;
    String name = null;
    int status = 0;
    String token = null;
    int version = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The id is the header's low 16 bits. Ids outside 1 to 6 are skipped, and a repeated id
      // overwrites the earlier value.
      switch (0xffff & header) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          setFields.add(Integer.valueOf(1));
          break;
        case 2:
          // Built with DeviceClassifierEntity.CREATOR and cast. It remains null when id 2 is
          // absent.
          deviceClassifierEntity = (DeviceClassifierEntity)SafeParcelReader.createParcelable(parcel, header, DeviceClassifierEntity.CREATOR);
          setFields.add(Integer.valueOf(2));
          break;
        case 3:
          name = SafeParcelReader.createString(parcel, header);
          setFields.add(Integer.valueOf(3));
          break;
        case 4:
          status = SafeParcelReader.readInt(parcel, header);
          setFields.add(Integer.valueOf(4));
          break;
        case 5:
          token = SafeParcelReader.createString(parcel, header);
          setFields.add(Integer.valueOf(5));
          break;
        case 6:
          // Ints left unread stay 0. For example, a parcel carrying only ids 1 and 4 with status 0
          // yields version 0 and setFields {1, 4}, so only status is known to have been sent as 0.
          version = SafeParcelReader.readInt(parcel, header);
          setFields.add(Integer.valueOf(6));
          break;
      }
    }
    // The loop stops at end, so a larger position means the last field overran the object and the
    // read is rejected.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    return new UpdateDeviceInfoRequestEntity(setFields, versionCode, deviceClassifierEntity, name, status, token, version);
  }

  @Override
  public UpdateDeviceInfoRequestEntity[] newArray(int size) {
    return new UpdateDeviceInfoRequestEntity[size];
  }

  static void writeToParcel(UpdateDeviceInfoRequestEntity entity, Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> setFields = entity.setFields;
    if (setFields.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    if (setFields.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeParcelable(parcel, 2, entity.deviceClassifier, flags, true);
    if (setFields.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(parcel, 3, entity.name, true);
    if (setFields.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeInt(parcel, 4, entity.status);
    if (setFields.contains(Integer.valueOf(5)))
      SafeParcelWriter.writeString(parcel, 5, entity.token, true);
    // version is written only when id 6 is present, regardless of its value. A set field holding 0
    // is still sent, and an unset field holding a non-zero value is not.
    if (setFields.contains(Integer.valueOf(6)))
      SafeParcelWriter.writeInt(parcel, 6, entity.version);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
