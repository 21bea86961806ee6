/*
 * Reads and writes AttestationData in a safe-parcel layout: an object header giving its end
 * position, then tagged fields where id 1 is the version and id 2 is the payload. Reading loops
 * over field headers until that end, so unrecognised ids are skipped rather than failing, and a
 * version or payload absent from the parcel stays 0 or null.
 */
package com.android.cts.gms.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AttestationDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readObjectEnd(parcel);
    int version = 0;
    String payload = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Only the low 16 bits of the header select the field id, so a header whose low half is 2
      // reads the payload whatever its upper half holds.
      switch (0xffff & header) {
        case 1:
          version = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          payload = SafeParcelReader.readString(parcel, header);
          break;
        default:
          SafeParcelReader.skipField(parcel, header);
      }
    }
    // Stopping past end means a field ran beyond the object's declared size, which is reported as
    // an error.
    if (parcel.dataPosition() != end) {
      StringBuilder sb = new StringBuilder(37);
      sb.append("Overread allowed size end=");
      sb.append(end);
      throw new SafeParcelReadException(sb.toString(), parcel);
    }
    return new AttestationData(version, payload);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AttestationData[size];
  }

  static void write(AttestationData data, Parcel dest) {
    int start = SafeParcelWriter.beginObject(dest, 20293);
    SafeParcelWriter.writeInt(dest, 1, data.version);
    SafeParcelWriter.writeString(dest, 2, data.payload, false);
    SafeParcelWriter.finishObject(dest, start);
  }
}
