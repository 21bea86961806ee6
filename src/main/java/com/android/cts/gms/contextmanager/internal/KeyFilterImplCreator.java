/*
 * Reads and writes KeyFilterImpl in the SafeParcel layout: an object header holding an end offset,
 * then tagged fields, with id 1 for the int version code and id 2 for a typed list of inclusions.
 * Reading loops until the end offset and dispatches on each field id. Fields that never appear
 * keep their defaults, 0 and null.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class KeyFilterImplCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    // Returns the absolute data position where this object's fields end; the loop below stops
    // there.
    int k = SafeParcelReader.readHeader(paramParcel);
    int j = 0;
    ArrayList localArrayList = null;
    int i;
    while (paramParcel.dataPosition() < k)
    {
      i = paramParcel.readInt();
      // the low 16 bits of the field header hold the field id
      switch (0xFFFF & i)
      {
      default: 
        // Ids other than 1 and 2 are skipped by their encoded size, so a writer with extra fields
        // can still be read.
        SafeParcelReader.skipUnknownField(paramParcel, i);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, i);
        break;
      case 2: 
        localArrayList = SafeParcelReader.readTypedList(paramParcel, i, KeyFilterImpl$Inclusion.CREATOR);
      }
    }
    // Ending past the recorded end means a field ran over the object boundary, so the parse is
    // rejected instead of returning partial data.
    if (paramParcel.dataPosition() != k) {
      throw new SafeParcelReadException("Overread allowed size end=" + k, paramParcel);
    }
    return new KeyFilterImpl(j, localArrayList);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new KeyFilterImpl[paramInt];
  }
  
  static void writeToParcel(KeyFilterImpl paramKeyFilterImpl, Parcel paramParcel)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    SafeParcelWriter.writeInt(paramParcel, 1, paramKeyFilterImpl.versionCode);
    SafeParcelWriter.writeTypedList(paramParcel, 2, paramKeyFilterImpl.inclusions, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
