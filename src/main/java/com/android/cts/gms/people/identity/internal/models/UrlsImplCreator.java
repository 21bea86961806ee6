/*
 * Converts a URL entry to and from a safe parcel with five fields: a version code, nested metadata
 * and three strings. The reader fills whichever ids appear before the object's end and passes the
 * set of ids seen to the constructor with the values. writeUrls later checks that set field by
 * field, writing in ascending id order and handing its flags only to the nested metadata.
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
 * Reads and writes urls as a safe parcel; the indicator set records which fields are present.
 */
public final class UrlsImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set hashSet = new HashSet();
    int versionCode = 0;
    PersonImpl.MetadataImpl metadata = null;
    String firstText = null;
    String secondText = null;
    String thirdText = null;
    // Fields are accepted in any order. A repeated id keeps the last value read, and an id that
    // never appears leaves its slot null or 0 and out of the set.
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // Only the low 16 bits of the header are used to pick the field. Any id outside 1 to 5 is
      // skipped and forgotten.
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
          firstText = SafeParcelReader.createString(parcel, readInt);
          hashSet.add(Integer.valueOf(3));
          break;
        case 4:
          secondText = SafeParcelReader.createString(parcel, readInt);
          hashSet.add(Integer.valueOf(4));
          break;
        case 5:
          thirdText = SafeParcelReader.createString(parcel, readInt);
          hashSet.add(Integer.valueOf(5));
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // The loop can stop past end when a field's data runs over the object, for example end 180 and
    // position 184. That case throws rather than returning an object.
    if (parcel.dataPosition() == end) {
      return new PersonImpl.UrlsImpl(hashSet, versionCode, metadata, firstText, secondText, thirdText);
    }
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("Overread allowed size end=");
    stringBuilder.append(end);
    throw new SafeParcelReadException(stringBuilder.toString(), parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.UrlsImpl[size];
  }

  /**
   * An object whose set holds 1, 3 and 5 writes only the version code, the first text and the
   * third text.
   */
  static void writeUrls(PersonImpl.UrlsImpl urlsImpl, Parcel parcel, int flags) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = urlsImpl.indicatorSet;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, urlsImpl.versionCode);
    }
    if (set.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeParcelable(parcel, 2, urlsImpl.metadata, flags, true);
    }
    if (set.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, urlsImpl.firstText, true);
    }
    if (set.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeString(parcel, 4, urlsImpl.secondText, true);
    }
    if (set.contains(Integer.valueOf(5))) {
      SafeParcelWriter.writeString(parcel, 5, urlsImpl.thirdText, true);
    }
    // Completes the object begun above, so any field write placed after this call would fall
    // outside it.
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
