/*
 * Converts a PermissionList to and from a Parcel with an int at id 1 and a typed list of
 * Permission objects at id 3. Each list element is written by writeTypedList and rebuilt on read
 * through Permission.CREATOR, so the list format depends on how Permission parcels itself.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PermissionListCreator
  implements Parcelable.Creator
{
  // Writes only the fields whose ids are recorded in the field set.
  static void writePermissionList(PermissionList paramPermissionList, Parcel paramParcel)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramPermissionList.fieldSet;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramPermissionList.value);
    }
    if (localSet.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeTypedList(paramParcel, 3, paramPermissionList.permissions, true);
    }
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.readObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int j = 0;
    // Stays null when id 3 is absent, and the set then lacks 3.
    ArrayList localArrayList = null;
    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();
      // The low 16 bits give the id, and only 1 and 3 are read while all other ids are skipped.
      switch (0xFFFF & k)
      {
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, k);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, k);
        localHashSet.add(Integer.valueOf(1));
        break;
      case 3: 
        // Permission.CREATOR builds each element as the list is read.
        localArrayList = SafeParcelReader.readTypedList(paramParcel, k, Permission.CREATOR);
        localHashSet.add(Integer.valueOf(3));
      }
    }
    // A position past the end means the list or int overran the object, so the read throws.
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    }
    return new PermissionList(localHashSet, j, localArrayList);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new PermissionList[paramInt];
  }
}
