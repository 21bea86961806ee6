/*
 * Reads and writes AuthAccountResult in the SafeParcel layout; its only field is versionCode,
 * under field ID 1.
 */
package com.android.cts.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AuthAccountResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel p) {
    int end = SafeParcelReader.readHeader(p);
    int versionCode = 0;
    while (p.dataPosition() < end) {
      int field = p.readInt();
      // The low 16 bits of the field header select the field ID; unknown IDs are skipped, so
      // parcels carrying extra fields still parse.
      switch (0xffff & field) {
        case 1:
          versionCode = SafeParcelReader.readInt(p, field);
          break;
        default:
          SafeParcelReader.skipUnknownField(p, field);
          break;
      }
    }
    // Reading stops at end; a position past it means a field claimed more bytes than the header
    // allowed, so the parcel is rejected.
    if (p.dataPosition() == end) {
      return new AuthAccountResult(versionCode);
    }
    throw new SafeParcelReadException("Overread allowed size end=" + end, p);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AuthAccountResult[size];
  }

  static void writeToParcel(AuthAccountResult result, Parcel out) {
    int end = SafeParcelWriter.beginObjectHeader(out, 20293);
    SafeParcelWriter.writeInt(out, 1, result.versionCode);
    SafeParcelWriter.finishObjectHeader(out, end);
  }
}
