/*
 * Converts File.IndexableText to and from a Parcel with an int at id 1 and a string at id 2. The
 * writer emits each field only if its id is in presentFields. The reader rebuilds that set from
 * the ids it actually finds, so absence survives the round trip.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class IndexableTextCreator
  implements Parcelable.Creator
{
  // Writes only the fields whose ids are recorded in the field set.
  static void writeIndexableText(File.IndexableText paramIndexableText, Parcel paramParcel)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramIndexableText.presentFields;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramIndexableText.value);
    }
    if (localSet.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(paramParcel, 2, paramIndexableText.text, true);
    }
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.readObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int j = 0;
    // Stays null if id 2 is absent, and the constructor then also receives a set lacking 2.
    String str = null;
    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();
      // A repeated id overwrites the earlier value, and adding it to the set again changes
      // nothing.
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
    // Fails when the last field ran past the end position from the header.
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    }
    return new File.IndexableText(localHashSet, j, str);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new File.IndexableText[paramInt];
  }
}
