/*
 * Converts a Property to and from a Parcel: an int at id 1 and strings at ids 2, 4, 7 and 8. Ids
 * 3, 5 and 6 are not handled, so the reader skips them. The writer emits only ids in presentFields
 * and the reader records each id it meets, so absent strings come back null with their id missing
 * from the set.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PropertyCreator
  implements Parcelable.Creator
{
  // Writes only the fields whose ids are recorded in the field set.
  static void writeProperty(Property paramProperty, Parcel paramParcel)
  {
    // The position returned here closes the object in finishObjectHeader at the end.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramProperty.presentFields;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramProperty.versionCode);
    }
    if (localSet.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(paramParcel, 2, paramProperty.text2, true);
    }
    if (localSet.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeString(paramParcel, 4, paramProperty.key, true);
    }
    if (localSet.contains(Integer.valueOf(7))) {
      SafeParcelWriter.writeString(paramParcel, 7, paramProperty.value, true);
    }
    if (localSet.contains(Integer.valueOf(8))) {
      SafeParcelWriter.writeString(paramParcel, 8, paramProperty.visibility, true);
    }
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.readObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int j = 0;
    String str1 = null;
    String str2 = null;
    String str3 = null;
    // These locals map to ids 2, 4, 7 and 8 in order and are passed to the constructor in that
    // order.
    String str4 = null;
    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();
      // For example, a header with low 16 bits of 7 stores into str3, and the same id sent twice
      // keeps the later string.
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
        str1 = SafeParcelReader.readString(paramParcel, k);
        localHashSet.add(Integer.valueOf(2));
        break;
      case 4: 
        str2 = SafeParcelReader.readString(paramParcel, k);
        localHashSet.add(Integer.valueOf(4));
        break;
      case 7: 
        str3 = SafeParcelReader.readString(paramParcel, k);
        localHashSet.add(Integer.valueOf(7));
        break;
      case 8: 
        str4 = SafeParcelReader.readString(paramParcel, k);
        localHashSet.add(Integer.valueOf(8));
      }
    }
    // An overread past the end position throws, so no partial Property is returned.
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    }
    return new Property(localHashSet, j, str1, str2, str3, str4);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    // Array elements start null.
    return new Property[paramInt];
  }
}
