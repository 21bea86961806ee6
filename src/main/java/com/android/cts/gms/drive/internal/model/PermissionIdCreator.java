/*
 * Converts a PermissionId to and from a Parcel with an int at id 1 and a string at id 2. The
 * writer emits only ids in fieldSet, and the reader rebuilds a set from the ids it finds, so the
 * two stay in step for a round trip.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PermissionIdCreator
  implements Parcelable.Creator
{
  // Writes only the fields whose ids are recorded in the field set.
  static void writePermissionId(PermissionId paramPermissionId, Parcel paramParcel)
  {
    // finishObjectHeader below needs this position to close the object.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramPermissionId.fieldSet;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramPermissionId.value);
    }
    if (localSet.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(paramParcel, 2, paramPermissionId.text2, true);
    }
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.readObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int j = 0;
    String str = null;
    // Reads field headers until the end position from the header, and an empty object leaves 0,
    // null and an empty set.
    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();
      switch (0xFFFF & k)
      {
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, k);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, k);
        localHashSet.add(Integer.valueOf(1));
        break;
      case 2: 
        str = SafeParcelReader.readString(paramParcel, k);
        localHashSet.add(Integer.valueOf(2));
      }
    }
    // An overrun past the end throws rather than returning a PermissionId.
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    }
    return new PermissionId(localHashSet, j, str);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    // Returns a typed array of the requested length with null elements.
    return new PermissionId[paramInt];
  }
}
