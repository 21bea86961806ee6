/*
 * Converts a SendMessageResponse to and from a safe-parcel record of three ints: version, status
 * code and request id. The reader loops over numbered fields up to the record end and keeps 0 for
 * any that is missing. The writer emits ids 1 to 3, the same ids the reader's cases use.
 */
package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SendMessageResponseCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int requestId = 0;
    int end = SafeParcelReader.readHeader(parcel);
    int statusCode = 0;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // Masking with 0xFFFF keeps the field id; a header of 0x00040003, for example, selects case
      // 3.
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
        requestId = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Fails when the last field was read past end, instead of returning a partly checked response.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new SendMessageResponse(versionCode, statusCode, requestId);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new SendMessageResponse[size];
  }
  
  static void writeSendMessageResponse(SendMessageResponse response, Parcel parcel)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
    SafeParcelWriter.writeInt(parcel, 2, response.statusCode);
    SafeParcelWriter.writeInt(parcel, 3, response.requestId);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
