/*
 * Converts DataSourceQueryParams to and from a SafeParcel object. The writer puts a nested
 * DataSource under id 1, three longs under ids 2 to 4, two ints under 5 and 6 and versionCode
 * under 1000. createFromParcel matches those ids back in any order, and absent ids keep 0 or null.
 */
package com.android.cts.gms.fitness.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataSource;

public final class DataSourceQueryParamsCreator
  implements Parcelable.Creator<DataSourceQueryParams>
{
  /**
   * paramInt is the Parcelable flags value and is used only for the nested dataSource. The other
   * members are plain values.
   */
  static void writeDataSourceQueryParams(DataSourceQueryParams paramDataSourceQueryParams, Parcel paramParcel, int paramInt)
  {
    int headerStart = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeParcelable(paramParcel, 1, paramDataSourceQueryParams.dataSource, paramInt, false);
    SafeParcelWriter.writeInt(paramParcel, 1000, paramDataSourceQueryParams.versionCode);
    SafeParcelWriter.writeLong(paramParcel, 2, paramDataSourceQueryParams.startTimeMillis);
    SafeParcelWriter.writeLong(paramParcel, 3, paramDataSourceQueryParams.endTimeMillis);
    SafeParcelWriter.writeLong(paramParcel, 4, paramDataSourceQueryParams.lastTimestampMillis);
    SafeParcelWriter.writeInt(paramParcel, 5, paramDataSourceQueryParams.limit);
    SafeParcelWriter.writeInt(paramParcel, 6, paramDataSourceQueryParams.queryMode);
    SafeParcelWriter.finishObjectHeader(paramParcel, headerStart);
  }
  
  @Override
  public final DataSourceQueryParams createFromParcel(Parcel paramParcel)
  {
    long lastTimestampMillis = 0L;
    int queryMode = 0;
    // readHeader yields the end position of this object, and field headers are read until the
    // position reaches it.
    int end = SafeParcelReader.readHeader(paramParcel);
    DataSource dataSource = null;
    int limit = 0;
    long endTimeMillis = 0L;
    long startTimeMillis = 0L;
    int versionCode = 0;
    while (paramParcel.dataPosition() < end)
    {
      // For example, 0x00040006 masks to 6, so the value read goes into queryMode.
      int header = paramParcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      case 1: 
        dataSource = (DataSource)SafeParcelReader.readParcelable(paramParcel, header, DataSource.CREATOR);
        break;
      case 2: 
        startTimeMillis = SafeParcelReader.readLong(paramParcel, header);
        break;
      case 3: 
        endTimeMillis = SafeParcelReader.readLong(paramParcel, header);
        break;
      case 4: 
        lastTimestampMillis = SafeParcelReader.readLong(paramParcel, header);
        break;
      case 5: 
        limit = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 6: 
        queryMode = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(paramParcel, header);
        break;
      default: 
        // Unknown ids are passed over rather than rejected.
        SafeParcelReader.skipUnknownField(paramParcel, header);
      }
    }
    // With end 64 and the position at 72 after the last field, that field overran the object and
    // the read fails here.
    if (paramParcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, paramParcel);
    }
    // The arguments follow the constructor's order: versionCode first, then the values in id
    // order.
    return new DataSourceQueryParams(versionCode, dataSource, startTimeMillis, endTimeMillis, lastTimestampMillis, limit, queryMode);
  }
  
  @Override
  public final DataSourceQueryParams[] newArray(int paramInt)
  {
    // Gives paramInt null slots. A negative size throws NegativeArraySizeException.
    return new DataSourceQueryParams[paramInt];
  }
}
