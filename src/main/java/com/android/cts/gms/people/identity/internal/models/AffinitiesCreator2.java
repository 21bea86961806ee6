/*
 * Converts Affinities objects to and from a Parcel in a tagged-field layout, where a header marks
 * the object's extent and each value is written with its field number. Reading loops to that end,
 * collects the field numbers seen into a set and passes it with the values to the Affinities
 * constructor. Writing checks the same set, so only recorded fields are emitted, and unknown
 * numbers are skipped on read.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class AffinitiesCreator2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int a = SafeParcelReader.validateObjectHeader(parcel);
    // Distinguishes absent fields from ones that merely hold the defaults 0, null or 0.0.
    Set hashSet = new HashSet();
    int i = 0;
    String str = null;
    double d = 0.0;
    while (parcel.dataPosition() < a) {
      int readInt = parcel.readInt();
      // Only the low 16 bits select the field, so 0x00080001 reads as field 1.
      switch (65535 & readInt) {
        case 1:
          i = SafeParcelReader.readInt(parcel, readInt);
          hashSet.add(1);
          continue;
        case 2:
          str = SafeParcelReader.createString(parcel, readInt);
          hashSet.add(2);
          continue;
        case 3:
          d = SafeParcelReader.readDouble(parcel, readInt);
          hashSet.add(3);
          continue;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // A position beyond the end means a field read overran the declared size.
    if (parcel.dataPosition() == a) {
      return new DefaultMetadataImpl.Affinities(hashSet, i, str, d);
    }
    throw new SafeParcelReadException("Overread allowed size end=" + a, parcel);
  }

  @Override
  public final Object[] newArray(int i) {
    return new DefaultMetadataImpl.Affinities[i];
  }

  // Writes only the fields recorded as present in the affinities' field set.
  static void writeAffinities(DefaultMetadataImpl.Affinities affinities, Parcel parcel) {
    int a = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = affinities.presentFields;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, affinities.versionCode);
    }
    if (set.contains(2)) {
      SafeParcelWriter.writeString(parcel, 2, affinities.key, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeDouble(parcel, 3, affinities.value);
    }
    // Must follow every field write, since it closes the header begun with the returned position.
    SafeParcelWriter.finishObjectHeader(parcel, a);
  }
}
