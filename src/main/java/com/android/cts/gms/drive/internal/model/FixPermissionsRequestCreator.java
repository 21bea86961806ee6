/*
 * Converts a FixPermissionsRequest to and from a Parcel as one optional int field with id 1. The
 * static writer and createFromParcel use the same field id and field set, so a round trip keeps
 * both the value and whether it was present.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;

public final class FixPermissionsRequestCreator
  implements Parcelable.Creator
{
  // Writes only the fields whose ids are recorded in the field set.
  static void writeFixPermissionsRequest(FixPermissionsRequest paramFixPermissionsRequest, Parcel paramParcel)
  {
    // The returned position must be handed to finishObjectHeader below, which closes the object
    // started here.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    if (paramFixPermissionsRequest.fieldSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramFixPermissionsRequest.value);
    }
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.readObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int j = 0;
    while (paramParcel.dataPosition() < i)
    {
      int k = paramParcel.readInt();
      // Only the low 16 bits of the header pick the field, and unknown ids are skipped rather than
      // failing the read.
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
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    }
    // If id 1 never arrived, the set is empty and the value stays 0.
    return new FixPermissionsRequest(localHashSet, j);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new FixPermissionsRequest[paramInt];
  }
}
