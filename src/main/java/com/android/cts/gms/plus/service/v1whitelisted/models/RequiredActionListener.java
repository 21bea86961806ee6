/*
 * Writes a comment actor's version and id into a Parcel and rebuilds a CommentEntity.ActorEntity
 * from one as its Parcelable creator; presence of each field travels through the entity's
 * requiredFields set.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class RequiredActionListener
  implements Parcelable.Creator
{
  static void writeActorEntityToParcel(CommentEntity.ActorEntity paramActorEntity, Parcel paramParcel)
  {
    // finishObject needs this start position to close the object after the fields.
    int i = SafeParcelWriter.beginObject(paramParcel, 20293);
    Set localSet = paramActorEntity.requiredFields;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramActorEntity.versionCode);
    }
    if (localSet.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(paramParcel, 2, paramActorEntity.id, true);
    }
    SafeParcelWriter.finishObject(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    // j is the end of the actor's data as given by its header.
    int j = SafeParcelReader.readObjectEnd(paramParcel);
    Set localSet = new HashSet();
    int i = 0;
    String str = null;
    while (paramParcel.dataPosition() < j)
    {
      int k = paramParcel.readInt();
      // Only ids 1 and 2 are read; others are skipped, so an absent id 2 leaves str null and an
      // absent id 1 leaves the version 0.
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
    // Overreading j fails rather than returning a partial actor.
    if (paramParcel.dataPosition() != j) {
      throw new SafeParcelReadException("Overread allowed size end=" + j, paramParcel);
    }
    return new CommentEntity.ActorEntity(localSet, i, str);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new CommentEntity.ActorEntity[paramInt];
  }
}
