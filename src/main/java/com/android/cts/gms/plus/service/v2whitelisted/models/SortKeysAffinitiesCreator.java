/*
 * Moves Person.SortKeys.Affinities between an object and a Parcel as tagged fields: id 1 is an
 * int, id 2 the type string and id 3 a double value. The ids that are read are kept in a set given
 * to the new object, and the writer emits only the ids in indicatorSet. The write method takes no
 * flags argument, since no field here is a nested object.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class SortKeysAffinitiesCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int k = 0;
    String str = null;
    // Stays 0.0 when id 3 is absent, so a real 0.0 and a missing value differ only in whether the
    // set holds 3.
    double d = 0.0D;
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
        str = SafeParcelReader.createString(paramParcel, j);
        localHashSet.add(Integer.valueOf(2));
        break;
      case 3:
        d = SafeParcelReader.readDouble(paramParcel, j);
        localHashSet.add(Integer.valueOf(3));
      }
    }
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    // Arguments go in id order: the type string, then the double value.
    return new Person.SortKeys.Affinities(localHashSet, k, str, d);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new Person.SortKeys.Affinities[paramInt];
  }

  static void writeSortKeysAffinities(Person.SortKeys.Affinities paramAffinities, Parcel paramParcel)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramAffinities.indicatorSet;
    if (localSet.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(paramParcel, 1, paramAffinities.versionCode);
    // type is written only when id 2 is in the set; if it is absent, the reader leaves type null.
    if (localSet.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeString(paramParcel, 2, paramAffinities.type, true);
    if (localSet.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeDouble(paramParcel, 3, paramAffinities.value);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
