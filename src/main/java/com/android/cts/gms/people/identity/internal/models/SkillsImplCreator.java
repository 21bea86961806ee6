/*
 * Converts PersonImpl.SkillsImpl to and from a Parcel using field ids 1 (versionCode), 2 (nested
 * MetadataImpl) and 3 (a string). Reading records each id seen in presentFields, skips ids it does
 * not know and checks the end offset. Writing emits only the recorded ids, so both sides must keep
 * the same numbering.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class SkillsImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Starts empty. An empty object, where the position already equals end, never enters the loop
    // and builds a SkillsImpl with no present fields.
    HashSet presentFields = new HashSet();
    PersonImpl.MetadataImpl metadata = null;
    String stringField3 = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // For example, 0x00020001 & 0xFFFF = 1 reads versionCode, because only the low 16 bits
      // select the field.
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
    // Fails when the last field read finished beyond the object's end offset.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel); 
    return new PersonImpl.SkillsImpl(presentFields, versionCode, metadata, stringField3);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.SkillsImpl[size];
  }
  
  static void writeToParcel(PersonImpl.SkillsImpl skills, Parcel parcel, int flags) {
    // Every field write must happen between this call and finishObjectHeader, which takes start.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = skills.presentFields;
    if (set.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, skills.versionCode); 
    if (set.contains(2))
      SafeParcelWriter.writeParcelable(parcel, 2, skills.metadata, flags, true); 
    // The string is written only if id 3 was recorded, which keeps absent fields absent after a
    // round trip.
    if (set.contains(3))
      SafeParcelWriter.writeString(parcel, 3, skills.stringField3, true); 
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
