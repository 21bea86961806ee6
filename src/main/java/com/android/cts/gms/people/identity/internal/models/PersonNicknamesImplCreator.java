/*
 * Converts a nicknames object to and from a Parcel as tagged fields: id 1 is an int, id 2 is
 * nested metadata, and ids 3 and 4 are strings. createFromParcel reads up to the end offset from
 * readHeader, collecting the values and the set of ids seen, and builds a NicknamesImpl.
 * writeNicknames writes back only those ids, in id order.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Parcel creator for {@link PersonImpl.NicknamesImpl}; only fields listed in the indicator set are
 * written.
 */
public final class PersonNicknamesImplCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readHeader(parcel);
    Set<Integer> indicators = new HashSet<>();
    int versionCode = 0;
    String stringField3 = null;
    PersonImpl.MetadataImpl metadataImpl = null;
    String stringField4 = null;
    while (parcel.dataPosition() < end) {

      int header = parcel.readInt();
      // The low 16 bits of the header select the id. Any id outside 1 to 4 falls to the default
      // branch and is skipped.
      switch (65535 & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          indicators.add(1);
          break;
        case 2:
          metadataImpl = (PersonImpl.MetadataImpl) SafeParcelReader.readParcelable(parcel, header,
              PersonImpl.MetadataImpl.CREATOR);
          indicators.add(2);
          break;
        case 3:
          stringField3 = SafeParcelReader.readString(parcel, header);
          indicators.add(3);
          break;
        case 4:
          stringField4 = SafeParcelReader.readString(parcel, header);
          indicators.add(4);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // The loop stops once the position reaches end, so a mismatch means a field overran the
    // object, and the parcel is rejected.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // The constructor order differs from the order the locals are declared in: metadata comes
    // before stringField3.
    return new PersonImpl.NicknamesImpl(indicators, versionCode, metadataImpl, stringField3, stringField4);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.NicknamesImpl[size];
  }

  /**
   * Ids missing from the indicator set are left out entirely, not written as null or zero.
   */
  static void writeNicknames(PersonImpl.NicknamesImpl nicknames, Parcel parcel, int flags) {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> set = nicknames.indicators;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, nicknames.versionCode);
    }
    if (set.contains(2)) {
      SafeParcelWriter.writeParcelable(parcel, 2, nicknames.metadata, flags, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeString(parcel, 3, nicknames.stringField3, true);
    }
    if (set.contains(4)) {
      SafeParcelWriter.writeString(parcel, 4, nicknames.stringField4, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
