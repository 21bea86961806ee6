/*
 * Converts DefaultPersonImpl.Urls to and from a Parcel in the SafeParcel format with five numbered
 * fields: versionCode, label, nested DefaultMetadataImpl metadata, type and value.
 * createFromParcel reads fields in any order up to the header's end offset and records each id it
 * reads in a set passed to the constructor. writeUrls writes only the ids present in indicatorSet.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class UrlsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int position = SafeParcelReader.validateObjectHeader(parcel);
    Set set = new HashSet();
    int i = 0;
    String str = null;
    DefaultMetadataImpl defaultMetadataImpl = null;
    String str2 = null;
    String str3 = null;
    while (parcel.dataPosition() < position) {
      int readInt = parcel.readInt();
      // Here label is id 2 and metadata is id 3, the reverse of the PersonImpl creators, so reader
      // and writer must keep this mapping. For example, a header of 0x00000003 decodes the
      // metadata.
      switch (65535 & readInt) {
        case 1:
          i = SafeParcelReader.readInt(parcel, readInt);
          set.add(1);
          break;
        case 2:
          str = SafeParcelReader.createString(parcel, readInt);
          set.add(2);
          break;
        case 3:
          defaultMetadataImpl =
              (DefaultMetadataImpl)
                  SafeParcelReader.createParcelable(parcel, readInt, DefaultMetadataImpl.CREATOR);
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
    // The constructor order is set, version, label, metadata, type, value. A read that runs past
    // the end offset throws instead of building the object.
    if (parcel.dataPosition() == position) {
      return new DefaultPersonImpl.Urls(set, i, str, defaultMetadataImpl, str2, str3);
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
    return new DefaultPersonImpl.Urls[size];
  }

  static void writeUrls(DefaultPersonImpl.Urls defaultPersonImpl, Parcel parcel, int flags) {
    DefaultPersonImpl.Urls defaultPersonImpl2 = defaultPersonImpl;
    // Fields are written in ascending id order between beginObjectHeader and finishObjectHeader,
    // and finishObjectHeader needs the returned start offset.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = defaultPersonImpl2.indicatorSet;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, defaultPersonImpl2.versionCode);
    }
    if (set.contains(2)) {
      SafeParcelWriter.writeString(parcel, 2, defaultPersonImpl2.label, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeParcelable(parcel, 3, defaultPersonImpl2.metadata, flags, true);
    }
    if (set.contains(4)) {
      SafeParcelWriter.writeString(parcel, 4, defaultPersonImpl2.type, true);
    }
    if (set.contains(5)) {
      SafeParcelWriter.writeString(parcel, 5, defaultPersonImpl2.value, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
