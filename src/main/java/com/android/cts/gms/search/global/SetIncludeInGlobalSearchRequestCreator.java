/*
 * Reads and writes SetIncludeInGlobalSearchCall$Request in the safe-parcel layout: the version
 * code under id 1000, the source package name as a string under 1 and the include flag as a
 * boolean under 2. readFromParcel accepts the fields in any order and skips unknown ids.
 * writeToParcel emits 1000, 1 and 2.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator for {@link SetIncludeInGlobalSearchCall$Request} objects.
 */
public final class SetIncludeInGlobalSearchRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readFromParcel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SetIncludeInGlobalSearchCall$Request[size];
  }

  public static SetIncludeInGlobalSearchCall$Request readFromParcel(Parcel parcel) {
    int size = SafeParcelReader.readHeader(parcel);
    // Fields missing from the parcel leave include false, the package name null and the version
    // code 0.
    boolean include = false;
    String sourcePackageName = null;
    int versionCode = 0;
    while (parcel.dataPosition() < size) {
      int param = parcel.readInt();
      // Only the low 16 bits of the field header choose the case; the full header is passed to
      // each reader so it can find the field's length.
      switch (0xFFFF & param) {
        case 1:
          sourcePackageName = SafeParcelReader.createString(parcel, param);
          break;
        case 2:
          include = SafeParcelReader.readBoolean(parcel, param);
          break;
        case 1000:
          versionCode = SafeParcelReader.readInt(parcel, param);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, param);
          break;
      }
    }
    // Throws if the last field ended beyond the header's bound, instead of returning a partly read
    // request.
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
    }
    // The constructor takes the version code, then the package name, then the include flag, which
    // differs from the order of the locals above.
    return new SetIncludeInGlobalSearchCall$Request(versionCode, sourcePackageName, include);
  }

  static void writeToParcel(SetIncludeInGlobalSearchCall$Request req, Parcel parcel) {
    int size = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1000, req.versionCode);
    SafeParcelWriter.writeString(parcel, 1, req.packageName, false);
    SafeParcelWriter.writeBoolean(parcel, 2, req.includeInGlobalSearch);
    SafeParcelWriter.finishObjectHeader(parcel, size);
  }
}
