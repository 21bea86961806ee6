/*
 * Reads and writes SetExperimentIdsCall$Request in the safe-parcel layout: the version code under
 * id 1000, the experiment ids as a byte array under 1 and a boolean under 2. writeToParcel writes
 * the request's enabled flag as field 2. readFromParcel passes field 2 to the constructor as its
 * third argument.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator for {@link SetExperimentIdsCall$Request} objects.
 */
public final class SetExperimentIdsRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readFromParcel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SetExperimentIdsCall$Request[size];
  }

  public static SetExperimentIdsCall$Request readFromParcel(Parcel parcel) {
    // If field 1 is absent, the bytes stay null and are passed to the request as null.
    byte[] experimentIdsBytes = null;
    int size = SafeParcelReader.readHeader(parcel);
    int versionCode = 0;
    boolean immediateUpdate = false;
    while (parcel.dataPosition() < size) {
      int param = parcel.readInt();
      // Fields may arrive in any order. Only the low 16 bits of the header select the case, and
      // unknown ids are skipped.
      switch (0xFFFF & param) {
        case 1:
          experimentIdsBytes = SafeParcelReader.createByteArray(parcel, param);
          break;
        case 2:
          immediateUpdate = SafeParcelReader.readBoolean(parcel, param);
          break;
        case 1000:
          versionCode = SafeParcelReader.readInt(parcel, param);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, param);
          break;
      }
    }
    // A field that runs past the header's end makes this throw instead of returning a partly read
    // request.
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
    }
    return new SetExperimentIdsCall$Request(versionCode, experimentIdsBytes, immediateUpdate);
  }

  static void writeToParcel(SetExperimentIdsCall$Request req, Parcel parcel) {
    int size = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1000, req.versionCode);
    SafeParcelWriter.writeByteArray(parcel, 1, req.experimentIds, false);
    SafeParcelWriter.writeBoolean(parcel, 2, req.enabled);
    SafeParcelWriter.finishObjectHeader(parcel, size);
  }
}
