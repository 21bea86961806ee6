/*
 * Converts a Permission to and from a Parcel with an int at id 1 and a string at id 11. Ids 2 to
 * 10 are not handled and are skipped on read. PermissionListCreator reads its list elements
 * through Permission.CREATOR.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PermissionCreator
  implements Parcelable.Creator
{
  // Writes only the fields whose ids are recorded in the field set.
  static void writePermission(Permission paramPermission, Parcel paramParcel)
  {
    // This is the position for finishObjectHeader, which must be called once all chosen fields are
    // written.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramPermission.fieldSet;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramPermission.value);
    }
    if (localSet.contains(Integer.valueOf(11))) {
      SafeParcelWriter.writeString(paramParcel, 11, paramPermission.text11, true);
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
    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();
      // The id is the low 16 bits of k: 11 selects the string, 1 the int, and any other id is
      // skipped.
      switch (0xFFFF & k)
      {
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, k);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, k);
        localHashSet.add(Integer.valueOf(1));
        break;
      case 11: 
        str = SafeParcelReader.readString(paramParcel, k);
        localHashSet.add(Integer.valueOf(11));
      }
    }
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    }
    // str is null and the set lacks 11 when the string was never sent.
    return new Permission(localHashSet, j, str);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    // Only the length is set, and every slot starts null.
    return new Permission[paramInt];
  }
}
