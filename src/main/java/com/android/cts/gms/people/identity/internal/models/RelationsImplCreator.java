/*
 * Converts PersonImpl.RelationsImpl to and from a Parcel using field ids 1 (versionCode), 2
 * (nested MetadataImpl) and 3 to 5 (strings). createFromParcel scans fields up to the end offset
 * from validateObjectHeader, records each id it reads in presentFields, and then builds the
 * object. writeToParcel writes, in ascending order, only the ids that set contains. Both methods
 * must use the same ids for values to survive a round trip.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class RelationsImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    HashSet presentFields = new HashSet();
    // The locals are declared in a different order from the ids. Only the case labels decide which
    // id fills which local.
    String stringField3 = null;
    PersonImpl.MetadataImpl metadata = null;
    String stringField4 = null;
    String stringField5 = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Masking keeps the low 16 bits as the field id. For example, 0x00100005 & 0xFFFF = 5 fills
      // stringField5. Unknown ids go to skipUnknownField.
      switch (0xFFFF & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          presentFields.add(1);
          break;
        case 2:
          // The nested metadata is decoded by MetadataImpl.CREATOR and stays null when id 2 is
          // missing.
          metadata = (PersonImpl.MetadataImpl)SafeParcelReader.createParcelable(parcel, header, PersonImpl.MetadataImpl.CREATOR);
          presentFields.add(2);
          break;
        case 3:
          stringField3 = SafeParcelReader.createString(parcel, header);
          presentFields.add(3);
          break;
        case 4:
          stringField4 = SafeParcelReader.createString(parcel, header);
          presentFields.add(4);
          break;
        case 5:
          stringField5 = SafeParcelReader.createString(parcel, header);
          presentFields.add(5);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      } 
    } 
    // Any difference from end means the last field read went past the object's end offset.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel); 
    // The three strings are passed in id order 3, 4, 5, after the metadata.
    return new PersonImpl.RelationsImpl(presentFields, versionCode, metadata, stringField3, stringField4, stringField5);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.RelationsImpl[size];
  }
  
  static void writeToParcel(PersonImpl.RelationsImpl relations, Parcel parcel, int flags) {
    // The offset returned here must be passed to finishObjectHeader once all fields are written.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = relations.presentFields;
    if (set.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, relations.versionCode); 
    if (set.contains(2))
      SafeParcelWriter.writeParcelable(parcel, 2, relations.metadata, flags, true); 
    if (set.contains(3))
      SafeParcelWriter.writeString(parcel, 3, relations.stringField3, true); 
    if (set.contains(4))
      SafeParcelWriter.writeString(parcel, 4, relations.stringField4, true); 
    // Like every field here, id 5 is written only when it was recorded when the object was read or
    // built.
    if (set.contains(5))
      SafeParcelWriter.writeString(parcel, 5, relations.stringField5, true); 
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
