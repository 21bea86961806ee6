/*
 * Reads and writes PersonImpl.PhoneNumbersImpl as numbered parcel fields: versionCode (1), a
 * nested MetadataImpl (2), four strings (3 to 6) and an int (7). createFromParcel fills locals and
 * a presentFields set while scanning up to the end offset, then passes both to the constructor.
 * writeToParcel emits, in ascending id order, only the ids found in that set, all inside an object
 * header. The id numbers on the read and write sides must stay matched for a round trip to hold.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PhoneNumbersImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // This set is the only way to tell an intField7 sent as 0 from one that was never sent,
    // because both leave the local at 0.
    HashSet presentFields = new HashSet();
    int versionCode = 0;
    PersonImpl.MetadataImpl metadata = null;
    String stringField3 = null;
    String stringField4 = null;
    String stringField5 = null;
    String stringField6 = null;
    int intField7 = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // An id with no case here, such as 8, is passed to skipUnknownField, so the loop moves past
      // it instead of failing.
      switch (0xFFFF & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          presentFields.add(1);
          break;
        case 2:
          // Decoding of the nested object is handed to MetadataImpl.CREATOR, and the result is
          // cast to the concrete type the constructor expects.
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
        case 6:
          stringField6 = SafeParcelReader.createString(parcel, header);
          presentFields.add(6);
          break;
        case 7:
          intField7 = SafeParcelReader.readInt(parcel, header);
          presentFields.add(7);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      } 
    } 
    // The loop only exits at or beyond end, so this throws when the last field read went past the
    // object's end offset.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel); 
    return new PersonImpl.PhoneNumbersImpl(presentFields, versionCode, metadata, stringField3, stringField4, stringField5, stringField6, intField7);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.PhoneNumbersImpl[size];
  }
  
  static void writeToParcel(PersonImpl.PhoneNumbersImpl phoneNumbers, Parcel parcel, int flags) {
    // beginObjectHeader returns the offset that finishObjectHeader needs at the end, so these two
    // calls must bracket every field write below.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = phoneNumbers.presentFields;
    if (set.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, phoneNumbers.versionCode); 
    if (set.contains(2))
      SafeParcelWriter.writeParcelable(parcel, 2, phoneNumbers.metadata, flags, true); 
    if (set.contains(3))
      SafeParcelWriter.writeString(parcel, 3, phoneNumbers.stringField3, true); 
    if (set.contains(4))
      SafeParcelWriter.writeString(parcel, 4, phoneNumbers.stringField4, true); 
    if (set.contains(5))
      SafeParcelWriter.writeString(parcel, 5, phoneNumbers.stringField5, true); 
    if (set.contains(6))
      SafeParcelWriter.writeString(parcel, 6, phoneNumbers.stringField6, true); 
    // Field 7 is written only if it was recorded. A zero read from a parcel without id 7 therefore
    // stays absent after the round trip.
    if (set.contains(7))
      SafeParcelWriter.writeInt(parcel, 7, phoneNumbers.intField7); 
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
