/*
 * Reads and writes GetPendingExperimentIdsCall$Response in the safe-parcel layout: the version
 * code under id 1000, the status under 1 and the pending experiment ids as an int array under 2.
 * readFromParcel accepts the fields in any order and skips ids it does not know. writeToParcel
 * emits 1000, 1 and 2 in that order.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator for {@link GetPendingExperimentIdsCall$Response} objects, which carry the pending
 * experiment ids.
 */
public final class GetPendingExperimentIdsResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readFromParcel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GetPendingExperimentIdsCall$Response[size];
  }

  public static GetPendingExperimentIdsCall$Response readFromParcel(Parcel parcel) {
    // Fields are read until the parcel position reaches the end reported by the header.
    int size = SafeParcelReader.readHeader(parcel);
    int versionCode = 0;
    // Missing fields stay at these defaults, so a response without field 1 or 2 is built with a
    // null status or a null id array.
    Status status = null;
    int[] experimentIds = null;
    while (parcel.dataPosition() < size) {
      int param = parcel.readInt();
      switch (0xFFFF & param) {
        case 1:
          // The nested Status is rebuilt through its own CREATOR, using the full field header for
          // its length.
          status = (Status) SafeParcelReader.createParcelable(parcel, param,
              Status.CREATOR);
          break;
        case 2:
          experimentIds = SafeParcelReader.createIntArray(parcel, param);
          break;
        case 1000:
          versionCode = SafeParcelReader.readInt(parcel, param);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, param);
          break;
      }
    }
    // An end position beyond the header's bound throws rather than returning partly read data.
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
    }
    return new GetPendingExperimentIdsCall$Response(versionCode, status, experimentIds);
  }

  /**
   * stateFlags is passed on only to the nested Status write; the int array and version code do not
   * use it.
   */
  static void writeToParcel(GetPendingExperimentIdsCall$Response req, Parcel parcel,
      int stateFlags) {
    int size = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1000, req.versionCode);
    SafeParcelWriter.writeParcelable(parcel, 1, req.status, stateFlags, false);
    SafeParcelWriter.writeIntArray(parcel, 2, req.pendingExperimentIds, false);
    SafeParcelWriter.finishObjectHeader(parcel, size);
  }
}
