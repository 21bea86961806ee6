package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Parcel creator for {@link DefaultPersonImpl.Metadata.ProfileOwnerStats}; the layout of PersonImpl.ProfileOwnerStatsImpl.
 */
public final class ProfileOwnerStatsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readHeader(parcel);
    Set<Integer> indicators = new HashSet<>();
    int versionCode = 0;
    long longField2 = 0;
    long longField3 = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id. The full header is still passed to each
      // read call.
      switch (65535 & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          // Recording the id lets a field absent from the parcel stay out of the set, so it is not
          // written back.
          indicators.add(1);
          break;
        case 2:
          longField2 = SafeParcelReader.readLong(parcel, header);
          indicators.add(2);
          break;
        case 3:
          longField3 = SafeParcelReader.readLong(parcel, header);
          indicators.add(3);
          break;
        default:
          // Unknown ids are skipped, so a parcel carrying extra fields still reads.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // The loop stops at or past end. Landing past it means a field ran over the object's declared
    // size.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new DefaultPersonImpl.Metadata.ProfileOwnerStats(indicators, versionCode, longField2, longField3);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DefaultPersonImpl.Metadata.ProfileOwnerStats[size];
  }

  /** Writes only the ids in the indicator set. */
  static void writeProfileOwnerStats(DefaultPersonImpl.Metadata.ProfileOwnerStats stats, Parcel parcel) {
    // The returned position lets finishObjectHeader fill in the object's size once the fields are
    // written.
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set<Integer> set = stats.indicators;
    if (set.contains(1)) {
      SafeParcelWriter.writeInt(parcel, 1, stats.versionCode);
    }
    if (set.contains(2)) {
      SafeParcelWriter.writeLong(parcel, 2, stats.longField2);
    }
    if (set.contains(3)) {
      SafeParcelWriter.writeLong(parcel, 3, stats.longField3);
    }
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
