/*
 * Converts a recurrence to and from the safe-parcel format. createFromParcel reads a version,
 * frequency and interval, plus up to six nested parts (start, end, and daily, weekly, monthly and
 * yearly patterns), each through that part's own CREATOR. Any part left unread stays null in the
 * built RecurrenceEntity. writeToParcel emits ids 1 to 9 in order, wrapped in beginHeader and
 * finishHeader, matching the reader's case labels.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RecurrenceEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Everything from here to end belongs to this recurrence. Nested parts read through
    // readParcelableField are decoded by their own creators, each of which calls readHeader for
    // its own range.
    int end = SafeParcelReader.readHeader(parcel);
    int versionCode = 0;
    Integer frequency = null;
    Integer interval = null;
    RecurrenceStartEntity recurrenceStartEntity = null;
    RecurrenceEndEntity recurrenceEndEntity = null;
    DailyPatternEntity dailyPatternEntity = null;
    WeeklyPatternEntity weeklyPatternEntity = null;
    MonthlyPatternEntity monthlyPatternEntity = null;
    YearlyPatternEntity yearlyPatternEntity = null;
    // Fields may arrive in any order, and an id seen twice overwrites the earlier value, since
    // each case simply assigns.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is held in the low 16 bits of the header.
      switch (65535 & header) {
        case 1:
            versionCode = SafeParcelReader.readIntField(parcel, header);
          break;
        case 2:
            frequency = SafeParcelReader.readIntegerField(parcel, header);
          break;
        case 3:
            interval = SafeParcelReader.readIntegerField(parcel, header);
          break;
        case 4:
            recurrenceStartEntity = (RecurrenceStartEntity) SafeParcelReader.readParcelableField(
            		parcel, header, RecurrenceStartEntity.CREATOR);
          break;
        case 5:
            recurrenceEndEntity = (RecurrenceEndEntity) SafeParcelReader.readParcelableField(
            		parcel, header, RecurrenceEndEntity.CREATOR);
          break;
        case 6:
            dailyPatternEntity = (DailyPatternEntity) SafeParcelReader.readParcelableField(
            		parcel, header, DailyPatternEntity.CREATOR);
          break;
        case 7:
            weeklyPatternEntity = (WeeklyPatternEntity) SafeParcelReader.readParcelableField(
            		parcel, header, WeeklyPatternEntity.CREATOR);
          break;
        case 8:
            monthlyPatternEntity = (MonthlyPatternEntity) SafeParcelReader.readParcelableField(
            		parcel, header, MonthlyPatternEntity.CREATOR);
          break;
        case 9:
            yearlyPatternEntity = (YearlyPatternEntity) SafeParcelReader.readParcelableField(
            		parcel, header, YearlyPatternEntity.CREATOR);
          break;
          // Ids outside 1 to 9 are passed to skipField, so the read continues past fields this
          // creator does not handle.
          default:
    		  SafeParcelReader.skipField(parcel, header);
	    	  break;
      }
    }
    // For example, with end at 200, a nested part that finished at 208 leaves the position at 208,
    // which fails this check.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    // The argument order must match RecurrenceEntity's constructor. Swapping the two Integers
    // would still compile but would mix up frequency and interval.
    return new RecurrenceEntity(
    		versionCode, frequency, interval, recurrenceStartEntity, recurrenceEndEntity, 
    		dailyPatternEntity, weeklyPatternEntity, monthlyPatternEntity, yearlyPatternEntity);
  }

  @Override
  public final Object[] newArray(int i) {
    return new RecurrenceEntity[i];
  }

  /**
   * The order of writes fixes the order in the parcel, but the reader does not depend on it
   * because it dispatches on each id. The flags i are passed unchanged to all six nested writes.
   */
  static void writeToParcel(RecurrenceEntity recurrenceEntity, Parcel parcel, int i) {
    int headerPosition = SafeParcelWriter.beginHeader(parcel, 20293);
    SafeParcelWriter.writeIntField(parcel, 1, recurrenceEntity.version);
    SafeParcelWriter.writeIntegerField(parcel, 2, recurrenceEntity.getFrequency());
    SafeParcelWriter.writeIntegerField(parcel, 3, recurrenceEntity.getInterval());
    SafeParcelWriter.writeParcelableField(
    		parcel, 4, recurrenceEntity.start, i, false);
    SafeParcelWriter.writeParcelableField(
    		parcel, 5, recurrenceEntity.end, i, false);
    SafeParcelWriter.writeParcelableField(
    		parcel, 6, recurrenceEntity.dailyPattern, i, false);
    SafeParcelWriter.writeParcelableField(
    		parcel, 7, recurrenceEntity.weeklyPattern, i, false);
    SafeParcelWriter.writeParcelableField(
    		parcel, 8, recurrenceEntity.monthlyPattern, i, false);
    SafeParcelWriter.writeParcelableField(
    		parcel, 9, recurrenceEntity.yearlyPattern, i, false);
    SafeParcelWriter.finishHeader(parcel, headerPosition);
  }
}
