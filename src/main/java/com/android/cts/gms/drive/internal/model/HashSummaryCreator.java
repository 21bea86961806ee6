/*
 * Converts a HashSummary to and from a Parcel. Its one field, id 1, is an int that is written only
 * when the field set holds 1, and it is recorded in a fresh set when read back.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;

public final class HashSummaryCreator
  implements Parcelable.Creator
{
  // Writes only the fields whose ids are recorded in the field set.
  static void writeHashSummary(HashSummary paramHashSummary, Parcel paramParcel)
  {
    // i is the header position, and finishObjectHeader needs it to close the object.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    if (paramHashSummary.fieldSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramHashSummary.value);
    }
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.readObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int j = 0;
    // i is the object's end position, and the loop reads field headers until it reaches it. An
    // empty object skips the loop and yields value 0 with an empty set.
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
      }
    }
    // A position past i means a field claimed more bytes than the object holds, so the read fails
    // instead of returning a partial object.
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    }
    return new HashSummary(localHashSet, j);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new HashSummary[paramInt];
  }
}
