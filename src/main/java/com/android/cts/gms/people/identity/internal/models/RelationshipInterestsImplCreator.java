/*
 * Converts PersonImpl.RelationshipInterestsImpl to and from a Parcel using three field ids: 1 for
 * versionCode, 2 for a nested MetadataImpl and 3 for a string. The reader records each id it reads
 * in presentFields, and the writer emits only those ids, inside an object header.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class RelationshipInterestsImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Absent fields keep their defaults of null or 0 and are left out of this set, which
    // writeToParcel consults later.
    HashSet presentFields = new HashSet();
    PersonImpl.MetadataImpl metadata = null;
    String stringField3 = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits pick the case. For example, 0x00060003 & 0xFFFF = 3 reads the string. A
      // repeated id keeps its last value.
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
          stringField3 = SafeParcelReader.createString(parcel, header);
          presentFields.add(3);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      } 
    } 
    // Throws when reading overshot the object's end offset.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel); 
    // The constructor receives the set along with the values, so the built object knows which of
    // them were actually present.
    return new PersonImpl.RelationshipInterestsImpl(presentFields, versionCode, metadata, stringField3);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.RelationshipInterestsImpl[size];
  }
  
  static void writeToParcel(PersonImpl.RelationshipInterestsImpl interests, Parcel parcel, int flags) {
    // beginObjectHeader and finishObjectHeader must bracket every field write, with start linking
    // the two calls.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = interests.presentFields;
    if (set.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, interests.versionCode); 
    if (set.contains(2))
      SafeParcelWriter.writeParcelable(parcel, 2, interests.metadata, flags, true); 
    // The string is written only if id 3 is in the set, even when its value is non-null.
    if (set.contains(3))
      SafeParcelWriter.writeString(parcel, 3, interests.stringField3, true); 
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
