/*
 * Converts a notes object to and from a Parcel as tagged fields: id 1 is an int, id 2 is nested
 * metadata, and id 3 is a string. The reader records each id it sees in an indicator set, and the
 * writer emits only the ids in that set. A read followed by a write therefore keeps the same
 * fields present among ids 1 to 3.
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
 * Parcel creator for {@link PersonImpl.NotesImpl}; only fields listed in the indicator set are
 * written.
 */
public final class PersonNotesImplCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readHeader(parcel);
    Set<Integer> indicators = new HashSet<>();
    PersonImpl.MetadataImpl metadataImpl = null;
    int versionCode = 0;
    String stringField3 = null;
    while (parcel.dataPosition() < end) {

      int header = parcel.readInt();
      // For a header of 0x00040003 the low 16 bits are 3, so the value is read as stringField3.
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
        default:
          // Unrecognised ids are stepped over using their header and are dropped when the object
          // is written again.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws when the last read ended beyond end, rather than returning a partly read object.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PersonImpl.NotesImpl(indicators, versionCode, metadataImpl, stringField3);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.NotesImpl[size];
  }

  /**
   * Fields go out in ascending id order between the begin and finish header calls, and flags
   * reaches only the metadata write.
   */
  static void writeNotes(PersonImpl.NotesImpl notes, Parcel parcel, int flags) {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> set = notes.indicators;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, notes.versionCode);
    }
    if (set.contains(2)) {
      SafeParcelWriter.writeParcelable(parcel, 2, notes.metadata, flags, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeString(parcel, 3, notes.stringField3, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
