/*
 * Converts AwaitTxRequestEntity to and from a Parcel as a tagged-field object. createFromParcel
 * reads fields until the object's end offset and records the id of each field it finds. The static
 * writeToParcel writes only the ids held in the entity's setFields, so which fields are present
 * survives a round trip. Fields 1 and 2 are ints and field 3 is a string.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class AwaitTxRequestEntityCreator implements Parcelable.Creator<AwaitTxRequestEntity> {
  @Override
  public AwaitTxRequestEntity createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> setFields = new HashSet();
    int versionCode = 0;
    int timeout = 0;
    String txId = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is the low 16 bits of the header. A repeated id overwrites the earlier value,
      // and the set keeps one entry for it. Ids other than 1 to 3 go to skipUnknownField.
      switch (0xffff & header) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          setFields.add(Integer.valueOf(1));
          break;
        case 2:
          timeout = SafeParcelReader.readInt(parcel, header);
          setFields.add(Integer.valueOf(2));
          break;
        case 3:
          txId = SafeParcelReader.createString(parcel, header);
          setFields.add(Integer.valueOf(3));
          break;
      }
    }
    // The loop exits as soon as the position reaches end, so any other position means the last
    // field was read past the object's bounds.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    return new AwaitTxRequestEntity(setFields, versionCode, timeout, txId);
  }

  @Override
  public AwaitTxRequestEntity[] newArray(int size) {
    return new AwaitTxRequestEntity[size];
  }

  static void writeToParcel(AwaitTxRequestEntity entity, Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> setFields = entity.setFields;
    // For example, setFields {1, 3} writes versionCode and txId only, and reading that back gives
    // timeout 0 with setFields {1, 3}.
    if (setFields.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    if (setFields.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeInt(parcel, 2, entity.timeout);
    if (setFields.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(parcel, 3, entity.txId, true);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
