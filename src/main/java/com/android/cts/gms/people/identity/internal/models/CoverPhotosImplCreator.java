/*
 * Converts a cover-photos object to and from a safe parcel with six numbered fields: a version
 * code, two ints, a string, a nested image reference and a boolean. The reader loops over field
 * headers until the object's end and notes each field id it meets in an indicator set. It then
 * passes the values and that set to the constructor. writeCoverPhotos consults the same set, so
 * only fields that were read, or that were marked present some other way, are written back.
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
 * Reads and writes cover photos as a safe parcel; the indicator set records which fields are present.
 */
public final class CoverPhotosImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set hashSet = new HashSet();
    int versionCode = 0;
    int firstNumber = 0;
    String text = null;
    ImageReferenceImpl imageReference = null;
    int secondNumber = 0;
    boolean flag = false;
    // Fields may arrive in any order. A repeated id overwrites the earlier value, and the set
    // keeps a single entry for it. A field that never appears keeps its default of 0, null or
    // false and is left out of the set.
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // Masking with 65535 keeps the low 16 bits as the field id. Unknown ids fall to the default
      // branch, which skips them without recording them.
      switch (65535 & readInt) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, readInt);
          hashSet.add(Integer.valueOf(1));
          break;
        case 2:
          firstNumber = SafeParcelReader.readInt(parcel, readInt);
          hashSet.add(Integer.valueOf(2));
          break;
        case 3:
          text = SafeParcelReader.createString(parcel, readInt);
          hashSet.add(Integer.valueOf(3));
          break;
        case 4:
          imageReference = (ImageReferenceImpl) SafeParcelReader.createParcelable(
              parcel, readInt, ImageReferenceImpl.CREATOR);
          hashSet.add(Integer.valueOf(4));
          break;
        case 5:
          secondNumber = SafeParcelReader.readInt(parcel, readInt);
          hashSet.add(Integer.valueOf(5));
          break;
        case 6:
          flag = SafeParcelReader.readBoolean(parcel, readInt);
          hashSet.add(Integer.valueOf(6));
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Only an exact stop at end returns an object. Overshooting, for example end 240 and position
    // 248 after the last field, raises SafeParcelReadException carrying the parcel.
    if (parcel.dataPosition() == end) {
      return new PersonImpl.CoverPhotosImpl(hashSet, versionCode, firstNumber, text, imageReference, secondNumber, flag);
    }
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("Overread allowed size end=");
    stringBuilder.append(end);
    throw new SafeParcelReadException(stringBuilder.toString(), parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.CoverPhotosImpl[size];
  }

  /**
   * Fields are written in ascending id order, each guarded by the indicator set. The reader does
   * not depend on that order, since it dispatches on each id. The flags reach only the nested
   * image reference.
   */
  static void writeCoverPhotos(PersonImpl.CoverPhotosImpl coverPhotosImpl, Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = coverPhotosImpl.indicatorSet;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, coverPhotosImpl.versionCode);
    }
    if (set.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeInt(parcel, 2, coverPhotosImpl.firstNumber);
    }
    if (set.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, coverPhotosImpl.text, true);
    }
    if (set.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeParcelable(parcel, 4, coverPhotosImpl.imageReference, flags, true);
    }
    if (set.contains(Integer.valueOf(5))) {
      SafeParcelWriter.writeInt(parcel, 5, coverPhotosImpl.secondNumber);
    }
    if (set.contains(Integer.valueOf(6))) {
      SafeParcelWriter.writeBoolean(parcel, 6, coverPhotosImpl.flag);
    }
    // Closes the object using the start position returned by beginObjectHeader, so it must come
    // after the last field write.
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
