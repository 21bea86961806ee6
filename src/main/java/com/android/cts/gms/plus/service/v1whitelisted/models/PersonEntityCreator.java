/*
 * Converts PersonEntity objects to and from the SafeParcel layout. A person carries strings such
 * as id, displayName, birthday, aboutMe, tagline and url. It also carries a typed list of
 * EmailsEntity values and nested ImageEntity, NameEntity and StatusForViewerEntity objects, each
 * built by its own CREATOR. Only ids in presentFields are written, and the reader records each id
 * it decodes, so unset fields come back at their defaults and stay out of the set.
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

public final class PersonEntityCreator
  implements Parcelable.Creator
{
  /**
   * Writes fields in the order 16, 1, 32, 20, 22, 9, 11, 29, 12, 30, 15 rather than by id. This
   * works because createFromParcel dispatches each field on its id, whatever order the fields
   * arrive in. flags is passed only to the nested parcelable writes.
   */
  static void writePersonEntity(PersonEntity entity, Parcel parcel, int flags)
  {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set presentFields = entity.presentFields;
    if (presentFields.contains(Integer.valueOf(16))) {
      SafeParcelWriter.writeParcelable(parcel, 16, entity.image, flags, true);
    }
    if (presentFields.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    }
    if (presentFields.contains(Integer.valueOf(32))) {
      SafeParcelWriter.writeString(parcel, 32, entity.url, true);
    }
    if (presentFields.contains(Integer.valueOf(20))) {
      SafeParcelWriter.writeParcelable(parcel, 20, entity.name, flags, true);
    }
    if (presentFields.contains(Integer.valueOf(22))) {
      SafeParcelWriter.writeString(parcel, 22, entity.birthday, true);
    }
    if (presentFields.contains(Integer.valueOf(9))) {
      SafeParcelWriter.writeString(parcel, 9, entity.id, true);
    }
    if (presentFields.contains(Integer.valueOf(11))) {
      SafeParcelWriter.writeTypedList(parcel, 11, entity.emails, true);
    }
    if (presentFields.contains(Integer.valueOf(29))) {
      SafeParcelWriter.writeParcelable(parcel, 29, entity.statusForViewer, flags, true);
    }
    if (presentFields.contains(Integer.valueOf(12))) {
      SafeParcelWriter.writeString(parcel, 12, entity.displayName, true);
    }
    if (presentFields.contains(Integer.valueOf(30))) {
      SafeParcelWriter.writeString(parcel, 30, entity.aboutMe, true);
    }
    if (presentFields.contains(Integer.valueOf(15))) {
      SafeParcelWriter.writeString(parcel, 15, entity.tagline, true);
    }
    // Every present field must be written before this call, which closes the header opened at
    // headerPosition.
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Marks where this object's fields stop. Each pass of the loop reads one header and the field
    // after it, and the loop ends once the position reaches this offset.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set presentFields = new HashSet();
    int versionCode = 0;
    String id = null;
    // Stays null unless id 11 appears, so a person without emails yields a null list, not an empty
    // one.
    ArrayList emails = null;
    String displayName = null;
    String tagline = null;
    PersonEntity.ImageEntity image = null;
    PersonEntity.NameEntity name = null;
    String birthday = null;
    PersonEntity.StatusForViewerEntity statusForViewer = null;
    String aboutMe = null;
    String url = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xFFFF & header)
      {
      default: 
        // Any id not handled below, such as 10 or 31, is passed over so the remaining fields still
        // decode.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        presentFields.add(Integer.valueOf(1));
        break;
      case 9: 
        id = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(9));
        break;
      case 11: 
        emails = SafeParcelReader.createTypedList(parcel, header, PersonEntity.EmailsEntity.CREATOR);
        presentFields.add(Integer.valueOf(11));
        break;
      case 12: 
        displayName = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(12));
        break;
      case 15: 
        tagline = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(15));
        break;
      case 16: 
        image = (PersonEntity.ImageEntity) SafeParcelReader.createParcelable(parcel, header, PersonEntity.ImageEntity.CREATOR);
        presentFields.add(Integer.valueOf(16));
        break;
      case 20: 
        name = (PersonEntity.NameEntity) SafeParcelReader.createParcelable(parcel, header, PersonEntity.NameEntity.CREATOR);
        presentFields.add(Integer.valueOf(20));
        break;
      case 22: 
        birthday = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(22));
        break;
      case 29: 
        statusForViewer = (PersonEntity.StatusForViewerEntity) SafeParcelReader.createParcelable(parcel, header, PersonEntity.StatusForViewerEntity.CREATOR);
        presentFields.add(Integer.valueOf(29));
        break;
      case 30: 
        aboutMe = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(30));
        break;
      // This case needs no break since the switch ends here; another case added after it would
      // need one.
      case 32: 
        url = SafeParcelReader.createString(parcel, header);
        presentFields.add(Integer.valueOf(32));
      }
    }
    // Throws when the final read overran end, instead of building a PersonEntity from a misaligned
    // parcel.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // Six of these arguments are Strings, so swapping two of them would still compile but would
    // put data in the wrong fields; keep this order matched to the constructor.
    return new PersonEntity(presentFields, versionCode, id, emails, displayName, tagline, image, name, birthday, statusForViewer, aboutMe, url);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new PersonEntity[size];
  }
}
