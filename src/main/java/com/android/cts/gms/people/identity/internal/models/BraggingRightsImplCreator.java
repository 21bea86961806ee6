/*
 * Converts a bragging-rights object to and from a safe parcel with three numbered fields: an int
 * version code, nested metadata and a string value. createFromParcel walks the field headers up to
 * the object's end and fills whichever fields appear. It records each id it read and hands that
 * set to the constructor. writeBraggingRights reads the set back and writes only those ids, so a
 * read followed by a write reproduces the same fields.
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
 * Reads and writes bragging rights as a safe parcel; the indicator set records which fields are present.
 */
public final class BraggingRightsImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set hashSet = new HashSet();
    int versionCode = 0;
    PersonImpl.MetadataImpl metadata = null;
    String value = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The low 16 bits of the header select the field id, and the whole header is passed to the
      // reader call. Ids other than 1 to 3 are skipped and not recorded, so they are lost when the
      // object is written again.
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
    // The loop exits once the position reaches or passes end. Landing past end means a field ran
    // over the object, for example end 100 and a field ending at 104, and that case throws instead
    // of building a partly read object.
    if (parcel.dataPosition() == end) {
      return new PersonImpl.BraggingRightsImpl(hashSet, versionCode, metadata, value);
    }
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("Overread allowed size end=");
    stringBuilder.append(end);
    throw new SafeParcelReadException(stringBuilder.toString(), parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.BraggingRightsImpl[size];
  }

  /**
   * The flags argument is used only for the nested metadata write.
   */
  static void writeBraggingRights(PersonImpl.BraggingRightsImpl braggingRightsImpl, Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = braggingRightsImpl.indicatorSet;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, braggingRightsImpl.versionCode);
    }
    if (set.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeParcelable(parcel, 2, braggingRightsImpl.metadata, flags, true);
    }
    if (set.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, braggingRightsImpl.value, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
