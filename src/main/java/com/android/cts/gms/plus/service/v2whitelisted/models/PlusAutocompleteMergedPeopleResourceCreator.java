/*
 * Converts a PlusAutocompleteMergedPeopleResource to and from a Parcel as tagged fields: id 1 is
 * an int, id 2 a typed list of Items and id 3 a string. createFromParcel reads fields up to the
 * header's end offset and records each id it meets in a set that is handed to the new object.
 * writePlusAutocompleteMergedPeopleResource writes only the ids in that object's indicatorSet. A
 * field missing from the set therefore comes back after a round trip as its default, 0 or null.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PlusAutocompleteMergedPeopleResourceCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    String str = null;
    // End offset of this object's fields; the loop stops there, and the check after the loop
    // compares the position against it.
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int k = 0;
    ArrayList localArrayList = null;
    while (paramParcel.dataPosition() < i)
    {
      int j = paramParcel.readInt();
      // The low 16 bits of the field header hold the id. Ids not listed here are skipped, and a
      // repeated id overwrites the earlier value while the set records it once.
      switch (0xFFFF & j)
      {
      default:
        SafeParcelReader.skipField(paramParcel, j);
        break;
      case 1:
        k = SafeParcelReader.readInt(paramParcel, j);
        localHashSet.add(Integer.valueOf(1));
        break;
      case 2:
        localArrayList = SafeParcelReader.createTypedList(paramParcel, j, PlusAutocompleteMergedPeopleResource.Items.CREATOR);
        localHashSet.add(Integer.valueOf(2));
        break;
      case 3:
        str = SafeParcelReader.createString(paramParcel, j);
        localHashSet.add(Integer.valueOf(3));
      }
    }
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    // With an empty body this returns an object with an empty id set, 0 and two nulls.
    return new PlusAutocompleteMergedPeopleResource(localHashSet, k, localArrayList, str);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new PlusAutocompleteMergedPeopleResource[paramInt];
  }

  static void writePlusAutocompleteMergedPeopleResource(PlusAutocompleteMergedPeopleResource paramPlusAutocompleteMergedPeopleResource, Parcel paramParcel)
  {
    // The value returned here must be handed to finishObjectHeader, so every field write belongs
    // between the two calls.
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramPlusAutocompleteMergedPeopleResource.indicatorSet;
    if (localSet.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(paramParcel, 1, paramPlusAutocompleteMergedPeopleResource.versionCode);
    if (localSet.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeTypedList(paramParcel, 2, paramPlusAutocompleteMergedPeopleResource.items, true);
    if (localSet.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(paramParcel, 3, paramPlusAutocompleteMergedPeopleResource.nextPageToken, true);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
