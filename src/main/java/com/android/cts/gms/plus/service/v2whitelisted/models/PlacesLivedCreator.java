/*
 * Turns Person.PlacesLived into a tagged-field parcel and back. Its four ids are the version code,
 * a boolean, a Mergedpeoplemetadata and a string. The reader stores each recognised value and
 * records its id in a set passed to the constructor. The writer emits only the ids contained in
 * the object's indicatorSet.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PlacesLivedCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String stringField4 = null;
    boolean booleanField2 = false;
    // end is the absolute position where this object's fields finish.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    Mergedpeoplemetadata mergedpeoplemetadata = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Only the low 16 bits choose the field, so ids can appear in any order and each is matched
      // independently.
      switch (0xFFFF & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(1));
          break;
        case 2:
          // Defaults to false when id 2 is missing; only the set distinguishes missing from a
          // written false.
          booleanField2 = SafeParcelReader.readBoolean(parcel, header);
          set.add(Integer.valueOf(2));
          break;
        case 3:
          mergedpeoplemetadata = (Mergedpeoplemetadata) SafeParcelReader.createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
          set.add(Integer.valueOf(3));
          break;
        case 4:
          stringField4 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(4));
          break;
        default:
          // An unrecognised id is consumed and skipped, so newer fields do not break parsing.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // A read that went past end aborts with an exception instead of yielding a partial object.
    if (parcel.dataPosition() != end)
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    // Values absent from the parcel arrive as 0, false or null, with their ids missing from the
    // set.
    return new Person.PlacesLived(set, versionCode, booleanField2, mergedpeoplemetadata, stringField4);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Person.PlacesLived[size];
  }

  // Writes only the fields recorded in the indicator set.
  static void writePlacesLived(Person.PlacesLived placesLived, Parcel parcel, int flags) {
    // start is kept so the header can be closed once the conditional writes are done.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = placesLived.indicatorSet;
    if (set.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, placesLived.versionCode);
    if (set.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeBoolean(parcel, 2, placesLived.booleanField2);
    if (set.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeParcelable(parcel, 3, placesLived.metadata, flags, true);
    if (set.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeString(parcel, 4, placesLived.stringField4, true);
    // Must stay after every field write to close the object opened at start.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
