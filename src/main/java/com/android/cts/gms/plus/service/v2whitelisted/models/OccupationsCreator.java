/*
 * Reads and writes Person.Occupations as a tagged-field parcel with three ids: version code, a
 * nested Mergedpeoplemetadata and one string. The reading side fills a set with every id it meets
 * and passes that set to the constructor. The writing side emits an id only when the object's
 * indicatorSet contains it.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class OccupationsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end is an absolute parcel position; the loop stops once the read position reaches it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    Mergedpeoplemetadata mergedpeoplemetadata = null;
    int versionCode = 0;
    String stringField3 = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The switch uses only the low 16 bits of the header as the field id; fields may arrive in
      // any order.
      switch (0xFFFF & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(1));
          break;
        case 2:
          // The nested object is rebuilt through its own CREATOR.
          mergedpeoplemetadata = (Mergedpeoplemetadata) SafeParcelReader.createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
          set.add(Integer.valueOf(2));
          break;
        case 3:
          stringField3 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(3));
          break;
        default:
          // An id outside 1 to 3 is skipped and leaves no entry in the set.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Overreading the end offset is treated as a malformed parcel and throws.
    if (parcel.dataPosition() != end)
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    // An empty field section yields version 0, null metadata, a null string and an empty set.
    return new Person.Occupations(set, versionCode, mergedpeoplemetadata, stringField3);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Person.Occupations[size];
  }

  // Writes only the fields recorded in the indicator set.
  static void writeOccupations(Person.Occupations occupations, Parcel parcel, int flags) {
    // Returns the position that finishObjectHeader needs at the end to close this object.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = occupations.indicatorSet;
    if (set.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, occupations.versionCode);
    if (set.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeParcelable(parcel, 2, occupations.metadata, flags, true);
    if (set.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(parcel, 3, occupations.stringField3, true);
    // Skipping this call would leave the object header unfinished.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
