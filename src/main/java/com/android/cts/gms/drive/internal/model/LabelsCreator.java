/*
 * Converts File.Labels to and from a Parcel: an int at id 1 and four booleans at ids 3 to 6, the
 * last held as starred. Id 2 is neither written nor read, so a parcel carrying it falls to the
 * default branch and is skipped. Presence travels through presentFields on write and through a
 * rebuilt set on read.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class LabelsCreator
  implements Parcelable.Creator
{
  // Writes only the fields whose ids are recorded in the field set.
  static void writeLabels(File.Labels paramLabels, Parcel paramParcel)
  {
    // finishObjectHeader must get this position back after the last field is written.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramLabels.presentFields;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramLabels.value);
    }
    if (localSet.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeBoolean(paramParcel, 3, paramLabels.flag3);
    }
    if (localSet.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeBoolean(paramParcel, 4, paramLabels.flag4);
    }
    if (localSet.contains(Integer.valueOf(5))) {
      SafeParcelWriter.writeBoolean(paramParcel, 5, paramLabels.flag5);
    }
    if (localSet.contains(Integer.valueOf(6))) {
      SafeParcelWriter.writeBoolean(paramParcel, 6, paramLabels.starred);
    }
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.readObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int j = 0;
    boolean flag3 = false;
    boolean flag4 = false;
    boolean flag5 = false;
    // Booleans default to false, so a missing field and a written false give the same value, and
    // only the set tells them apart.
    boolean flag6 = false;
    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();
      // Example: a header whose low 16 bits are 6 sets flag6 and adds 6 to the set, and higher
      // bits do not affect the branch.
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
        flag3 = SafeParcelReader.readBoolean(paramParcel, k);
        localHashSet.add(Integer.valueOf(3));
        break;
      case 4: 
        flag4 = SafeParcelReader.readBoolean(paramParcel, k);
        localHashSet.add(Integer.valueOf(4));
        break;
      case 5: 
        flag5 = SafeParcelReader.readBoolean(paramParcel, k);
        localHashSet.add(Integer.valueOf(5));
        break;
      case 6: 
        flag6 = SafeParcelReader.readBoolean(paramParcel, k);
        localHashSet.add(Integer.valueOf(6));
      }
    }
    // A position past the end means a field overran the object, so the read throws rather than
    // build Labels.
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    }
    return new File.Labels(localHashSet, j, flag3, flag4, flag5, flag6);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    // Elements start null, and only the length comes from the caller.
    return new File.Labels[paramInt];
  }
}
