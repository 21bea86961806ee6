/*
 * Writes a comment's in-reply-to entry, its version, id and url, into a Parcel and rebuilds it as
 * the Parcelable creator for CommentEntity.InReplyToEntity. The requiredFields set chooses what is
 * written and is recreated on reading from the field ids found.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class CommentInReplyToEntityCreator
  implements Parcelable.Creator
{
  /**
   * Writes one length-framed object; beginObject's start position is closed by finishObject after
   * the last field.
   */
  static void writeInReplyToEntityToParcel(CommentEntity.InReplyToEntity paramInReplyToEntity, Parcel paramParcel)
  {
    int i = SafeParcelWriter.beginObject(paramParcel, 20293);
    Set localSet = paramInReplyToEntity.requiredFields;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramInReplyToEntity.versionCode);
    }
    if (localSet.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(paramParcel, 2, paramInReplyToEntity.id, true);
    }
    if (localSet.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(paramParcel, 3, paramInReplyToEntity.url, true);
    }
    SafeParcelWriter.finishObject(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    String str2 = null;
    // j marks where this entry's data ends; the loop stops there.
    int j = SafeParcelReader.readObjectEnd(paramParcel);
    Set localSet = new HashSet();
    int i = 0;
    String str1 = null;
    while (paramParcel.dataPosition() < j)
    {
      int k = paramParcel.readInt();
      // Ids 2 and 3 are the id and url strings; anything else is skipped so extra fields do not
      // break reading.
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
        str1 = SafeParcelReader.readString(paramParcel, k);
        localSet.add(Integer.valueOf(2));
        break;
      case 3: 
        str2 = SafeParcelReader.readString(paramParcel, k);
        localSet.add(Integer.valueOf(3));
      }
    }
    // An overrun of j fails the read rather than returning a partial entry.
    if (paramParcel.dataPosition() != j) {
      throw new SafeParcelReadException("Overread allowed size end=" + j, paramParcel);
    }
    // Example: fields 1 and 3 only give set {1, 3}, a null id and the url read from field 3.
    return new CommentEntity.InReplyToEntity(localSet, i, str1, str2);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new CommentEntity.InReplyToEntity[paramInt];
  }
}
