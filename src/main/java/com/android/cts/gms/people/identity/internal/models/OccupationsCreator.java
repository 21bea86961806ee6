package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Parcel creator for {@link DefaultPersonImpl.Occupations}; the layout of PersonImpl.OccupationsImpl, with server metadata.
 */
public final class OccupationsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Fields are read up to end, which covers only this object.
    int end = SafeParcelReader.readHeader(parcel);
    // Ids that were present; this is the set the writer below consults.
    Set<Integer> indicators = new HashSet<>();
    int versionCode = 0;
    DefaultMetadataImpl metadata = null;
    String stringField3 = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header pick the field.
      switch (65535 & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          indicators.add(1);
          break;
        case 2:
          metadata = (DefaultMetadataImpl) SafeParcelReader.readParcelable(parcel, header, DefaultMetadataImpl.CREATOR);
          indicators.add(2);
          break;
        case 3:
          stringField3 = SafeParcelReader.readString(parcel, header);
          indicators.add(3);
          break;
        default:
          // An unknown id is passed over by its size and not recorded, so it is not written back.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Reading past end means a field overran this object; the read fails rather than returning bad
    // data.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new DefaultPersonImpl.Occupations(indicators, versionCode, metadata, stringField3);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DefaultPersonImpl.Occupations[size];
  }

  /** Writes only the ids in the indicator set. */
  static void writeOccupations(DefaultPersonImpl.Occupations occupations, Parcel parcel, int flags) {
    // The returned position is where finishObjectHeader writes this object's length, so the two
    // calls must stay paired.
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> set = occupations.indicators;
    // Ids missing from the set are not written, whatever their values.
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, occupations.versionCode);
    }
    if (set.contains(2)) {
      SafeParcelWriter.writeParcelable(parcel, 2, occupations.metadata, flags, true);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeString(parcel, 3, occupations.stringField3, true);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
