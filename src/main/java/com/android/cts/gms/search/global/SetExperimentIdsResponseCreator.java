/*
 * Reads and writes SetExperimentIdsCall$Response in the safe-parcel layout: the version code under
 * id 1000 and the result Status under id 1. Fields are read in any order until the header's end,
 * and writeToParcel emits 1000 then 1.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator for {@link SetExperimentIdsCall$Response} objects, which carry whether or not the
 * call succeeded.
 */
public final class SetExperimentIdsResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readFromParcel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SetExperimentIdsCall$Response[size];
  }

  public static SetExperimentIdsCall$Response readFromParcel(Parcel parcel) {
    int size = SafeParcelReader.readHeader(parcel);
    int versionCode = 0;
    // Without field 1, the response is built with a null status, so readers cannot assume one is
    // present.
    Status status = null;
    while (parcel.dataPosition() < size) {
      int param = parcel.readInt();
      switch (0xFFFF & param) {
        case 1:
          // The nested Status is rebuilt by Status.CREATOR from the bytes covered by this field
          // header.
          status = (Status) SafeParcelReader.createParcelable(parcel, param,
              Status.CREATOR);
          break;
        case 1000:
          versionCode = SafeParcelReader.readInt(parcel, param);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, param);
          break;
      }
    }
    // Ending past the header's bound throws rather than returning partial data.
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
    }
    return new SetExperimentIdsCall$Response(versionCode, status);
  }

  /**
   * stateFlags only affects how the nested Status is written.
   */
  static void writeToParcel(SetExperimentIdsCall$Response req, Parcel parcel, int stateFlags) {
    int size = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1000, req.versionCode);
    SafeParcelWriter.writeParcelable(parcel, 1, req.status, stateFlags, false);
    SafeParcelWriter.finishObjectHeader(parcel, size);
  }
}
