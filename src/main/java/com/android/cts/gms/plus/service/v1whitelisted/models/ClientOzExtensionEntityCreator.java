/*
 * Writes a ClientOzExtensionEntity's version, type, item list, description, label and timestamp
 * into a Parcel and reads them back as that type's Parcelable creator. The entity's requiredFields
 * set picks what is written, and the reader rebuilds an equal set from the field ids it meets, in
 * whatever order they arrive.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ClientOzExtensionEntityCreator
  implements Parcelable.Creator
{
  /**
   * Takes no flags argument; the item list is written with writeTypedList, which needs none here.
   */
  static void writeClientOzExtensionEntityToParcel(ClientOzExtensionEntity paramClientOzExtensionEntity, Parcel paramParcel)
  {
    int i = SafeParcelWriter.beginObject(paramParcel, 20293);
    Set localSet = paramClientOzExtensionEntity.requiredFields;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramClientOzExtensionEntity.versionCode);
    }
    if (localSet.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(paramParcel, 2, paramClientOzExtensionEntity.type, true);
    }
    if (localSet.contains(Integer.valueOf(3))) {
      // The items are written as a typed list and read back at field 3 with the
      // ClientOzEventEntity creator, so items written here are parsed back as that type.
      SafeParcelWriter.writeTypedList(paramParcel, 3, paramClientOzExtensionEntity.items, true);
    }
    if (localSet.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeString(paramParcel, 4, paramClientOzExtensionEntity.description, true);
    }
    if (localSet.contains(Integer.valueOf(5))) {
      SafeParcelWriter.writeString(paramParcel, 5, paramClientOzExtensionEntity.label, true);
    }
    if (localSet.contains(Integer.valueOf(6))) {
      SafeParcelWriter.writeLong(paramParcel, 6, paramClientOzExtensionEntity.timestamp);
    }
    SafeParcelWriter.finishObject(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    // m is the end position of this object's data, taken from the header just read.
    int m = SafeParcelReader.readObjectEnd(paramParcel);
    Set localSet = new HashSet();
    int i = 0;
    long l = 0L;
    String str3 = null;
    ArrayList localArrayList = null;
    String str2 = null;
    String str1 = null;
    while (paramParcel.dataPosition() < m)
    {
      int k = paramParcel.readInt();
      // Field ids come from the low 16 bits of each header; unknown ids are skipped whole.
      switch (0xffff & k)
      {
      default: 
        SafeParcelReader.skipField(paramParcel, k);
        break;
      case 1: 
        i = SafeParcelReader.readInt(paramParcel, k);
        localSet.add(Integer.valueOf(1));
        break;
      case 2: 
        str1 = SafeParcelReader.readString(paramParcel, k);
        localSet.add(Integer.valueOf(2));
        break;
      case 3: 
        localArrayList = SafeParcelReader.readTypedList(paramParcel, k, ClientOzEventEntity.CREATOR);
        localSet.add(Integer.valueOf(3));
        break;
      case 4: 
        str2 = SafeParcelReader.readString(paramParcel, k);
        localSet.add(Integer.valueOf(4));
        break;
      case 5: 
        str3 = SafeParcelReader.readString(paramParcel, k);
        localSet.add(Integer.valueOf(5));
        break;
      case 6: 
        l = SafeParcelReader.readLong(paramParcel, k);
        localSet.add(Integer.valueOf(6));
      }
    }
    // A position past m means the last field overran the object's declared size.
    if (paramParcel.dataPosition() != m) {
      throw new SafeParcelReadException("Overread allowed size end=" + m, paramParcel);
    }
    // Constructor order is type (str1, field 2), items, description (str2, field 4), label (str3,
    // field 5) and timestamp, matching the writer's field numbers.
    return new ClientOzExtensionEntity(localSet, i, str1, localArrayList, str2, str3, l);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new ClientOzExtensionEntity[paramInt];
  }
}
