/*
 * Converts CheckServerAuthResult to and from the SafeParcel layout, with field 1 as versionCode, 2
 * as success and 3 as a typed list of Scope; the writer and reader must keep these IDs in step.
 */
package com.android.cts.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Scope;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class CheckServerAuthResultCreator implements Parcelable.Creator {
  static void writeToParcel(CheckServerAuthResult result, Parcel out) {
    int end = SafeParcelWriter.beginObjectHeader(out, 20293);
    SafeParcelWriter.writeInt(out, 1, result.versionCode);
    SafeParcelWriter.writeBoolean(out, 2, result.success);
    SafeParcelWriter.writeTypedList(out, 3, result.scopes, false);
    SafeParcelWriter.finishObjectHeader(out, end);
  }

  @Override
  public final Object createFromParcel(Parcel p) {
    int end = SafeParcelReader.readHeader(p);
    // Fields absent from the parcel keep these defaults, so a missing scopes field leaves the list
    // null and success false.
    boolean success = false;
    int versionCode = 0;
    ArrayList list = null;
    while (p.dataPosition() < end) {
      int field = p.readInt();
      // Field IDs come from the low 16 bits of each header; unrecognized IDs are skipped rather
      // than failing the read.
      switch (0xffff & field) {
        case 1:
          versionCode = SafeParcelReader.readInt(p, field);
          break;
        case 2:
          success = SafeParcelReader.readBoolean(p, field);
          break;
        case 3:
          list = SafeParcelReader.readTypedList(p, field, Scope.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(p, field);
          break;
      }
    }
    // Any position past end means a field overran the object's declared size, which throws.
    if (p.dataPosition() == end) {
      return new CheckServerAuthResult(versionCode, success, list);
    }
    throw new SafeParcelReadException("Overread allowed size end=" + end, p);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CheckServerAuthResult[size];
  }
}
