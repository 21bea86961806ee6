/*
 * Reads and writes a PlusonesEntity as a safe-parcel object: the version, page id, title,
 * annotation and recommended flag at ids 1 to 5, and a nested MetadataEntity at id 7. The reader
 * walks tagged fields up to the header's end offset, delegates id 7 to MetadataEntity.CREATOR and
 * records each id it sees in a set held by the entity. writeToParcel emits only the ids in that
 * set and passes its flags to the nested metadata.
 */
package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.plus.service.pos.PlusonesEntity.MetadataEntity;

import java.util.HashSet;
import java.util.Set;

public final class PlusonesEntityCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    HashSet fieldIds = new HashSet();
    int versionCode = 0;
    String annotation = null;
    String title = null;
    String pageId = null;
    boolean recommended = false;
    // These defaults hold for absent fields: strings and metadata stay null and recommended stays
    // false, which only the set can tell apart from an explicit false.
    MetadataEntity metadata = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of a field header carry the field id
      switch (0xFFFF & header)
      {
      // There is no case for id 6, so a header whose low 16 bits are 6 lands here and is skipped,
      // as does any id above 7.
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        fieldIds.add(Integer.valueOf(1));
        break;
      case 2:
        pageId = SafeParcelReader.createString(parcel, header);
        fieldIds.add(Integer.valueOf(2));
        break;
      case 3:
        title = SafeParcelReader.createString(parcel, header);
        fieldIds.add(Integer.valueOf(3));
        break;
      case 4:
        annotation = SafeParcelReader.createString(parcel, header);
        fieldIds.add(Integer.valueOf(4));
        break;
      case 5:
        recommended = SafeParcelReader.readBoolean(parcel, header);
        fieldIds.add(Integer.valueOf(5));
        break;
      case 7:
        // The cast relies on MetadataEntity.CREATOR yielding a MetadataEntity; any other type ends
        // the read with a ClassCastException.
        metadata = (MetadataEntity)SafeParcelReader.createParcelable(parcel, header, MetadataEntity.CREATOR);
        fieldIds.add(Integer.valueOf(7));
      }
    }
    // A position past end means a field, possibly the nested metadata, overran this object, and
    // the read fails.
    if (parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=");
      message.append(end);
      throw new SafeParcelReadException(message.toString(), parcel);
    }
    // pageId, title and annotation are all Strings passed in id order 2, 3, 4, so reordering them
    // would compile and silently swap values.
    return new PlusonesEntity(fieldIds, versionCode, pageId, title, annotation, recommended, metadata);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new PlusonesEntity[size];
  }

  /**
   * flags is used only for the nested metadata at id 7.
   */
  static void writeToParcel(PlusonesEntity entity, Parcel parcel, int flags)
  {
    // 20293 is the safe-parcel object header id
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set fieldIds = entity.fieldIds;
    if (fieldIds.contains(Integer.valueOf(1)))
    {
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    }
    if (fieldIds.contains(Integer.valueOf(2)))
    {
      SafeParcelWriter.writeString(parcel, 2, entity.pageId, true);
    }
    if (fieldIds.contains(Integer.valueOf(3)))
    {
      SafeParcelWriter.writeString(parcel, 3, entity.title, true);
    }
    if (fieldIds.contains(Integer.valueOf(4)))
    {
      SafeParcelWriter.writeString(parcel, 4, entity.annotation, true);
    }
    if (fieldIds.contains(Integer.valueOf(5)))
    {
      SafeParcelWriter.writeBoolean(parcel, 5, entity.recommended);
    }
    // Id 7 follows id 5 directly, matching the reader, which has no case for id 6.
    if (fieldIds.contains(Integer.valueOf(7)))
    {
      SafeParcelWriter.writeParcelable(parcel, 7, entity.metadata, flags, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
