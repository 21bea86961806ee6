/*
 * Converts Person.Nicknames to and from a tagged-field parcel. createFromParcel reads fields up to
 * an end offset and stores each known value. It also records each field id it sees in a set, which
 * becomes the constructor's first argument. writeNicknames writes only the ids present in the
 * object's indicatorSet, between a begin-header call and a finish-header call. Ids 1 to 4 carry
 * the version code, a Mergedpeoplemetadata and two strings.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class NicknamesCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String stringField4 = null;
    // Consumes the object header and returns the absolute position where this object's fields
    // stop; the loop runs until the read position reaches it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    int versionCode = 0;
    String stringField3 = null;
    Mergedpeoplemetadata mergedpeoplemetadata = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Only the low 16 bits pick the field, so a header of 0x00100003 lands in case 3; the full
      // header is still passed to each read call.
      switch (0xFFFF & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          set.add(Integer.valueOf(1));
          break;
        case 2:
          mergedpeoplemetadata = (Mergedpeoplemetadata) SafeParcelReader.createParcelable(parcel, header, Mergedpeoplemetadata.CREATOR);
          set.add(Integer.valueOf(2));
          break;
        case 3:
          stringField3 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(3));
          break;
        case 4:
          stringField4 = SafeParcelReader.createString(parcel, header);
          set.add(Integer.valueOf(4));
          break;
        default:
          // Unknown ids are skipped, not rejected, so a parcel that carries extra fields still
          // parses.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // A read that ran past end leaves the position beyond it, and this check then fails the whole
    // parse instead of returning a partial object.
    if (parcel.dataPosition() != end)
      throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    // Fields that never appeared keep 0 or null and are absent from the set; a repeated id
    // overwrites the earlier value while the set keeps one entry.
    return new Person.Nicknames(set, versionCode, mergedpeoplemetadata, stringField3, stringField4);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Person.Nicknames[size];
  }

  // Writes only the fields recorded in the indicator set.
  static void writeNicknames(Person.Nicknames nicknames, Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = nicknames.indicatorSet;
    if (set.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, nicknames.versionCode);
    if (set.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeParcelable(parcel, 2, nicknames.metadata, flags, true);
    if (set.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(parcel, 3, nicknames.stringField3, true);
    if (set.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeString(parcel, 4, nicknames.stringField4, true);
    // Must come after every field write, closing the header opened at start.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
