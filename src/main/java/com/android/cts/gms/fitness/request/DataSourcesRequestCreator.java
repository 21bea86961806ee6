/*
 * Converts DataSourcesRequest to and from a SafeParcel object with ids 1 to 5 and versionCode at
 * 1000. The writer sends the data types as a typed list, the source type names as a string list, a
 * flag, the callback's binder and the package name. createFromParcel collects these by id in any
 * order and passes the callback on as an IBinder.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;

public final class DataSourcesRequestCreator
  implements Parcelable.Creator<DataSourcesRequest>
{
  /**
   * Takes no flags argument, because no member is written with writeParcelable.
   */
  static void writeDataSourcesRequest(DataSourcesRequest paramDataSourcesRequest, Parcel paramParcel)
  {
    int headerStart = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    // dataTypes must be non-null, since Collections.unmodifiableList throws NullPointerException
    // on null. The read-only view is a wrapper, not a copy.
    SafeParcelWriter.writeTypedList(paramParcel, 1, Collections.unmodifiableList(paramDataSourcesRequest.dataTypes), false);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramDataSourcesRequest.versionCode);
    SafeParcelWriter.writeStringList(paramParcel, 2, paramDataSourcesRequest.dataSourceTypes, false);
    SafeParcelWriter.writeBoolean(paramParcel, 3, paramDataSourcesRequest.includeDbOnlySources);
    // A null callback is written as a null binder rather than failing.
    SafeParcelWriter.writeIBinder(paramParcel, 4,
      paramDataSourcesRequest.callback == null ? null : paramDataSourcesRequest.callback.asBinder());
    SafeParcelWriter.writeString(paramParcel, 5, paramDataSourcesRequest.packageName, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, headerStart);
  }
  
  @Override
  public final DataSourcesRequest createFromParcel(Parcel paramParcel)
  {
    boolean includeDbOnlySources = false;
    String packageName = null;
    // end marks where this object's fields stop, and it bounds the loop.
    int end = SafeParcelReader.readHeader(paramParcel);
    IBinder callback = null;
    ArrayList dataSourceTypes = null;
    ArrayList dataTypes = null;
    int versionCode = 0;
    while (paramParcel.dataPosition() < end)
    {
      // For example, 0x00000003 masks to 3 and fills includeDbOnlySources.
      int header = paramParcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      case 1: 
        dataTypes = SafeParcelReader.readTypedList(paramParcel, header, DataType.CREATOR);
        break;
      case 2: 
        dataSourceTypes = SafeParcelReader.readStringList(paramParcel, header);
        break;
      case 3: 
        includeDbOnlySources = SafeParcelReader.readBoolean(paramParcel, header);
        break;
      case 4: 
        callback = SafeParcelReader.readIBinder(paramParcel, header);
        break;
      case 5: 
        packageName = SafeParcelReader.readString(paramParcel, header);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(paramParcel, header);
        break;
      default: 
        // Ids outside 1 to 5 and 1000 are skipped so that the read can go on.
        SafeParcelReader.skipUnknownField(paramParcel, header);
      }
    }
    // Ending past end, for example at 48 when end is 40, means a field overran the object, and the
    // read throws.
    if (paramParcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, paramParcel);
    }
    // Absent ids reach the constructor as null or false.
    return new DataSourcesRequest(versionCode, dataTypes, dataSourceTypes, includeDbOnlySources, callback, packageName);
  }
  
  @Override
  public final DataSourcesRequest[] newArray(int paramInt)
  {
    // Gives paramInt null slots. A negative size throws NegativeArraySizeException.
    return new DataSourcesRequest[paramInt];
  }
}
