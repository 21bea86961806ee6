/*
 * Converts PersonImpl.EventsImpl to and from a Parcel in the SafeParcel format with five numbered
 * fields: versionCode, nested metadata, label, type and value. createFromParcel loops over the
 * tagged fields until the header's end offset and adds each id it reads to a set for the
 * constructor. writeEventsImpl writes back only the ids in indicatorSet, always in ascending id
 * order. The reader does not depend on that order.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class EventsImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int position = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    int i = 0;
    PersonImpl.MetadataImpl metadataImpl = null;
    String str = null;
    String str2 = null;
    String str3 = null;
    while (parcel.dataPosition() < position) {
      int readInt = parcel.readInt();
      // The low 16 bits of the header select the field. For example, 0x00000005 selects id 5, the
      // value string, and unknown ids are skipped.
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
        case 5:
          str3 = SafeParcelReader.createString(parcel, readInt);
          set.add(5);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // The position must land exactly on the end offset, and an overread throws. When there are no
    // fields, the result has an empty set, version 0 and null references.
    if (parcel.dataPosition() == position) {
      return new PersonImpl.EventsImpl(set, i, metadataImpl, str, str2, str3);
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
    return new PersonImpl.EventsImpl[size];
  }

  static void writeEventsImpl(PersonImpl.EventsImpl eventsImpl, Parcel parcel, int flags) {
    PersonImpl.EventsImpl eventsImpl2 = eventsImpl;
    // The offset returned here is needed by finishObjectHeader at the end, and every field write
    // must fall between those two calls.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = eventsImpl2.indicatorSet;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, eventsImpl2.versionCode);
    }
    if (set.contains(2)) {
      SafeParcelWriter.writeParcelable(parcel, 2, eventsImpl2.metadata, flags, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeString(parcel, 3, eventsImpl2.label, true);
    }
    if (set.contains(4)) {
      SafeParcelWriter.writeString(parcel, 4, eventsImpl2.type, true);
    }
    if (set.contains(5)) {
      SafeParcelWriter.writeString(parcel, 5, eventsImpl2.value, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
