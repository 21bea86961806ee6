/*
 * Writes a plusoners entry's version and totalItems count into a Parcel and rebuilds a
 * CommentEntity.PlusonersEntity from one, using the requiredFields set to record which of the two
 * ints are present.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class CommentPlusonersEntityCreator
  implements Parcelable.Creator
{
  static void writePlusonersEntityToParcel(CommentEntity.PlusonersEntity paramPlusonersEntity, Parcel paramParcel)
  {
    int i = SafeParcelWriter.beginObject(paramParcel, 20293);
    Set localSet = paramPlusonersEntity.requiredFields;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramPlusonersEntity.versionCode);
    }
    // totalItems is a primitive, so its presence rests only on id 2 being in the set; a count of 0
    // is still written when id 2 is present.
    if (localSet.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeInt(paramParcel, 2, paramPlusonersEntity.totalItems);
    }
    SafeParcelWriter.finishObject(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    // i holds totalItems and k the version; both stay 0 when their field is absent.
    int i = 0;
    int j = SafeParcelReader.readObjectEnd(paramParcel);
    Set localSet = new HashSet();
    int k = 0;
    while (paramParcel.dataPosition() < j)
    {
      int m = paramParcel.readInt();
      switch (0xffff & m)
      {
      default: 
        SafeParcelReader.skipField(paramParcel, m);
        break;
      case 1: 
        k = SafeParcelReader.readInt(paramParcel, m);
        localSet.add(Integer.valueOf(1));
        break;
      case 2: 
        i = SafeParcelReader.readInt(paramParcel, m);
        localSet.add(Integer.valueOf(2));
      }
    }
    // Reading past j means a field overran the object and fails the read.
    if (paramParcel.dataPosition() != j) {
      throw new SafeParcelReadException("Overread allowed size end=" + j, paramParcel);
    }
    // Version comes before the count here, e.g. fields 1=1 and 2=4 give set {1, 2}, version 1 and
    // totalItems 4.
    return new CommentEntity.PlusonersEntity(localSet, k, i);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new CommentEntity.PlusonersEntity[paramInt];
  }
}
