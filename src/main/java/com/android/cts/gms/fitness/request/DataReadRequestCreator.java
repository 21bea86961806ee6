/*
 * Converts a DataReadRequest to and from a SafeParcel object. writeDataReadRequest writes each
 * member as one tagged field between beginObjectHeader and finishObjectHeader. createFromParcel
 * reads tags until the end recorded for the object, so field order does not matter. Both sides
 * must use the same ids: 1 to 15 for the request members and 1000 for versionCode. Neither side
 * uses id 11.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataSource;
import com.android.cts.gms.fitness.data.DataType;

import java.util.ArrayList;

public final class DataReadRequestCreator
  implements Parcelable.Creator<DataReadRequest>
{
  /**
   * Every member is written, null or not. paramInt is the Parcelable flags value and is used only
   * for the nested activityDataSource.
   */
  static void writeDataReadRequest(DataReadRequest paramDataReadRequest, Parcel paramParcel, int paramInt)
  {
    // The returned start must be handed to finishObjectHeader at the end, and every field write
    // must fall between the two calls.
    int headerStart = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeTypedList(paramParcel, 1, paramDataReadRequest.dataTypes, false);
    // versionCode is written second, after id 1, but the reader does not depend on this order
    // because it dispatches on the id.
    SafeParcelWriter.writeInt(paramParcel, 1000, paramDataReadRequest.versionCode);
    SafeParcelWriter.writeTypedList(paramParcel, 2, paramDataReadRequest.dataSources, false);
    SafeParcelWriter.writeLong(paramParcel, 3, paramDataReadRequest.startTimeMillis);
    SafeParcelWriter.writeLong(paramParcel, 4, paramDataReadRequest.endTimeMillis);
    SafeParcelWriter.writeTypedList(paramParcel, 5, paramDataReadRequest.aggregatedDataTypes, false);
    SafeParcelWriter.writeTypedList(paramParcel, 6, paramDataReadRequest.aggregatedDataSources, false);
    SafeParcelWriter.writeInt(paramParcel, 7, paramDataReadRequest.bucketType);
    SafeParcelWriter.writeLong(paramParcel, 8, paramDataReadRequest.bucketDurationMillis);
    SafeParcelWriter.writeParcelable(paramParcel, 9, paramDataReadRequest.activityDataSource, paramInt, false);
    SafeParcelWriter.writeInt(paramParcel, 10, paramDataReadRequest.limit);
    SafeParcelWriter.writeBoolean(paramParcel, 12, paramDataReadRequest.flushBufferBeforeRead);
    SafeParcelWriter.writeBoolean(paramParcel, 13, paramDataReadRequest.serverQueriesEnabled);
    // A null callback is written as a null binder. Otherwise its asBinder() is sent, so the
    // receiver gets an IBinder rather than the callback object.
    SafeParcelWriter.writeIBinder(paramParcel, 14,
      paramDataReadRequest.callback == null ? null : paramDataReadRequest.callback.asBinder());
    SafeParcelWriter.writeString(paramParcel, 15, paramDataReadRequest.packageName, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, headerStart);
  }
  
  @Override
  public final DataReadRequest createFromParcel(Parcel paramParcel)
  {
    // end is the position just past this object's fields, and the loop below stops there.
    int end = SafeParcelReader.validateObjectHeader(paramParcel);
    // Any id that never appears leaves its default set here: 0, 0L, false or null.
    int versionCode = 0;
    ArrayList dataTypes = null;
    ArrayList dataSources = null;
    long startTimeMillis = 0L;
    long endTimeMillis = 0L;
    ArrayList aggregatedDataTypes = null;
    ArrayList aggregatedDataSources = null;
    int bucketType = 0;
    long bucketDurationMillis = 0L;
    DataSource activityDataSource = null;
    int limit = 0;
    boolean flushBufferBeforeRead = false;
    boolean serverQueriesEnabled = false;
    IBinder callback = null;
    String packageName = null;
    while (paramParcel.dataPosition() < end)
    {
      // For example, a header of 0x000803E8 masks to 0x03E8, which is 1000, whatever the upper
      // bits hold, so the value goes to versionCode.
      int header = paramParcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      case 1: 
        dataTypes = SafeParcelReader.readTypedList(paramParcel, header, DataType.CREATOR);
        break;
      case 2: 
        dataSources = SafeParcelReader.readTypedList(paramParcel, header, DataSource.CREATOR);
        break;
      case 3: 
        startTimeMillis = SafeParcelReader.readLong(paramParcel, header);
        break;
      case 4: 
        endTimeMillis = SafeParcelReader.readLong(paramParcel, header);
        break;
      case 5: 
        aggregatedDataTypes = SafeParcelReader.readTypedList(paramParcel, header, DataType.CREATOR);
        break;
      case 6: 
        aggregatedDataSources = SafeParcelReader.readTypedList(paramParcel, header, DataSource.CREATOR);
        break;
      case 7: 
        bucketType = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 8: 
        bucketDurationMillis = SafeParcelReader.readLong(paramParcel, header);
        break;
      case 9: 
        activityDataSource = (DataSource)SafeParcelReader.readParcelable(paramParcel, header, DataSource.CREATOR);
        break;
      case 10: 
        limit = SafeParcelReader.readInt(paramParcel, header);
        break;
      case 12: 
        flushBufferBeforeRead = SafeParcelReader.readBoolean(paramParcel, header);
        break;
      case 13: 
        serverQueriesEnabled = SafeParcelReader.readBoolean(paramParcel, header);
        break;
      case 14: 
        callback = SafeParcelReader.readIBinder(paramParcel, header);
        break;
      case 15: 
        packageName = SafeParcelReader.readString(paramParcel, header);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(paramParcel, header);
        break;
      // Ids not listed here, 11 among them, are skipped instead of failing the read, so extra
      // fields from a writer do not stop it.
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, header);
      }
    }
    // The loop exits once the position reaches or passes end. Passing it means the last field ran
    // beyond the object, for example end 100 with the position at 104, and that case throws.
    if (paramParcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, paramParcel);
    }
    // callback is passed on as the raw IBinder. The lists are the ones the reader built, or null
    // if their id was absent.
    return new DataReadRequest(versionCode, dataTypes, dataSources, startTimeMillis, endTimeMillis, aggregatedDataTypes,
      aggregatedDataSources, bucketType, bucketDurationMillis, activityDataSource, limit, flushBufferBeforeRead,
      serverQueriesEnabled, callback, packageName);
  }
  
  @Override
  public final DataReadRequest[] newArray(int paramInt)
  {
    // Gives paramInt null slots. A negative size throws NegativeArraySizeException.
    return new DataReadRequest[paramInt];
  }
}
