/*
 * Converts SyncTxRequestEntity to and from a Parcel as a tagged-field object with an int
 * versionCode (1) and two strings, txId (2) and payload (3). createFromParcel notes each id it
 * decodes so that the entity knows which fields were sent. writeToParcel uses that same set to
 * decide which fields to emit, so the two methods must agree on the id for each field.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class SyncTxRequestEntityCreator implements Parcelable.Creator<SyncTxRequestEntity> {
  @Override
  public SyncTxRequestEntity createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> setFields = new HashSet();
    int versionCode = 0;
    String txId = null;
    String payload = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Masking with 0xffff keeps only the id part of the header. The full header is still passed
      // to each reader call, which needs it to consume the field.
      switch (0xffff & header) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          setFields.add(Integer.valueOf(1));
          break;
        case 2:
          txId = SafeParcelReader.createString(parcel, header);
          setFields.add(Integer.valueOf(2));
          break;
        case 3:
          // A string field absent from the parcel leaves payload null and id 3 unrecorded, so a
          // null payload alone does not show whether it was sent.
          payload = SafeParcelReader.createString(parcel, header);
          setFields.add(Integer.valueOf(3));
          break;
      }
    }
    // Any position other than end after the loop means a field crossed the object's bounds, so
    // reading fails instead of returning a partial entity.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    return new SyncTxRequestEntity(setFields, versionCode, txId, payload);
  }

  @Override
  public SyncTxRequestEntity[] newArray(int size) {
    return new SyncTxRequestEntity[size];
  }

  static void writeToParcel(SyncTxRequestEntity entity, Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> setFields = entity.setFields;
    if (setFields.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    if (setFields.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeString(parcel, 2, entity.txId, true);
    // For example, setFields {1, 2} writes versionCode and txId but no payload, even when payload
    // is non-null.
    if (setFields.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(parcel, 3, entity.payload, true);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
