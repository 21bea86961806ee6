/*
 * Serialises Person.RelationshipStatuses into tagged Parcel fields and back: id 1 is an int, id 2
 * formattedValue, id 3 a nested Mergedpeoplemetadata and id 4 value. createFromParcel gathers
 * whichever fields appear before the header's end offset and remembers their ids.
 * writeRelationshipStatuses writes only the fields whose ids are in indicatorSet. For example, a
 * set of {1, 4} writes versionCode and value, and reading that parcel yields the set {1, 4} with
 * formattedValue and metadata null.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class RelationshipStatusesCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    HashSet localHashSet = new HashSet();
    int k = 0;
    Mergedpeoplemetadata localMergedpeoplemetadata = null;
    String str1 = null;
    String str2 = null;
    while (paramParcel.dataPosition() < i)
    {
      int j = paramParcel.readInt();
      // Masking with 0xFFFF keeps the id part of the header int. The full int, not just the id, is
      // what the read helpers and skipField receive.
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
        str2 = SafeParcelReader.createString(paramParcel, j);
        localHashSet.add(Integer.valueOf(2));
        break;
      case 3:
        localMergedpeoplemetadata = (Mergedpeoplemetadata)SafeParcelReader.createParcelable(paramParcel, j, Mergedpeoplemetadata.CREATOR);
        localHashSet.add(Integer.valueOf(3));
        break;
      case 4:
        str1 = SafeParcelReader.createString(paramParcel, j);
        localHashSet.add(Integer.valueOf(4));
      }
    }
    // Guards against a field that ran past the end offset. It cannot trigger on a short read,
    // because the loop only exits at or beyond that offset.
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    // Arguments follow field-id order 2, 3, 4, which is why the two strings are not adjacent.
    return new Person.RelationshipStatuses(localHashSet, k, str2, localMergedpeoplemetadata, str1);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new Person.RelationshipStatuses[paramInt];
  }

  static void writeRelationshipStatuses(Person.RelationshipStatuses paramRelationshipStatuses, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramRelationshipStatuses.indicatorSet;
    if (localSet.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(paramParcel, 1, paramRelationshipStatuses.versionCode);
    if (localSet.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeString(paramParcel, 2, paramRelationshipStatuses.formattedValue, true);
    if (localSet.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeParcelable(paramParcel, 3, paramRelationshipStatuses.metadata, paramInt, true);
    if (localSet.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeString(paramParcel, 4, paramRelationshipStatuses.value, true);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
