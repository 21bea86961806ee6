package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Parcel creator for {@link PersonImpl.AboutsImpl}; the layout of DefaultPersonImpl.Abouts, with client metadata.
 */
public final class AboutsImplCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // readHeader gives the end position of this object, and fields are read until the parcel
    // reaches it.
    int end = SafeParcelReader.readHeader(parcel);
    Set<Integer> indicators = new HashSet<>();
    int versionCode = 0;
    PersonImpl.MetadataImpl metadata = null;
    String stringField3 = null;
    String stringField4 = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of each field header pick the field id.
      switch (65535 & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          // Each id read is recorded, so writeAbouts writes back only the fields that came in. A
          // repeated id keeps its last value.
          indicators.add(1);
          break;
        case 2:
          metadata = (PersonImpl.MetadataImpl) SafeParcelReader.readParcelable(parcel, header, PersonImpl.MetadataImpl.CREATOR);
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
        default:
          // Unknown ids are skipped, so a parcel carrying extra fields still reads.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Ending anywhere but end means a field was read beyond this object's declared size.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new PersonImpl.AboutsImpl(indicators, versionCode, metadata, stringField3, stringField4);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.AboutsImpl[size];
  }

  /** Writes only the ids in the indicator set. */
  static void writeAbouts(PersonImpl.AboutsImpl abouts, Parcel parcel, int flags) {
    // The position returned here must go to finishObjectHeader after the last field is written.
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> set = abouts.indicators;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, abouts.versionCode);
    }
    if (set.contains(2)) {
      SafeParcelWriter.writeParcelable(parcel, 2, abouts.metadata, flags, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeString(parcel, 3, abouts.stringField3, true);
    }
    if (set.contains(4)) {
      SafeParcelWriter.writeString(parcel, 4, abouts.stringField4, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
