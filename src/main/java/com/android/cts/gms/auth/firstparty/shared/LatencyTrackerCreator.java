/*
 * Serialises LatencyTracker values made of a version, a name, a long start time and, as field 4,
 * another LatencyTracker handled through LatencyTracker.CREATOR. A chain of trackers is therefore
 * read and written recursively, one nested object per level. Reading fills locals from tagged
 * fields up to the header's end offset and then constructs the tracker. Writing puts ids 1 to 4
 * inside a begin/finish header pair.
 */
package com.android.cts.gms.auth.firstparty.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LatencyTrackerCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Left null when field 4 is missing, which is how a tracker with no nested tracker is rebuilt.
    LatencyTracker parent = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    // Stays 0 when field 3 is absent, so a zero start time cannot be told apart from a missing
    // one.
    long startTime = 0L;
    String name = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch (0xFFFF & header)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        name = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        startTime = SafeParcelReader.readLong(parcel, header);
        break;
      case 4: 
        parent = (LatencyTracker)SafeParcelReader.createParcelable(parcel, header, LatencyTracker.CREATOR);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new LatencyTracker(versionCode, name, startTime, parent);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new LatencyTracker[size];
  }
  
  static void writeToParcel(LatencyTracker tracker, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, tracker.versionCode);
    SafeParcelWriter.writeString(parcel, 2, tracker.name, false);
    SafeParcelWriter.writeLong(parcel, 3, tracker.startTime);
    // The object's tracker field is what the reader rebuilds as the constructor's last argument,
    // so the two names refer to one value.
    SafeParcelWriter.writeParcelable(parcel, 4, tracker.tracker, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
