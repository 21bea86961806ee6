/*
 * Moves recurrence info between a Parcel and RecurrenceInfoEntity in the safe-parcel format. The
 * version sits under id 1, a nested RecurrenceEntity under 2, a time-zone string under 3, and two
 * flags under 4 and 5. Reader and writer share these ids, and the nested recurrence is decoded by
 * RecurrenceEntity.CREATOR within its own header.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RecurrenceInfoEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readHeader(parcel);
    int versionCode = 0;
    RecurrenceEntity recurrence = null;
    String timeZone = null;
    // Both flags are Boolean, so an absent field reaches the entity as null, not false.
    Boolean allDay = null;
    Boolean floating = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is held in the low 16 bits of the header.
      switch (65535 & header) {
        case 1:
            versionCode = SafeParcelReader.readIntField(parcel, header);
          break;
        case 2:
            recurrence = (RecurrenceEntity) SafeParcelReader.readParcelableField(
            		parcel, header, RecurrenceEntity.CREATOR);
          break;
        case 3:
            timeZone = SafeParcelReader.readStringField(parcel, header);
          break;
        case 4:
            allDay = SafeParcelReader.readBooleanField(parcel, header);
          break;
        case 5:
            floating = SafeParcelReader.readBooleanField(parcel, header);
          break;
          // Unrecognised ids are passed to skipField so the loop can move on to the next header.
          default:
    		  SafeParcelReader.skipField(parcel, header);
	    	  break;
      }
    }
    // Any position other than end here means the last field read went beyond this object's bounds.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new RecurrenceInfoEntity(versionCode, recurrence, timeZone, allDay, floating);
  }

  @Override
  public final Object[] newArray(int i) {
    return new RecurrenceInfoEntity[i];
  }

  /**
   * The flags i reach only the nested recurrence write. The string and the two flags come from
   * getters, while the version and the recurrence are read directly as fields.
   */
  static void writeToParcel(RecurrenceInfoEntity recurrenceInfoEntity, Parcel parcel, int i) {
    int headerPosition = SafeParcelWriter.beginHeader(parcel, 20293);
    SafeParcelWriter.writeIntField(parcel, 1, recurrenceInfoEntity.version);
    SafeParcelWriter.writeParcelableField(
    		parcel, 2, recurrenceInfoEntity.recurrence, i, false);
    SafeParcelWriter.writeStringField(parcel, 3, recurrenceInfoEntity.getTimeZone(), false);
    SafeParcelWriter.writeBooleanField(parcel, 4, recurrenceInfoEntity.isAllDay());
    SafeParcelWriter.writeBooleanField(parcel, 5, recurrenceInfoEntity.isFloating());
    SafeParcelWriter.finishHeader(parcel, headerPosition);
  }
}
