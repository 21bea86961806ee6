/*
 * Encodes Person.SortKeys as tagged Parcel fields and decodes them again: id 1 is an int, id 2 a
 * typed list of Affinities, and ids 3 and 4 the primary and secondary key strings. Reading loops
 * up to the header's end offset, collecting fields and their ids. Writing checks indicatorSet and
 * emits only those ids.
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

public final class SortKeysCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    String str1 = null;
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int k = 0;
    String str2 = null;
    ArrayList localArrayList = null;
    while (paramParcel.dataPosition() < i)
    {
      int j = paramParcel.readInt();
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
        // Each element is rebuilt by the Affinities creator; when id 2 is absent, the list stays
        // null rather than empty.
        localArrayList = SafeParcelReader.createTypedList(paramParcel, j, Person.SortKeys.Affinities.CREATOR);
        localHashSet.add(Integer.valueOf(2));
        break;
      case 3:
        str2 = SafeParcelReader.createString(paramParcel, j);
        localHashSet.add(Integer.valueOf(3));
        break;
      case 4:
        str1 = SafeParcelReader.createString(paramParcel, j);
        localHashSet.add(Integer.valueOf(4));
      }
    }
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    // str2 came from id 3 and str1 from id 4, so passing them in this order keeps ids 3 and 4 in
    // sequence.
    return new Person.SortKeys(localHashSet, k, localArrayList, str2, str1);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new Person.SortKeys[paramInt];
  }

  /**
   * There is no flags argument here; the nested affinities are written through writeTypedList.
   */
  static void writeSortKeys(Person.SortKeys paramSortKeys, Parcel paramParcel)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramSortKeys.indicatorSet;
    if (localSet.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(paramParcel, 1, paramSortKeys.versionCode);
    if (localSet.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeTypedList(paramParcel, 2, paramSortKeys.affinities, true);
    if (localSet.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(paramParcel, 3, paramSortKeys.primaryKey, true);
    if (localSet.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeString(paramParcel, 4, paramSortKeys.secondaryKey, true);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
