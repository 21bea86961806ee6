/*
 * Reads and writes GetPendingExperimentIdsCall$Request in the safe-parcel layout, whose only field
 * is the version code under id 1000. The Parcelable.Creator methods delegate to readFromParcel,
 * and writeToParcel produces the layout that readFromParcel consumes.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator for {@link GetPendingExperimentIdsCall$Request} objects.
 */
public final class GetPendingExperimentIdsRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readFromParcel(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GetPendingExperimentIdsCall$Request[size];
  }

  public static GetPendingExperimentIdsCall$Request readFromParcel(Parcel parcel) {
    // readHeader gives the end position of this object's data, which bounds the field loop below.
    int size = SafeParcelReader.readHeader(parcel);
    int versionCode = 0;
    while (parcel.dataPosition() < size) {
      int param = parcel.readInt();
      // The low 16 bits of each field header select the field id. Unknown ids are skipped, so data
      // carrying extra fields can still be read.
      switch (0xFFFF & param) {
        case 1000:
          versionCode = SafeParcelReader.readInt(parcel, param);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, param);
          break;
      }
    }
    // Ending past the bound means a field's declared length ran beyond the object; this throws
    // instead of returning a half-read request.
    if (parcel.dataPosition() != size) {
      throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
    }
    // A parcel without field 1000 yields version code 0.
    return new GetPendingExperimentIdsCall$Request(versionCode);
  }

  static void writeToParcel(GetPendingExperimentIdsCall$Request req, Parcel parcel) {
    int size = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1000, req.versionCode);
    SafeParcelWriter.finishObjectHeader(parcel, size);
  }
}
