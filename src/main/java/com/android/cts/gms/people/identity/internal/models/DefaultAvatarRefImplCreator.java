/*
 * Converts a default avatar reference, made of an int version code and a string, to and from a
 * safe parcel. Unlike the other creators here it keeps no indicator set. The reader fills
 * whichever of fields 1 and 2 appear and leaves the others as 0 or null, while
 * writeDefaultAvatarRef makes both writer calls on every invocation.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes a default avatar reference as a safe parcel.
 */
public final class DefaultAvatarRefImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    String reference = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // Only ids 1 and 2 are read, and any other id is skipped using its header.
      switch (65535 & readInt) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          reference = SafeParcelReader.createString(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // The object is returned only when reading stops exactly at end. A position beyond end throws.
    if (parcel.dataPosition() == end) {
      return new DefaultAvatarRefImpl(versionCode, reference);
    }
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("Overread allowed size end=");
    stringBuilder.append(end);
    throw new SafeParcelReadException(stringBuilder.toString(), parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DefaultAvatarRefImpl[size];
  }

  /**
   * Writing does not depend on which fields were read, because no presence record exists for this
   * type.
   */
  static void writeDefaultAvatarRef(DefaultAvatarRefImpl defaultAvatarRefImpl, Parcel parcel) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, defaultAvatarRefImpl.versionCode);
    SafeParcelWriter.writeString(parcel, 2, defaultAvatarRefImpl.reference, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
