/*
 * Reads and writes PersonImpl.ProfileOwnerStatsImpl as three parcel fields: versionCode (1) and
 * two longs (2 and 3). createFromParcel notes every id it reads in presentFields and skips ids it
 * does not know. writeToParcel writes back only the ids in that set.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ProfileOwnerStatsImplCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    HashSet presentFields = new HashSet();
    int versionCode = 0;
    // Both longs default to 0L, so presentFields is what tells a missing value from a real zero.
    long longField2 = 0L;
    long longField3 = 0L;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // For example, a header whose low 16 bits are 2 reads longField2, and a repeated id 2
      // overwrites the earlier value.
      switch (0xFFFF & header) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          presentFields.add(1);
          break;
        case 2:
          longField2 = SafeParcelReader.readLong(parcel, header);
          presentFields.add(2);
          break;
        case 3:
          longField3 = SafeParcelReader.readLong(parcel, header);
          presentFields.add(3);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      } 
    } 
    // The loop can only leave at or beyond end, so a mismatch means the last read ran past the
    // object's end offset.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel); 
    return new PersonImpl.ProfileOwnerStatsImpl(presentFields, versionCode, longField2, longField3);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new PersonImpl.ProfileOwnerStatsImpl[size];
  }
  
  /**
   * Takes no flags argument, because none of these fields is a nested Parcelable that would need
   * them.
   */
  static void writeToParcel(PersonImpl.ProfileOwnerStatsImpl stats, Parcel parcel) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    Set set = stats.presentFields;
    if (set.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, stats.versionCode); 
    // Each long is written only if its id is in the set, so absent fields stay absent after a
    // round trip.
    if (set.contains(2))
      SafeParcelWriter.writeLong(parcel, 2, stats.longField2); 
    if (set.contains(3))
      SafeParcelWriter.writeLong(parcel, 3, stats.longField3); 
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
