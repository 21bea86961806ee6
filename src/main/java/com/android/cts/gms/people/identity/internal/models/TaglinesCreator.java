/*
 * Converts DefaultPersonImpl.Taglines to and from a Parcel in the SafeParcel format with three
 * numbered fields: versionCode, nested DefaultMetadataImpl metadata and value. createFromParcel
 * reads tagged fields until the header's end offset and collects the ids it reads into a set given
 * to the constructor. writeTaglines writes back only the ids in indicatorSet.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class TaglinesCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int position = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    String str = null;
    int i = 0;
    DefaultMetadataImpl defaultMetadataImpl = null;
    while (parcel.dataPosition() < position) {
      int readInt = parcel.readInt();
      // The field id is the header's low 16 bits. Id 1 sets i and id 3 sets str, even though str
      // is declared first, and unknown ids are skipped.
      switch (65535 & readInt) {
        case 1:
          i = SafeParcelReader.readInt(parcel, readInt);
          set.add(1);
          break;
        case 2:
          defaultMetadataImpl =
              (DefaultMetadataImpl)
                  SafeParcelReader.createParcelable(parcel, readInt, DefaultMetadataImpl.CREATOR);
          set.add(2);
          break;
        case 3:
          str = SafeParcelReader.createString(parcel, readInt);
          set.add(3);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // The constructor takes the version before the metadata and the value. An overread leaves the
    // position past the end offset and throws instead.
    if (parcel.dataPosition() == position) {
      return new DefaultPersonImpl.Taglines(set, i, defaultMetadataImpl, str);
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
    return new DefaultPersonImpl.Taglines[size];
  }

  static void writeTaglines(DefaultPersonImpl.Taglines defaultPersonImpl, Parcel parcel, int flags) {
    DefaultPersonImpl.Taglines defaultPersonImpl2 = defaultPersonImpl;
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = defaultPersonImpl2.indicatorSet;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, defaultPersonImpl2.versionCode);
    }
    if (set.contains(2)) {
      // The metadata is written as a nested parcelable with the caller's flags, and only if id 2
      // is in the set.
      SafeParcelWriter.writeParcelable(parcel, 2, defaultPersonImpl2.metadata, flags, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeString(parcel, 3, defaultPersonImpl2.value, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
