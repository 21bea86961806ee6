/*
 * Converts DataTypeCreateRequest to and from a SafeParcel object: the name under id 1, a typed
 * list of Field under 2, the callback's binder under 3, the package name under 4 and versionCode
 * under 1000. createFromParcel reads tags up to the recorded end and rebuilds the request, leaving
 * missing members null or 0.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.Field;

import java.util.ArrayList;

public final class DataTypeCreateRequestCreator
  implements Parcelable.Creator<DataTypeCreateRequest>
{
  static void writeDataTypeCreateRequest(DataTypeCreateRequest paramDataTypeCreateRequest, Parcel paramParcel)
  {
    int headerStart = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeString(paramParcel, 1, paramDataTypeCreateRequest.name, false);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramDataTypeCreateRequest.versionCode);
    SafeParcelWriter.writeTypedList(paramParcel, 2, paramDataTypeCreateRequest.fields, false);
    // A null callback is written as a null binder instead of calling asBinder() on it.
    SafeParcelWriter.writeIBinder(paramParcel, 3,
      paramDataTypeCreateRequest.callback == null ? null : paramDataTypeCreateRequest.callback.asBinder());
    SafeParcelWriter.writeString(paramParcel, 4, paramDataTypeCreateRequest.packageName, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, headerStart);
  }
  
  @Override
  public final DataTypeCreateRequest createFromParcel(Parcel paramParcel)
  {
    String packageName = null;
    // end bounds the loop below at this object's last byte.
    int end = SafeParcelReader.readHeader(paramParcel);
    int versionCode = 0;
    IBinder callback = null;
    ArrayList fields = null;
    String name = null;
    while (paramParcel.dataPosition() < end)
    {
      // For example, 0x00000002 masks to 2, so a typed list of Field is read into fields.
      int header = paramParcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      case 1: 
        name = SafeParcelReader.readString(paramParcel, header);
        break;
      case 2: 
        fields = SafeParcelReader.readTypedList(paramParcel, header, Field.CREATOR);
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
        // Unknown ids are skipped, so a parcel with extra fields still reads.
        SafeParcelReader.skipUnknownField(paramParcel, header);
      }
    }
    // A position beyond end, for example 52 against 44, means the last field overran the object,
    // and the read throws.
    if (paramParcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, paramParcel);
    }
    // callback stays a raw IBinder here.
    return new DataTypeCreateRequest(versionCode, name, fields, callback, packageName);
  }
  
  @Override
  public final DataTypeCreateRequest[] newArray(int paramInt)
  {
    // Gives paramInt null slots. A negative size throws NegativeArraySizeException.
    return new DataTypeCreateRequest[paramInt];
  }
}
