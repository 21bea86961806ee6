/*
 * Serializes a recurrence end to and from the safe-parcel format. createFromParcel reads fields 1,
 * 2, 4, 5 and 6 up to the header's end offset, using nested DateTimeEntity reads for fields 2 and
 * 6. writeToParcel writes the same ids from the entity. Both methods must agree on ids and types
 * for a round trip to hold.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RecurrenceEndEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readHeader(parcel);
    int versionCode = 0;
    DateTimeEntity untilDate = null;
    Integer occurrenceCount = null;
    // It is a Boolean rather than a boolean, so a parcel without field 5 yields null instead of
    // false.
    Boolean neverEnds = null;
    DateTimeEntity endDateTime = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is held in the low 16 bits of the header.
      switch (65535 & header) {
        case 1:
          versionCode = SafeParcelReader.readIntField(parcel, header);
          break;
        case 2:
          untilDate = (DateTimeEntity) SafeParcelReader.readParcelableField(
        		  parcel, header,  DateTimeEntity.CREATOR);
          break;
        case 4:
          occurrenceCount = SafeParcelReader.readIntegerField(parcel, header);
          break;
        case 5:
          neverEnds = SafeParcelReader.readBooleanField(parcel, header);
          break;
        case 6:
          endDateTime = (DateTimeEntity) SafeParcelReader.readParcelableField(
        		  parcel, header,  DateTimeEntity.CREATOR);
          break;
          // Any other id, such as 3, is passed to skipField so the loop can move on to the next
          // header.
          default:
    		  SafeParcelReader.skipField(parcel, header);
	    	  break;
      }
    }
    // Reached only once the position is at or past end. Anything past end means a field overran
    // this object.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new RecurrenceEndEntity(versionCode, untilDate, occurrenceCount, neverEnds, endDateTime);
  }

  @Override
  public final Object[] newArray(int i) {
    return new RecurrenceEndEntity[i];
  }

  /**
   * The flags i go to both nested date-time writes. The version is written as a plain int field,
   * while the other scalars go through the Integer and Boolean writers.
   */
  static void writeToParcel(RecurrenceEndEntity recurrenceEndEntity, Parcel parcel, int i) {
    int headerPosition = SafeParcelWriter.beginHeader(parcel, 20293);
    SafeParcelWriter.writeIntField(parcel, 1, recurrenceEndEntity.version);
    SafeParcelWriter.writeParcelableField(
    		parcel, 2, recurrenceEndEntity.dateTime, i, false);
    SafeParcelWriter.writeIntegerField(parcel, 4, recurrenceEndEntity.getOccurrenceCount());
    SafeParcelWriter.writeBooleanField(parcel, 5, recurrenceEndEntity.getNeverEnds());
    SafeParcelWriter.writeParcelableField(
    		parcel, 6, recurrenceEndEntity.altDateTime, i, false);
    SafeParcelWriter.finishHeader(parcel, headerPosition);
  }
}
