/*
 * Turns Person.Taglines into a Parcel and back using three tagged fields: id 1 is an int, id 2 a
 * nested Mergedpeoplemetadata and id 3 the value string. The reader fills only fields that appear
 * before the header's end offset and hands the set of seen ids to the constructor. The writer uses
 * indicatorSet to pick what to emit. Reading what the writer produced gives back the same id set.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class TaglinesCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    Mergedpeoplemetadata localMergedpeoplemetadata1 = null;
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int k = 0;
    String str1 = null;
    while (paramParcel.dataPosition() < i)
    {
      // The whole header int is kept, because the read helpers and skipField are given all of it,
      // not just the id.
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
        localMergedpeoplemetadata1 = (Mergedpeoplemetadata)SafeParcelReader.createParcelable(paramParcel, j, Mergedpeoplemetadata.CREATOR);
        localHashSet.add(Integer.valueOf(2));
        break;
      case 3:
        str1 = SafeParcelReader.createString(paramParcel, j);
        localHashSet.add(Integer.valueOf(3));
      }
    }
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    return new Person.Taglines(localHashSet, k, localMergedpeoplemetadata1, str1);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new Person.Taglines[paramInt];
  }

  /**
   * Fields are written in ascending id order. The reader accepts any order, so this ordering is
   * only a convention of the writer.
   */
  static void writeTaglines(Person.Taglines paramTaglines, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramTaglines.indicatorSet;
    if (localSet.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(paramParcel, 1, paramTaglines.versionCode);
    if (localSet.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeParcelable(paramParcel, 2, paramTaglines.metadata, paramInt, true);
    if (localSet.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(paramParcel, 3, paramTaglines.value, true);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
