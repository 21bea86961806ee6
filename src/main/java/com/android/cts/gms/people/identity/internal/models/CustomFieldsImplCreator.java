/*
 * Converts a custom-field entry to and from a safe parcel with three fields: a version code and
 * two strings named key and value. Reading fills whichever of the three ids appear before the
 * object's end and records those ids. The recorded set is stored in the object, and
 * writeCustomFields later checks it to decide which of the three fields to emit.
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
 * Reads and writes custom fields as a safe parcel; the indicator set records which fields are present.
 */
public final class CustomFieldsImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set hashSet = new HashSet();
    int versionCode = 0;
    String key = null;
    String value = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The field id is the header's low 16 bits. An id outside 1 to 3, for example 7, is skipped
      // over and leaves no trace in the set.
      switch (65535 & readInt) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, readInt);
          hashSet.add(Integer.valueOf(1));
          break;
        case 2:
          key = SafeParcelReader.createString(parcel, readInt);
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
    // A position past end after the loop means the last field overran the object, so the method
    // throws rather than returning.
    if (parcel.dataPosition() == end) {
      return new PersonImpl.CustomFieldsImpl(hashSet, versionCode, key, value);
    }
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("Overread allowed size end=");
    stringBuilder.append(end);
    throw new SafeParcelReadException(stringBuilder.toString(), parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.CustomFieldsImpl[size];
  }

  /**
   * This writer takes no flags because it writes no nested parcelable. With an empty indicator set
   * it only opens and closes the object header, writing no fields.
   */
  static void writeCustomFields(PersonImpl.CustomFieldsImpl customFieldsImpl, Parcel parcel) {
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = customFieldsImpl.indicatorSet;
    if (set.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(parcel, 1, customFieldsImpl.versionCode);
    }
    if (set.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(parcel, 2, customFieldsImpl.key, true);
    }
    if (set.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(parcel, 3, customFieldsImpl.value, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
