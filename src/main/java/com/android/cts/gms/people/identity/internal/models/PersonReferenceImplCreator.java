/*
 * Converts a PersonReferenceImpl to and from a Parcel as a set of numbered fields.
 * createFromParcel reads fields until the object's end offset and records each id it sees in
 * presentFields. writeToParcel writes back only the ids in that set. Both methods must agree on
 * the ids (1 versionCode, 2 and 3 the strings, 4 the nested ImageReferenceImpl), so that a round
 * trip keeps both the values and which fields were present.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PersonReferenceImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Holds the boxed ids that actually appeared. A field missing from the parcel keeps its
    // default of 0 or null and stays out of this set, so writeToParcel will not emit it either.
    HashSet presentFields = new HashSet();
    int versionCode = 0;
    ImageReferenceImpl image = null;
    String stringField2 = null;
    String stringField3 = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Only the low 16 bits choose the field. For example, a header of 0x00080004 gives
      // 0x00080004 & 0xFFFF = 4, which reads the image. If an id repeats, the later value
      // overwrites the earlier one, and adding it to the set again changes nothing.
      switch (0xFFFF & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          presentFields.add(1);
          break;
        case 2:
          stringField2 = SafeParcelReader.createString(parcel, header);
          presentFields.add(2);
          break;
        case 3:
          stringField3 = SafeParcelReader.createString(parcel, header);
          presentFields.add(3);
          break;
        case 4:
          image = (ImageReferenceImpl)SafeParcelReader.createParcelable(parcel, header, ImageReferenceImpl.CREATOR);
          presentFields.add(4);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      } 
    } 
    // The loop stops once the position reaches or passes end, so any mismatch here means a field
    // read ran past the object's end offset.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel); 
    // The constructor takes the image last, after the two strings, even though its field id is 4.
    return new PersonReferenceImpl(presentFields, versionCode, stringField2, stringField3, image);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new PersonReferenceImpl[size];
  }
  
  static void writeToParcel(PersonReferenceImpl reference, Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = reference.presentFields;
    if (set.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, reference.versionCode); 
    if (set.contains(2))
      SafeParcelWriter.writeString(parcel, 2, reference.stringField2, true); 
    if (set.contains(3))
      SafeParcelWriter.writeString(parcel, 3, reference.stringField3, true); 
    if (set.contains(4))
      SafeParcelWriter.writeParcelable(parcel, 4, reference.image, flags, true); 
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
