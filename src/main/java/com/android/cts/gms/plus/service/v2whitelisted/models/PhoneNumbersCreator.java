/*
 * Serialises Person.PhoneNumbers into a tagged-field parcel and rebuilds it from one. Its seven
 * ids hold the version code, strings at 2, 4, 6 and 7, a Mergedpeoplephoneextendeddata at 3 and a
 * Mergedpeoplemetadata at 5. The reader collects each id it decodes into a set given to the
 * constructor with the values. The writer checks the object's indicatorSet per id and wraps the
 * written fields in a begin and finish header pair.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PhoneNumbersCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String stringField7 = null;
    // Returns the absolute end position of this object's fields; the loop reads until it is
    // reached.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    int versionCode = 0;
    String stringField6 = null;
    Mergedpeoplemetadata mergedpeoplemetadata = null;
    String stringField4 = null;
    Mergedpeoplephoneextendeddata mergedpeoplephoneextendeddata = null;
    String stringField2 = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Masking with 0xFFFF keeps the field id, so a header 0x00200005 selects case 5; the
      // unmasked header still goes to the read calls.
      switch (0xFFFF & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(1));
          break;
        case 2:
          stringField2 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(2));
          break;
        case 3:
          // Id 3 is a nested object decoded by its own CREATOR, separate from the metadata at id
          // 5.
          mergedpeoplephoneextendeddata = (Mergedpeoplephoneextendeddata) SafeParcelReader.createParcelable(parcel, header, Mergedpeoplephoneextendeddata.CREATOR);
          set.add(Integer.valueOf(3));
          break;
        case 4:
          stringField4 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(4));
          break;
        case 5:
          mergedpeoplemetadata = (Mergedpeoplemetadata) SafeParcelReader.createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
          set.add(Integer.valueOf(5));
          break;
        case 6:
          stringField6 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(6));
          break;
        case 7:
          stringField7 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(7));
          break;
        default:
          // Fields with unrecognised ids are skipped without failing, and no id is recorded for
          // them.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // A read that overshot end means the declared size and the contents disagree, so the parse
    // throws.
    if (parcel.dataPosition() != end)
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    // Arguments are ordered by field id, not by the order the locals are declared; absent fields
    // arrive as 0 or null.
    return new Person.PhoneNumbers(set, versionCode, stringField2, mergedpeoplephoneextendeddata, stringField4, mergedpeoplemetadata, stringField6, stringField7);
  }

  @Override
  public final Object[] newArray(int size) {
    // The returned array is typed as Person.PhoneNumbers with all elements null, as the Creator
    // contract expects.
    return new Person.PhoneNumbers[size];
  }

  // Writes only the fields recorded in the indicator set.
  static void writePhoneNumbers(Person.PhoneNumbers phoneNumbers, Parcel parcel, int flags) {
    // The returned start offset must be handed to finishObjectHeader after the last field.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = phoneNumbers.indicatorSet;
    if (set.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, phoneNumbers.versionCode);
    if (set.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeString(parcel, 2, phoneNumbers.stringField2, true);
    // Nested objects get the same flags that were passed in for the outer object.
    if (set.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeParcelable(parcel, 3, phoneNumbers.extendedData, flags, true);
    if (set.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeString(parcel, 4, phoneNumbers.stringField4, true);
    if (set.contains(Integer.valueOf(5)))
      SafeParcelWriter.writeParcelable(parcel, 5, phoneNumbers.metadata, flags, true);
    if (set.contains(Integer.valueOf(6)))
      SafeParcelWriter.writeString(parcel, 6, phoneNumbers.stringField6, true);
    if (set.contains(Integer.valueOf(7)))
      SafeParcelWriter.writeString(parcel, 7, phoneNumbers.stringField7, true);
    // Closes the header opened at start; omitting it would leave this object's header unfinished.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
