/*
 * Converts DataTypeReadRequest to and from a SafeParcel object using ids 1, 3 and 4 plus
 * versionCode at 1000. Id 2 is neither written nor read, so if it appears it falls to the skip
 * branch. createFromParcel gathers the fields in any order and builds the request from them.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DataTypeReadRequestCreator
  implements Parcelable.Creator<DataTypeReadRequest>
{
  /**
   * callback must be non-null: asBinder() is called on it directly, so a null callback throws
   * NullPointerException before finishObjectHeader runs.
   */
  static void writeDataTypeReadRequest(DataTypeReadRequest paramDataTypeReadRequest, Parcel paramParcel)
  {
    int headerStart = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeString(paramParcel, 1, paramDataTypeReadRequest.name, false);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramDataTypeReadRequest.versionCode);
    SafeParcelWriter.writeIBinder(paramParcel, 3, paramDataTypeReadRequest.callback.asBinder());
    SafeParcelWriter.writeString(paramParcel, 4, paramDataTypeReadRequest.packageName, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, headerStart);
  }
  
  @Override
  public final DataTypeReadRequest createFromParcel(Parcel paramParcel)
  {
    String packageName = null;
    // end is where this object's fields stop.
    int end = SafeParcelReader.readHeader(paramParcel);
    String name = null;
    int versionCode = 0;
    IBinder callback = null;
    while (paramParcel.dataPosition() < end)
    {
      // For example, 0x00000004 masks to 4 and fills packageName.
      int header = paramParcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      case 1: 
        name = SafeParcelReader.readString(paramParcel, header);
        break;
      case 3: 
        callback = SafeParcelReader.readIBinder(paramParcel, header);
        break;
      case 4: 
        packageName = SafeParcelReader.readString(paramParcel, header);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(paramParcel, header);
        break;
      default: 
        // Unlisted ids, 2 among them, are skipped.
        SafeParcelReader.skipUnknownField(paramParcel, header);
      }
    }
    // Reading past end, for example to 36 when end is 32, throws, because a field overran the
    // object.
    if (paramParcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, paramParcel);
    }
    // callback stays null if id 3 never appeared.
    return new DataTypeReadRequest(versionCode, name, callback, packageName);
  }
  
  @Override
  public final DataTypeReadRequest[] newArray(int paramInt)
  {
    // Gives paramInt null slots. A negative size throws NegativeArraySizeException.
    return new DataTypeReadRequest[paramInt];
  }
}
