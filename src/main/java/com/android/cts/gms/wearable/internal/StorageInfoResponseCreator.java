/*
 * Converts a StorageInfoResponse to and from a safe-parcel record with a version int, a status
 * code, a long total size and a typed list of PackageStorageInfo entries. The reader collects
 * fields by id until the record end, then checks that it stopped exactly there. The writer emits
 * ids 1 to 4 in order, and both sides must agree on each id's type.
 */
package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class StorageInfoResponseCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.readHeader(parcel);
    ArrayList packageStorageInfo = null;
    long totalSizeBytes = 0L;
    int statusCode = 0;
    int versionCode = 0;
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
        // Field 3 is a long, so totalSizeBytes is read with readLong, matching writeLong below.
        totalSizeBytes = SafeParcelReader.readLong(parcel, header);
        break;
      case 4: 
        // Each list element is decoded through PackageStorageInfo.CREATOR; without field 4 the
        // list stays null.
        packageStorageInfo = SafeParcelReader.readTypedList(parcel, header, PackageStorageInfo.CREATOR);
      }
    }
    // Stopping past end, say at 120 when end is 112, throws rather than returning the response.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new StorageInfoResponse(versionCode, statusCode, totalSizeBytes, packageStorageInfo);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new StorageInfoResponse[size];
  }
  
  static void writeStorageInfoResponse(StorageInfoResponse response, Parcel parcel)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
    SafeParcelWriter.writeInt(parcel, 2, response.statusCode);
    SafeParcelWriter.writeLong(parcel, 3, response.totalSizeBytes);
    SafeParcelWriter.writeTypedList(parcel, 4, response.packageStorageInfo, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
