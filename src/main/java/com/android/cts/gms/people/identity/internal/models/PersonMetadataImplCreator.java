/*
 * Converts a metadata object to and from a Parcel as tagged fields. createFromParcel reads an
 * object header that gives the end offset, then loops over the fields. The low 16 bits of each
 * field's int header choose which local receives the value, and the method records every id it
 * sees in an indicator set. writeMetadata reverses this. It emits only the ids in that set,
 * between beginObjectHeader and finishObjectHeader. Because of the indicator set, an absent field
 * can be told apart from one sent with a default value.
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
 * Parcel creator for {@link PersonImpl.MetadataImpl}; only fields listed in the indicator set are
 * written.
 */
public final class PersonMetadataImplCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Locals start at null, 0 or false. A field missing from the parcel keeps this default, and
    // its id stays out of the indicator set.
    String stringField5 = null;
    int intField10 = 0;
    // readHeader must run before the loop because it yields end, the bound after which this
    // object's fields stop.
    int end = SafeParcelReader.readHeader(parcel);
    Set<Integer> indicators = new HashSet<>();
    boolean booleanField9 = false;
    boolean booleanField8 = false;
    boolean booleanField7 = false;
    boolean booleanField6 = false;
    String stringField4 = null;
    String stringField3 = null;
    String stringField2 = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {

      int header = parcel.readInt();
      // Only the low 16 bits pick the field, so 0x00050002 & 65535 gives 2 and selects
      // stringField2; the whole header still goes to the reader call. A repeated id overwrites the
      // earlier value and adds nothing new to the set.
      switch (65535 & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          indicators.add(1);
          break;
        case 2:
          stringField2 = SafeParcelReader.readString(parcel, header);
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
        case 5:
          stringField5 = SafeParcelReader.readString(parcel, header);
          indicators.add(5);
          break;
        case 6:
          booleanField6 = SafeParcelReader.readBoolean(parcel, header);
          indicators.add(6);
          break;
        case 7:
          booleanField7 = SafeParcelReader.readBoolean(parcel, header);
          indicators.add(7);
          break;
        case 8:
          booleanField8 = SafeParcelReader.readBoolean(parcel, header);
          indicators.add(8);
          break;
        case 9:
          booleanField9 = SafeParcelReader.readBoolean(parcel, header);
          indicators.add(9);
          break;
        case 10:
          intField10 = SafeParcelReader.readInt(parcel, header);
          indicators.add(10);
          break;
        default:
          // Unknown ids are stepped over without being recorded, so writing the object back drops
          // them.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // The loop stops only once the position is at or past end, so this fires when the last field
    // read ran beyond end.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PersonImpl.MetadataImpl(
        indicators, versionCode, stringField2, stringField3, stringField4, stringField5,
        booleanField6, booleanField7, booleanField8, booleanField9, intField10);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.MetadataImpl[size];
  }

  /**
   * Fields go out in ascending id order, each only when its id is in the indicator set. An object
   * built by createFromParcel therefore writes back the same ids from 1 to 10 that were read.
   */
  static void writeMetadata(PersonImpl.MetadataImpl metadata, Parcel parcel) {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> set = metadata.indicators;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, metadata.versionCode);
    }
    if (set.contains(2)) {
      SafeParcelWriter.writeString(parcel, 2, metadata.stringField2, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeString(parcel, 3, metadata.stringField3, true);
    }
    if (set.contains(4)) {
      SafeParcelWriter.writeString(parcel, 4, metadata.stringField4, true);
    }
    if (set.contains(5)) {
      SafeParcelWriter.writeString(parcel, 5, metadata.stringField5, true);
    }
    if (set.contains(6)) {
      SafeParcelWriter.writeBoolean(parcel, 6, metadata.booleanField6);
    }
    if (set.contains(7)) {
      SafeParcelWriter.writeBoolean(parcel, 7, metadata.booleanField7);
    }
    if (set.contains(8)) {
      SafeParcelWriter.writeBoolean(parcel, 8, metadata.booleanField8);
    }
    if (set.contains(9)) {
      SafeParcelWriter.writeBoolean(parcel, 9, metadata.booleanField9);
    }
    if (set.contains(10)) {
      SafeParcelWriter.writeInt(parcel, 10, metadata.intField10);
    }
    // Must follow every field write, and takes the position returned by beginObjectHeader above.
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
