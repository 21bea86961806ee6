/*
 * Converts PersonImpl.EmailsImpl to and from a Parcel in the SafeParcel format with six numbered
 * fields: versionCode, nested metadata, label, type, value and status. createFromParcel reads
 * fields in any order up to the header's end offset and adds each id it meets to a set that goes
 * to the constructor. writeEmailsImpl writes only the ids in the object's indicatorSet, so the
 * record of which fields were present carries through a write and a later read.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class EmailsImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int position = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    int i = 0;
    PersonImpl.MetadataImpl metadataImpl = null;
    String str = null;
    String str2 = null;
    String str3 = null;
    int i2 = 0;
    while (parcel.dataPosition() < position) {
      int readInt = parcel.readInt();
      // The field id is the header's low 16 bits. For example, 0x00000004 and 0x00120004 both
      // select id 4, the type string. Ids outside 1 to 6 are skipped, and a repeated id overwrites
      // the earlier value.
      switch (65535 & readInt) {
        case 1:
          i = SafeParcelReader.readInt(parcel, readInt);
          set.add(1);
          break;
        case 2:
          // The metadata is decoded by PersonImpl.MetadataImpl.CREATOR and stays null when id 2 is
          // absent.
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
        case 5:
          str3 = SafeParcelReader.createString(parcel, readInt);
          set.add(5);
          break;
        case 6:
          i2 = SafeParcelReader.readInt(parcel, readInt);
          set.add(6);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // A field that read beyond the end offset leaves dataPosition larger, so the method throws
    // rather than returning a partial object.
    if (parcel.dataPosition() == position) {
      return new PersonImpl.EmailsImpl(set, i, metadataImpl, str, str2, str3, i2);
    }
    throw new SafeParcelReadException(
        (new StringBuilder(37))
            .append("Overread allowed size end=")
            .append(position)
            .toString(),
        parcel);
  }

  /**
   * Allocates a typed array of the given length, as Parcelable.Creator requires.
   */
  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.EmailsImpl[size];
  }

  static void writeEmailsImpl(PersonImpl.EmailsImpl emailsImpl, Parcel parcel, int flags) {
    PersonImpl.EmailsImpl emailsImpl2 = emailsImpl;
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = emailsImpl2.indicatorSet;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, emailsImpl2.versionCode);
    }
    if (set.contains(2)) {
      // The metadata is written as a nested parcelable and receives the caller's flags.
      SafeParcelWriter.writeParcelable(parcel, 2, emailsImpl2.metadata, flags, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeString(parcel, 3, emailsImpl2.label, true);
    }
    if (set.contains(4)) {
      SafeParcelWriter.writeString(parcel, 4, emailsImpl2.type, true);
    }
    if (set.contains(5)) {
      SafeParcelWriter.writeString(parcel, 5, emailsImpl2.value, true);
    }
    if (set.contains(6)) {
      SafeParcelWriter.writeInt(parcel, 6, emailsImpl2.status);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
