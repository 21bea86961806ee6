/*
 * Converts a names object to and from a Parcel using the same tagged-field scheme as the other
 * person creators here. Id 1 is an int, id 2 is a nested metadata object, and ids 3 through 13 are
 * strings. createFromParcel reads fields up to the header's end offset and remembers in an
 * indicator set which ids appeared. writeNames emits only the ids in that set, in ascending order,
 * and passes its flags to the nested metadata write. Reader and writer must agree on each id's
 * type, because the id alone chooses the read call.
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
 * Parcel creator for {@link PersonImpl.NamesImpl}; only fields listed in the indicator set are
 * written.
 */
public final class PersonNamesImplCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end comes from the object header and bounds the loop; nothing after it belongs to this
    // object.
    int end = SafeParcelReader.readHeader(parcel);
    Set<Integer> indicators = new HashSet<>();
    int versionCode = 0;
    // Stays null when id 2 is absent; NamesImpl then receives null metadata, and 2 is missing from
    // the indicator set.
    PersonImpl.MetadataImpl metadataImpl = null;
    String stringField3 = null;
    String stringField4 = null;
    String stringField5 = null;
    String stringField6 = null;
    String stringField7 = null;
    String stringField8 = null;
    String stringField9 = null;
    String stringField10 = null;
    String stringField11 = null;
    String stringField12 = null;
    String stringField13 = null;
    while (parcel.dataPosition() < end) {

      int header = parcel.readInt();
      // The field id is the header's low 16 bits. For example, 0x0001000D & 65535 gives 13 and
      // selects stringField13.
      switch (65535 & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          indicators.add(1);
          break;
        case 2:
          // MetadataImpl.CREATOR decodes the nested object within this field. Any exception it
          // throws is not caught here and leaves this method.
          metadataImpl = (PersonImpl.MetadataImpl) SafeParcelReader.readParcelable(parcel, header,
              PersonImpl.MetadataImpl.CREATOR);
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
          stringField8 = SafeParcelReader.readString(parcel, header);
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
          // Skipped ids leave no trace in the indicator set, so they are not written back.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Reached only when a read carried the position past end, since the loop exits as soon as the
    // position is no longer below end.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PersonImpl.NamesImpl(
        indicators,
        versionCode,
        metadataImpl,
        stringField3,
        stringField4,
        stringField5,
        stringField6,
        stringField7,
        stringField8,
        stringField9,
        stringField10,
        stringField11,
        stringField12,
        stringField13);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.NamesImpl[size];
  }

  /**
   * flags is used only for the nested metadata at id 2; the int and string writes do not take it.
   */
  static void writeNames(PersonImpl.NamesImpl names, Parcel parcel, int flags) {
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> set = names.indicators;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, names.versionCode);
    }
    if (set.contains(2)) {
      // Written only if id 2 was recorded, so a names object read without metadata writes none
      // back.
      SafeParcelWriter.writeParcelable(parcel, 2, names.metadata, flags, true);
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
      SafeParcelWriter.writeString(parcel, 8, names.stringField8, true);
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
    // Closes the object started by beginObjectHeader, so every field write must come before it.
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
