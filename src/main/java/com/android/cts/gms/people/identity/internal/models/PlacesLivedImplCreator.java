/*
 * Serializes PersonImpl.PlacesLivedImpl to a Parcel and rebuilds it from one, using field 1 for
 * versionCode, 2 for a nested MetadataImpl, 3 for a boolean and 4 for a string. The reader keeps
 * each value together with its id in presentFields. The writer checks that same set, so fields
 * that were never received are never emitted.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PlacesLivedImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    HashSet presentFields = new HashSet();
    // Defaults to false, so without id 3 in presentFields, a missing flag and a flag sent as false
    // leave the same value here.
    boolean booleanField3 = false;
    PersonImpl.MetadataImpl metadata = null;
    String stringField4 = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header select the case. For example, 0x00040003 & 0xFFFF = 3 reads
      // the boolean. Any id other than 1 to 4 is skipped.
      switch (0xFFFF & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          presentFields.add(1);
          break;
        case 2:
          metadata = (PersonImpl.MetadataImpl)SafeParcelReader.createParcelable(parcel, header, PersonImpl.MetadataImpl.CREATOR);
          presentFields.add(2);
          break;
        case 3:
          booleanField3 = SafeParcelReader.readBoolean(parcel, header);
          presentFields.add(3);
          break;
        case 4:
          stringField4 = SafeParcelReader.createString(parcel, header);
          presentFields.add(4);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      } 
    } 
    // Throws when reading ended past the object's end offset rather than exactly on it.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel); 
    // The arguments follow the id order: versionCode, metadata, the boolean, then the string.
    return new PersonImpl.PlacesLivedImpl(presentFields, versionCode, metadata, booleanField3, stringField4);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.PlacesLivedImpl[size];
  }
  
  static void writeToParcel(PersonImpl.PlacesLivedImpl placesLived, Parcel parcel, int flags) {
    // The start offset must reach finishObjectHeader after all optional fields are written.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = placesLived.presentFields;
    if (set.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, placesLived.versionCode); 
    if (set.contains(2))
      SafeParcelWriter.writeParcelable(parcel, 2, placesLived.metadata, flags, true); 
    // The boolean is written only when id 3 was recorded, even though the field always holds some
    // value.
    if (set.contains(3))
      SafeParcelWriter.writeBoolean(parcel, 3, placesLived.booleanField3); 
    if (set.contains(4))
      SafeParcelWriter.writeString(parcel, 4, placesLived.stringField4, true); 
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
