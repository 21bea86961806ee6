/*
 * Builds Person.RelationshipInterests from a Parcel and writes it back using three tagged fields:
 * id 1 is an int, id 2 a nested Mergedpeoplemetadata and id 3 the value string. The reader walks
 * fields until the header's end offset and collects the ids it met. The writer consults
 * indicatorSet and writes only those ids, in ascending order. An object whose set is empty is
 * written as a header with no fields and read back as 0 and two nulls.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class RelationshipInterestsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    Mergedpeoplemetadata localMergedpeoplemetadata1 = null;
    // Position where this object's data ends; every read below must stay within it.
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int k = 0;
    String str1 = null;
    while (paramParcel.dataPosition() < i)
    {
      int j = paramParcel.readInt();
      // A duplicate id keeps only the last value, though the id set records it once.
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
    return new Person.RelationshipInterests(localHashSet, k, localMergedpeoplemetadata1, str1);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new Person.RelationshipInterests[paramInt];
  }

  /**
   * paramInt carries the flags that are passed on to the nested metadata's write.
   */
  static void writeRelationshipInterests(Person.RelationshipInterests paramRelationshipInterests, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramRelationshipInterests.indicatorSet;
    if (localSet.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(paramParcel, 1, paramRelationshipInterests.versionCode);
    if (localSet.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeParcelable(paramParcel, 2, paramRelationshipInterests.metadata, paramInt, true);
    if (localSet.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(paramParcel, 3, paramRelationshipInterests.value, true);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
