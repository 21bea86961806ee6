/*
 * Reads and writes a recurrence start in the safe-parcel format; it holds only a version under id
 * 1 and one nested DateTimeEntity under id 2.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RecurrenceStartEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readHeader(parcel);
    int versionCode = 0;
    // Left null when the parcel has no id 2 field, and passed to the entity that way.
    DateTimeEntity dateTimeEntity = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is held in the low 16 bits of the header.
      switch (65535 & header) {
        default:
          SafeParcelReader.skipField(parcel, header);
          break;
        case 1:
          versionCode = SafeParcelReader.readIntField(parcel, header);
          break;
        case 2:
            dateTimeEntity = (DateTimeEntity) SafeParcelReader.readParcelableField(
            		parcel, header, DateTimeEntity.CREATOR);
          break;
      }
    }
    // The loop stops at or after end, and only a position exactly at end is accepted.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new RecurrenceStartEntity(versionCode, dateTimeEntity);
  }

  @Override
  public final Object[] newArray(int i) {
    return new RecurrenceStartEntity[i];
  }

  /**
   * Writes id 1 and then id 2 inside one header, and hands i on to the nested date-time write.
   */
  static void writeToParcel(RecurrenceStartEntity recurrenceStartEntity, Parcel parcel, int i) {
    int headerPosition = SafeParcelWriter.beginHeader(parcel, 20293);
    SafeParcelWriter.writeIntField(parcel, 1, recurrenceStartEntity.version);
    SafeParcelWriter.writeParcelableField(
    		parcel, 2, recurrenceStartEntity.dateTime, i, false);
    SafeParcelWriter.finishHeader(parcel, headerPosition);
  }
}
