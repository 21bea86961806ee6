/*
 * Converts AwaitTxResponseEntity to and from a Parcel as a tagged-field object. The reader walks
 * the fields up to the end offset that validateObjectHeader returns and records each id it
 * decodes. The writer emits only the ids listed in the entity's setFields, in ascending order.
 * Field 2 holds a list of nested ExternalDeviceStatusEntity objects, fields 1 and 3 are ints and
 * field 4 is a string.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class AwaitTxResponseEntityCreator implements Parcelable.Creator<AwaitTxResponseEntity> {
  @Override
  public AwaitTxResponseEntity createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> setFields = new HashSet();
    int versionCode = 0;
    ArrayList<ExternalDeviceStatusEntity> deviceStatuses = null;
    int status = 0;
    String txId = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Fields may arrive in any order because each header is dispatched by its own id. Unknown
      // ids are handed to skipUnknownField, so the position still advances past them.
      switch (0xffff & header) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          setFields.add(Integer.valueOf(1));
          break;
        case 2:
          // Each element is built with ExternalDeviceStatusEntity.CREATOR. If field 2 never
          // appears, deviceStatuses stays null and id 2 is missing from setFields.
          deviceStatuses = SafeParcelReader.createTypedList(parcel, header, ExternalDeviceStatusEntity.CREATOR);
          setFields.add(Integer.valueOf(2));
          break;
        case 3:
          status = SafeParcelReader.readInt(parcel, header);
          setFields.add(Integer.valueOf(3));
          break;
        case 4:
          txId = SafeParcelReader.createString(parcel, header);
          setFields.add(Integer.valueOf(4));
          break;
      }
    }
    // Reaching here with the position beyond end means a field overran the object, and the partial
    // entity is discarded by throwing.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    return new AwaitTxResponseEntity(setFields, versionCode, deviceStatuses, status, txId);
  }

  @Override
  public AwaitTxResponseEntity[] newArray(int size) {
    return new AwaitTxResponseEntity[size];
  }

  static void writeToParcel(AwaitTxResponseEntity entity, Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> setFields = entity.setFields;
    if (setFields.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    // The list is written only when id 2 is marked present. An entity whose setFields lacks 2
    // sends no list even if deviceStatuses holds elements.
    if (setFields.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeTypedList(parcel, 2, entity.deviceStatuses, true);
    if (setFields.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeInt(parcel, 3, entity.status);
    if (setFields.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeString(parcel, 4, entity.txId, true);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
