/*
 * Parcels Person.Skills as three tagged fields and parses them back: id 1 is an int, id 2 a nested
 * Mergedpeoplemetadata and id 3 the value string. The reader records which ids appeared and passes
 * that set to the new Skills. The writer reads the same kind of set from indicatorSet and skips
 * any field that is not in it. Ids the switch does not handle are stepped over, so a parcel with
 * extra ids still parses.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class SkillsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    Mergedpeoplemetadata localMergedpeoplemetadata1 = null;
    // End offset from the object header; the loop reads fields while the position is below it.
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int k = 0;
    String str1 = null;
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
        localMergedpeoplemetadata1 = (Mergedpeoplemetadata)SafeParcelReader.createParcelable(paramParcel, j, Mergedpeoplemetadata.CREATOR);
        localHashSet.add(Integer.valueOf(2));
        break;
      case 3:
        str1 = SafeParcelReader.createString(paramParcel, j);
        localHashSet.add(Integer.valueOf(3));
      }
    }
    // A position past the end offset means the last field overran this object, so reading stops
    // with an exception instead of returning a Skills.
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    return new Person.Skills(localHashSet, k, localMergedpeoplemetadata1, str1);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new Person.Skills[paramInt];
  }

  static void writeSkills(Person.Skills paramSkills, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramSkills.indicatorSet;
    if (localSet.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(paramParcel, 1, paramSkills.versionCode);
    if (localSet.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeParcelable(paramParcel, 2, paramSkills.metadata, paramInt, true);
    if (localSet.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(paramParcel, 3, paramSkills.value, true);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
