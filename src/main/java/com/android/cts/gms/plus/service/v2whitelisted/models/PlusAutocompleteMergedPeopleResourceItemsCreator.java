/*
 * Reads and writes PlusAutocompleteMergedPeopleResource.Items as tagged fields: id 1 is an int, id
 * 2 a nested Person, and ids 3 and 4 the label and value strings. Reading loops to the header's
 * end offset, keeping recognised fields and the set of ids seen. Writing emits only the ids in the
 * item's indicatorSet, so reading back what was written rebuilds the same set. The nested Person
 * goes through Person.CREATOR on the way in and writeParcelable on the way out.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PlusAutocompleteMergedPeopleResourceItemsCreator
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
    Person localPerson = null;
    while (paramParcel.dataPosition() < i)
    {
      int j = paramParcel.readInt();
      // Fields are matched by id, not by position, so they may arrive in any order; unknown ids
      // are skipped.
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
        localPerson = (Person)SafeParcelReader.createParcelable(paramParcel, j, Person.CREATOR);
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
    // After the loop the position either equals the end offset or is past it. Being past it means
    // a field was read beyond this object's bytes, and that is reported as a
    // SafeParcelReadException.
    if (paramParcel.dataPosition() != i)
      throw new SafeParcelReadException("Overread allowed size end=" + i, paramParcel);
    // The two strings are passed in id order, id 3 and then id 4.
    return new PlusAutocompleteMergedPeopleResource.Items(localHashSet, k, localPerson, str2, str1);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new PlusAutocompleteMergedPeopleResource.Items[paramInt];
  }

  /**
   * paramInt is forwarded only to writeParcelable for the nested Person.
   */
  static void writePlusAutocompleteMergedPeopleResourceItems(PlusAutocompleteMergedPeopleResource.Items paramItems, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel, 20293);
    Set localSet = paramItems.indicatorSet;
    if (localSet.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(paramParcel, 1, paramItems.versionCode);
    if (localSet.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeParcelable(paramParcel, 2, paramItems.person, paramInt, true);
    if (localSet.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(paramParcel, 3, paramItems.label, true);
    if (localSet.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeString(paramParcel, 4, paramItems.value, true);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
}
