/*
 * Maps Person.Relations to and from a tagged-field parcel with five ids. These are the version
 * code, strings at 2, 4 and 5, and a Mergedpeoplemetadata at 3. Reading loops over fields until
 * the object's end offset and adds each decoded id to a set that travels into the constructor.
 * Writing emits an id only when the object's indicatorSet holds it, inside a begin and finish
 * header pair.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class RelationsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String stringField5 = null;
    // Consumes the object header and returns the absolute end position that bounds the loop.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    int versionCode = 0;
    String stringField4 = null;
    Mergedpeoplemetadata mergedpeoplemetadata = null;
    String stringField2 = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is the header's low 16 bits, e.g. 0x000C0004 selects case 4.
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
          // The nested metadata object is built through its own CREATOR.
          mergedpeoplemetadata = (Mergedpeoplemetadata) SafeParcelReader.createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
          set.add(Integer.valueOf(3));
          break;
        case 4:
          stringField4 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(4));
          break;
        case 5:
          stringField5 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(5));
          break;
        default:
          // Unknown ids are skipped, leaving their values out of both the locals and the set.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // If reading moved past end, the field sizes and the object size disagree, so the parse throws
    // instead of returning.
    if (parcel.dataPosition() != end)
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    // Arguments follow id order; a repeated id keeps only its last value, and the set holds one
    // entry for it.
    return new Person.Relations(set, versionCode, stringField2, mergedpeoplemetadata, stringField4, stringField5);
  }

  @Override
  public final Object[] newArray(int size) {
    // Part of the Parcelable.Creator contract; all elements start as null.
    return new Person.Relations[size];
  }

  // Writes only the fields recorded in the indicator set.
  static void writeRelations(Person.Relations relations, Parcel parcel, int flags) {
    // Opens the object header; the returned start must be passed to finishObjectHeader.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = relations.indicatorSet;
    if (set.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, relations.versionCode);
    if (set.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeString(parcel, 2, relations.stringField2, true);
    if (set.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeParcelable(parcel, 3, relations.metadata, flags, true);
    if (set.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeString(parcel, 4, relations.stringField4, true);
    if (set.contains(Integer.valueOf(5)))
      SafeParcelWriter.writeString(parcel, 5, relations.stringField5, true);
    // Closes this object's header; it must follow the last conditional write.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
