/*
 * Writes a CommentEntity into a Parcel field by field and rebuilds one from a Parcel as the
 * Parcelable creator for that type. The writer emits only the field ids listed in the entity's
 * requiredFields set. The reader records each id it finds in a fresh set, so presence round-trips.
 * Nested actor, object, plusoners and status entities and the in-reply-to list go through their
 * own creators.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ChoiceListAdapter
  implements Parcelable.Creator
{
  /**
   * Writes the comment as one length-framed object; paramInt is the Parcelable flags value, passed
   * on unchanged to each nested parcelable.
   */
  static void writeCommentEntityToParcel(CommentEntity paramCommentEntity, Parcel paramParcel, int paramInt)
  {
    // beginObject returns a start position that must be handed to finishObject after the last
    // field, so no field write may come after that call.
    int i = SafeParcelWriter.beginObject(paramParcel, 20293);
    // Presence is driven by this set, not by null checks: a field whose id is missing writes
    // nothing and the reader leaves its default, e.g. a set of {1, 9} yields a parcel carrying
    // only the version and title.
    Set localSet = paramCommentEntity.requiredFields;
    if (localSet.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(paramParcel, 1, paramCommentEntity.versionCode);
    }
    if (localSet.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeParcelable(paramParcel, 2, paramCommentEntity.actor, paramInt, true);
    }
    if (localSet.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeString(paramParcel, 4, paramCommentEntity.id, true);
    }
    if (localSet.contains(Integer.valueOf(5))) {
      SafeParcelWriter.writeTypedList(paramParcel, 5, paramCommentEntity.inReplyTo, true);
    }
    if (localSet.contains(Integer.valueOf(7))) {
      SafeParcelWriter.writeParcelable(paramParcel, 7, paramCommentEntity.object, paramInt, true);
    }
    if (localSet.contains(Integer.valueOf(8))) {
      SafeParcelWriter.writeParcelable(paramParcel, 8, paramCommentEntity.plusoners, paramInt, true);
    }
    if (localSet.contains(Integer.valueOf(9))) {
      SafeParcelWriter.writeString(paramParcel, 9, paramCommentEntity.title, true);
    }
    if (localSet.contains(Integer.valueOf(11))) {
      SafeParcelWriter.writeParcelable(paramParcel, 11, paramCommentEntity.statusForViewer, paramInt, true);
    }
    if (localSet.contains(Integer.valueOf(12))) {
      SafeParcelWriter.writeString(paramParcel, 12, paramCommentEntity.published, true);
    }
    SafeParcelWriter.finishObject(paramParcel, i);
  }
  
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    CommentEntity.ActorEntity localActorEntity = null;
    // readObjectEnd consumes the object header and returns the position where this object's data
    // stops; fields are read until the parcel position reaches it.
    int j = SafeParcelReader.readObjectEnd(paramParcel);
    Set localSet = new HashSet();
    int i = 0;
    String str2 = null;
    ArrayList localArrayList = null;
    CommentEntity.ObjectEntity localObjectEntity = null;
    CommentEntity.PlusonersEntity localPlusonersEntity = null;
    String str3 = null;
    CommentEntity.StatusForViewerEntity localStatusForViewerEntity = null;
    String str1 = null;
    while (paramParcel.dataPosition() < j)
    {
      int k = paramParcel.readInt();
      // The low 16 bits of the field header pick the field id; the full header k is passed to each
      // read call.
      switch (0xffff & k)
      {
      case 6: 
      case 10: 
      // Ids 6 and 10, and any id not listed below, are skipped over, so extra fields in a parcel
      // do not stop parsing.
      default: 
        SafeParcelReader.skipField(paramParcel, k);
        break;
      case 1: 
        i = SafeParcelReader.readInt(paramParcel, k);
        // Recording the id marks the field as present; if an id appears twice, the later value
        // overwrites the earlier one and the set is unchanged.
        localSet.add(Integer.valueOf(1));
        break;
      case 2: 
        localActorEntity = (CommentEntity.ActorEntity)SafeParcelReader.readParcelable(paramParcel, k, CommentEntity.ActorEntity.CREATOR);
        localSet.add(Integer.valueOf(2));
        break;
      case 4: 
        str2 = SafeParcelReader.readString(paramParcel, k);
        localSet.add(Integer.valueOf(4));
        break;
      case 5: 
        localArrayList = SafeParcelReader.readTypedList(paramParcel, k, CommentEntity.InReplyToEntity.CREATOR);
        localSet.add(Integer.valueOf(5));
        break;
      case 7: 
        localObjectEntity = (CommentEntity.ObjectEntity)SafeParcelReader.readParcelable(paramParcel, k, CommentEntity.ObjectEntity.CREATOR);
        localSet.add(Integer.valueOf(7));
        break;
      case 8: 
        localPlusonersEntity = (CommentEntity.PlusonersEntity)SafeParcelReader.readParcelable(paramParcel, k, CommentEntity.PlusonersEntity.CREATOR);
        localSet.add(Integer.valueOf(8));
        break;
      case 9: 
        str3 = SafeParcelReader.readString(paramParcel, k);
        localSet.add(Integer.valueOf(9));
        break;
      case 11: 
        localStatusForViewerEntity = (CommentEntity.StatusForViewerEntity)SafeParcelReader.readParcelable(paramParcel, k, CommentEntity.StatusForViewerEntity.CREATOR);
        localSet.add(Integer.valueOf(11));
        break;
      case 12: 
        str1 = SafeParcelReader.readString(paramParcel, k);
        localSet.add(Integer.valueOf(12));
      }
    }
    // A field whose read ran past the declared end leaves the position beyond j, which is reported
    // as an overread instead of returning a partly parsed comment.
    if (paramParcel.dataPosition() != j) {
      throw new SafeParcelReadException("Overread allowed size end=" + j, paramParcel);
    }
    // Fields never seen keep their initial values, 0 for the version and null for the rest.
    return new CommentEntity(localSet, i, localActorEntity, str2, localArrayList, localObjectEntity, localPlusonersEntity, str3, localStatusForViewerEntity, str1);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new CommentEntity[paramInt];
  }
}
