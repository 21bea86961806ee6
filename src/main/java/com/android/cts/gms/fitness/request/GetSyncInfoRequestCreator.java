/*
 * Converts GetSyncInfoRequest to and from a SafeParcel object made of the callback's binder under
 * id 1, the package name under 2 and versionCode under 1000. createFromParcel reads tags up to the
 * object's end in any order and builds the request, keeping null or 0 for missing ids.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GetSyncInfoRequestCreator
  implements Parcelable.Creator<GetSyncInfoRequest>
{
  /**
   * callback must be non-null. asBinder() is called without a check, so null throws
   * NullPointerException.
   */
  static void writeGetSyncInfoRequest(GetSyncInfoRequest paramGetSyncInfoRequest, Parcel paramParcel)
  {
    int headerStart = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeIBinder(paramParcel, 1, paramGetSyncInfoRequest.callback.asBinder());
    SafeParcelWriter.writeInt(paramParcel, 1000, paramGetSyncInfoRequest.versionCode);
    SafeParcelWriter.writeString(paramParcel, 2, paramGetSyncInfoRequest.packageName, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, headerStart);
  }
  
  @Override
  public final GetSyncInfoRequest createFromParcel(Parcel paramParcel)
  {
    String packageName = null;
    // end limits the loop to this object's fields.
    int end = SafeParcelReader.readHeader(paramParcel);
    int versionCode = 0;
    IBinder callback = null;
    while (paramParcel.dataPosition() < end)
    {
      // For example, 0x00000002 masks to 2 and fills packageName.
      int header = paramParcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      case 1: 
        callback = SafeParcelReader.readIBinder(paramParcel, header);
        break;
      case 2: 
        packageName = SafeParcelReader.readString(paramParcel, header);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(paramParcel, header);
        break;
      default: 
        // Unknown ids are skipped, so extra fields do not stop the read.
        SafeParcelReader.skipUnknownField(paramParcel, header);
      }
    }
    // Ending past end, for example at 40 when end is 36, means a field overran the object, and the
    // read throws.
    if (paramParcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, paramParcel);
    }
    // versionCode is 0 if id 1000 never appeared.
    return new GetSyncInfoRequest(versionCode, callback, packageName);
  }
  
  @Override
  public final GetSyncInfoRequest[] newArray(int paramInt)
  {
    // Gives paramInt null slots. A negative size throws NegativeArraySizeException.
    return new GetSyncInfoRequest[paramInt];
  }
}
