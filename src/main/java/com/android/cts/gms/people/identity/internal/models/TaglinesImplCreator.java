/*
 * Converts a tagline, made of a version code, nested metadata and a string value, to and from a
 * safe parcel. createFromParcel reads fields until the object's end, noting each id in a set that
 * the constructor keeps. writeTaglines writes back only the ids in that set, and it passes its
 * flags on to the nested metadata.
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
 * Reads and writes taglines as a safe parcel; the indicator set records which fields are present.
 */
public final class TaglinesImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set hashSet = new HashSet();
    int versionCode = 0;
    PersonImpl.MetadataImpl metadata = null;
    String value = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // Only ids 1 to 3 are stored. Other ids are skipped using the header's own information and
      // are not noted in the set.
      switch (65535 & readInt) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, readInt);
          hashSet.add(Integer.valueOf(1));
          break;
        case 2:
          metadata = (PersonImpl.MetadataImpl) SafeParcelReader.createParcelable(parcel, readInt,
              PersonImpl.MetadataImpl.CREATOR);
          hashSet.add(Integer.valueOf(2));
          break;
        case 3:
          value = SafeParcelReader.createString(parcel, readInt);
          hashSet.add(Integer.valueOf(3));
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Equality with end is required. A position past end, meaning a field overran the object,
    // throws with the end value in the message.
    if (parcel.dataPosition() == end) {
      return new PersonImpl.TaglinesImpl(hashSet, versionCode, metadata, value);
    }
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("Overread allowed size end=");
    stringBuilder.append(end);
    throw new SafeParcelReadException(stringBuilder.toString(), parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.TaglinesImpl[size];
  }

  /**
   * Each write is guarded by the indicator set, so a tagline read without metadata is written
   * without field 2.
   */
  static void writeTaglines(PersonImpl.TaglinesImpl taglinesImpl, Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = taglinesImpl.indicatorSet;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, taglinesImpl.versionCode);
    }
    if (set.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeParcelable(parcel, 2, taglinesImpl.metadata, flags, true);
    }
    if (set.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, taglinesImpl.value, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
