/*
 * Converts File.Thumbnail to and from a Parcel with an int at id 1 and strings at ids 2 and 3,
 * data and mimeType. Only ids in presentFields are written, and the reader rebuilds that set from
 * the ids present, so a missing string returns as null with its id absent.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ThumbnailCreator
  implements Parcelable.Creator
{
  // Writes only the fields whose ids are recorded in the field set.
  static void writeThumbnail(File.Thumbnail paramThumbnail, Parcel paramParcel)
  {
    // finishObjectHeader needs this position to close the object.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramThumbnail.presentFields;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramThumbnail.value);
    }
    if (localSet.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(paramParcel, 2, paramThumbnail.data, true);
    }
    if (localSet.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(paramParcel, 3, paramThumbnail.mimeType, true);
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
    // str1 takes id 2 and str2 takes id 3, and both are passed to the constructor in that order.
    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();
      // Bits above the low 16 do not choose the branch, and unknown ids are skipped.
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
      case 3: 
        str2 = SafeParcelReader.readString(paramParcel, k);
        localHashSet.add(Integer.valueOf(3));
      }
    }
    // The position ends past i only when a field overran the object, and the read then throws.
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    }
    return new File.Thumbnail(localHashSet, j, str1, str2);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    // Returns an array of the given length with null slots.
    return new File.Thumbnail[paramInt];
  }
}
