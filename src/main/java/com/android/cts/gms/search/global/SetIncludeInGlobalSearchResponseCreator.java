/*
 * Converts the set-include response to and from the safe-parcel layout. writeResponse emits field
 * 1000 for the version code and field 1 for the status inside an object header. readResponse walks
 * field headers until the object's end and skips ids it does not know. createFromParcel and
 * newArray let Android's Parcelable machinery reach readResponse.
 */
package com.android.cts.gms.search.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SetIncludeInGlobalSearchResponseCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return readResponse(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SetIncludeInGlobalSearchCall$Response[size];
  }

  public static SetIncludeInGlobalSearchCall$Response readResponse(Parcel parcel) {
    // readObjectEnd gives the absolute parcel position where this object's fields stop, and the
    // loop below stays within it.
    int end = SafeParcelReader.readObjectEnd(parcel);
    int versionCode = 0;
    Status status = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of a field header hold the field id
      switch (0xFFFF & header) {
        default:
          // Unknown field ids are skipped rather than rejected, so a writer that adds fields does
          // not break this reader.
          SafeParcelReader.skipField(parcel, header);
          break;
        case 1:
          status = (Status) SafeParcelReader.readParcelable(parcel, header, Status.CREATOR);
          break;
        case 1000:
          versionCode = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Landing past end means the last field claimed more bytes than the object holds.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // Fields that never appeared keep their defaults, version 0 and a null status.
    return new SetIncludeInGlobalSearchCall$Response(versionCode, status);
  }

  static void writeResponse(SetIncludeInGlobalSearchCall$Response response, Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObject(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1000, response.versionCode);
    SafeParcelWriter.writeParcelable(parcel, 1, response.status, flags, false);
    SafeParcelWriter.finishObject(parcel, start);
  }
}
