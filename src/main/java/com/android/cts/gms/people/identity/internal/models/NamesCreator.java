package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Parcel creator for {@link DefaultPersonImpl.Names}; ids 2 to 7 and 9 to 13 are the name strings and id 8 the server metadata (PersonCopier copies them to PersonImpl.NamesImpl ids 3 to 8, 9 to 13 and 2).
 */
public final class NamesCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end is the parcel position just past this object's payload; fields are read until the
    // position reaches it.
    int end = SafeParcelReader.readHeader(parcel);
    // Holds each id actually seen. This keeps a field that was absent apart from one sent as null
    // or 0, and writeNames uses it to decide what to write back.
    Set<Integer> indicators = new HashSet<>();
    int versionCode = 0;
    String stringField2 = null;
    String stringField3 = null;
    String stringField4 = null;
    String stringField5 = null;
    String stringField6 = null;
    String stringField7 = null;
    DefaultMetadataImpl metadata = null;
    String stringField9 = null;
    String stringField10 = null;
    String stringField11 = null;
    String stringField12 = null;
    String stringField13 = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header are the field id. SafeParcelReader reads the rest of the
      // header to find the value's size.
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
          stringField6 = SafeParcelReader.readString(parcel, header);
          indicators.add(6);
          break;
        case 7:
          stringField7 = SafeParcelReader.readString(parcel, header);
          indicators.add(7);
          break;
        case 8:
          // The nested metadata is read through DefaultMetadataImpl.CREATOR, so its own layout is
          // read in full before the next header.
          metadata = (DefaultMetadataImpl) SafeParcelReader.readParcelable(parcel, header, DefaultMetadataImpl.CREATOR);
          indicators.add(8);
          break;
        case 9:
          stringField9 = SafeParcelReader.readString(parcel, header);
          indicators.add(9);
          break;
        case 10:
          stringField10 = SafeParcelReader.readString(parcel, header);
          indicators.add(10);
          break;
        case 11:
          stringField11 = SafeParcelReader.readString(parcel, header);
          indicators.add(11);
          break;
        case 12:
          stringField12 = SafeParcelReader.readString(parcel, header);
          indicators.add(12);
          break;
        case 13:
          stringField13 = SafeParcelReader.readString(parcel, header);
          indicators.add(13);
          break;
        default:
          // An unknown id is skipped by its size, so a parcel with extra fields still reads. The
          // id does not go into indicators, so that field is dropped if this object is written
          // again.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Ending past end means a value ran over this object's bounds. The read is rejected instead of
    // returning an object built from bytes that belong to the next value.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // Argument order follows the Names constructor: metadata sits between string 7 and string 9,
    // as on the wire.
    return new DefaultPersonImpl.Names(indicators, versionCode, stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, metadata, stringField9, stringField10, stringField11, stringField12, stringField13);
  }

  @Override
  public final Object[] newArray(int size) {
    // The array elements start as null; Parcel fills them as it reads.
    return new DefaultPersonImpl.Names[size];
  }

  /** Writes only the ids in the indicator set. */
  static void writeNames(DefaultPersonImpl.Names names, Parcel parcel, int flags) {
    // beginObjectHeader returns the position whose length finishObjectHeader back-fills at the
    // end. The two calls must pair up, or the reader's end is wrong.
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> set = names.indicators;
    // Only ids in the set are written. A non-null value whose id is missing from the set is left
    // out, and the reader then gets 0 or null for it.
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, names.versionCode);
    }
    if (set.contains(2)) {
      SafeParcelWriter.writeString(parcel, 2, names.stringField2, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeString(parcel, 3, names.stringField3, true);
    }
    if (set.contains(4)) {
      SafeParcelWriter.writeString(parcel, 4, names.stringField4, true);
    }
    if (set.contains(5)) {
      SafeParcelWriter.writeString(parcel, 5, names.stringField5, true);
    }
    if (set.contains(6)) {
      SafeParcelWriter.writeString(parcel, 6, names.stringField6, true);
    }
    if (set.contains(7)) {
      SafeParcelWriter.writeString(parcel, 7, names.stringField7, true);
    }
    if (set.contains(8)) {
      // flags go down to the nested metadata so it is written the same way as its parent.
      SafeParcelWriter.writeParcelable(parcel, 8, names.metadata, flags, true);
    }
    if (set.contains(9)) {
      SafeParcelWriter.writeString(parcel, 9, names.stringField9, true);
    }
    if (set.contains(10)) {
      SafeParcelWriter.writeString(parcel, 10, names.stringField10, true);
    }
    if (set.contains(11)) {
      SafeParcelWriter.writeString(parcel, 11, names.stringField11, true);
    }
    if (set.contains(12)) {
      SafeParcelWriter.writeString(parcel, 12, names.stringField12, true);
    }
    if (set.contains(13)) {
      SafeParcelWriter.writeString(parcel, 13, names.stringField13, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
