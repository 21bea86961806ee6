/*
 * Writes a ClientOzEventEntity's version, action data, timestamp and event into a Parcel and reads
 * them back as that type's Parcelable creator. Which fields appear is governed by the entity's
 * requiredFields on writing and rebuilt from the ids found on reading.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ClientOzEventEntityCreator
  implements Parcelable.Creator
{
  static void writeClientOzEventEntityToParcel(ClientOzEventEntity paramClientOzEventEntity, Parcel paramParcel, int paramInt)
  {
    // The position returned here is needed by finishObject to close the object once the present
    // fields are written.
    int i = SafeParcelWriter.beginObject(paramParcel, 20293);
    Set localSet = paramClientOzEventEntity.requiredFields;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramClientOzEventEntity.versionCode);
    }
    if (localSet.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeParcelable(paramParcel, 2, paramClientOzEventEntity.actionData, paramInt, true);
    }
    if (localSet.contains(Integer.valueOf(3))) {
      // The timestamp is a primitive long, so only the presence set, not a null value, decides
      // whether it is written.
      SafeParcelWriter.writeLong(paramParcel, 3, paramClientOzEventEntity.timestamp);
    }
    if (localSet.contains(Integer.valueOf(5))) {
      SafeParcelWriter.writeParcelable(paramParcel, 5, paramClientOzEventEntity.event, paramInt, true);
    }
    SafeParcelWriter.finishObject(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int m = SafeParcelReader.readObjectEnd(paramParcel);
    Set localSet = new HashSet();
    int i = 0;
    long l = 0L;
    ClientActionDataEntity localClientActionDataEntity = null;
    OzEventEntity localOzEventEntity = null;
    while (paramParcel.dataPosition() < m)
    {
      int k = paramParcel.readInt();
      switch (0xffff & k)
      {
      // Field 4 is never written by this class and is skipped like any unknown id.
      case 4: 
      default: 
        SafeParcelReader.skipField(paramParcel, k);
        break;
      case 1: 
        i = SafeParcelReader.readInt(paramParcel, k);
        localSet.add(Integer.valueOf(1));
        break;
      case 2: 
        localClientActionDataEntity = (ClientActionDataEntity)SafeParcelReader.readParcelable(paramParcel, k, ClientActionDataEntity.CREATOR);
        localSet.add(Integer.valueOf(2));
        break;
      case 3: 
        l = SafeParcelReader.readLong(paramParcel, k);
        localSet.add(Integer.valueOf(3));
        break;
      case 5: 
        localOzEventEntity = (OzEventEntity)SafeParcelReader.readParcelable(paramParcel, k, OzEventEntity.CREATOR);
        localSet.add(Integer.valueOf(5));
      }
    }
    // Reading past the end offset m means a field's size overran the object, so parsing fails.
    if (paramParcel.dataPosition() != m) {
      throw new SafeParcelReadException("Overread allowed size end=" + m, paramParcel);
    }
    // Example: a parcel holding only field 3 with 5000 gives set {3}, version 0, null action data
    // and event, and timestamp 5000.
    return new ClientOzEventEntity(localSet, i, localClientActionDataEntity, l, localOzEventEntity);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new ClientOzEventEntity[paramInt];
  }
}
