/*
 * Serializes a PutDataResponse as a safe-parcel record holding a version int, a status code and a
 * nested DataItemParcelable. The reader scans numbered fields up to the record end and builds the
 * response, leaving dataItem null if field 3 never appears. The writer emits the same ids in
 * order.
 */
package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PutDataResponseCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.readHeader(parcel);
    DataItemParcelable dataItem = null;
    int versionCode = 0;
    int statusCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        statusCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 3:
        // The nested item is decoded through DataItemParcelable.CREATOR, so its own layout is read
        // by that creator.
        dataItem = (DataItemParcelable)SafeParcelReader.readParcelable(parcel, header, DataItemParcelable.CREATOR);
      }
    }
    // A field read that stops past end, for example at 108 when end is 100, ends the loop but
    // fails this check.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PutDataResponse(versionCode, statusCode, dataItem);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new PutDataResponse[size];
  }
  
  static void writePutDataResponse(PutDataResponse response, Parcel parcel, int flags)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
    SafeParcelWriter.writeInt(parcel, 2, response.statusCode);
    // The caller's flags are passed through to the nested item's write.
    SafeParcelWriter.writeParcelable(parcel, 3, response.dataItem, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
