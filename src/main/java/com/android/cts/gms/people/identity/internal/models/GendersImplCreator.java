/*
 * Converts PersonImpl.GendersImpl to and from a Parcel in the SafeParcel format with four numbered
 * fields: versionCode, nested metadata, label and value. createFromParcel reads fields in any
 * order until the header's end offset and collects each id it reads in a set passed to the
 * constructor. writeGendersImpl emits only the ids found in indicatorSet, so absent fields are not
 * written back.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class GendersImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int position = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    int i = 0;
    String str = null;
    PersonImpl.MetadataImpl metadataImpl = null;
    String str2 = null;
    while (parcel.dataPosition() < position) {
      int readInt = parcel.readInt();
      // The field id is the header's low 16 bits. Id 3 fills str, the label, and id 4 fills str2,
      // the value, whatever order the locals were declared in.
      switch (65535 & readInt) {
        case 1:
          i = SafeParcelReader.readInt(parcel, readInt);
          set.add(1);
          break;
        case 2:
          metadataImpl =
              (PersonImpl.MetadataImpl)
                  SafeParcelReader.createParcelable(parcel, readInt, PersonImpl.MetadataImpl.CREATOR);
          set.add(2);
          break;
        case 3:
          str = SafeParcelReader.createString(parcel, readInt);
          set.add(3);
          break;
        case 4:
          str2 = SafeParcelReader.createString(parcel, readInt);
          set.add(4);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // An exact match with the end offset is required, and reading beyond it throws with that
    // offset in the message.
    if (parcel.dataPosition() == position) {
      return new PersonImpl.GendersImpl(set, i, metadataImpl, str, str2);
    }
    throw new SafeParcelReadException(
        (new StringBuilder(37))
            .append("Overread allowed size end=")
            .append(position)
            .toString(),
        parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.GendersImpl[size];
  }

  static void writeGendersImpl(PersonImpl.GendersImpl gendersImpl, Parcel parcel, int flags) {
    PersonImpl.GendersImpl gendersImpl2 = gendersImpl;
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = gendersImpl2.indicatorSet;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, gendersImpl2.versionCode);
    }
    // The metadata is nested using the caller's flags, and it is skipped entirely when id 2 is not
    // in the set.
    if (set.contains(2)) {
      SafeParcelWriter.writeParcelable(parcel, 2, gendersImpl2.metadata, flags, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeString(parcel, 3, gendersImpl2.label, true);
    }
    if (set.contains(4)) {
      SafeParcelWriter.writeString(parcel, 4, gendersImpl2.value, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
