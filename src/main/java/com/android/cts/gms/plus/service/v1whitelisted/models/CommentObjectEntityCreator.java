/*
 * Writes a comment object's version and originalContent string into a Parcel and rebuilds a
 * CommentEntity.ObjectEntity from one, keeping field presence in the entity's requiredFields set.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class CommentObjectEntityCreator
  implements Parcelable.Creator
{
  static void writeObjectEntityToParcel(CommentEntity.ObjectEntity paramObjectEntity, Parcel paramParcel)
  {
    // The start position from beginObject must reach finishObject so the object's length can be
    // filled in.
    int i = SafeParcelWriter.beginObject(paramParcel, 20293);
    Set localSet = paramObjectEntity.requiredFields;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramObjectEntity.versionCode);
    }
    // originalContent is written only when id 2 is in the set, even if the string is non-null.
    if (localSet.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(paramParcel, 2, paramObjectEntity.originalContent, true);
    }
    SafeParcelWriter.finishObject(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int j = SafeParcelReader.readObjectEnd(paramParcel);
    Set localSet = new HashSet();
    int i = 0;
    String str = null;
    // Fields are read in any order until the end offset j; a missing field 2 leaves str null.
    while (paramParcel.dataPosition() < j)
    {
      int k = paramParcel.readInt();
      switch (0xffff & k)
      {
      default: 
        SafeParcelReader.skipField(paramParcel, k);
        break;
      case 1: 
        i = SafeParcelReader.readInt(paramParcel, k);
        localSet.add(Integer.valueOf(1));
        break;
      case 2: 
        str = SafeParcelReader.readString(paramParcel, k);
        localSet.add(Integer.valueOf(2));
      }
    }
    // Ending past j means a field claimed more bytes than the object holds.
    if (paramParcel.dataPosition() != j) {
      throw new SafeParcelReadException("Overread allowed size end=" + j, paramParcel);
    }
    return new CommentEntity.ObjectEntity(localSet, i, str);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new CommentEntity.ObjectEntity[paramInt];
  }
}
