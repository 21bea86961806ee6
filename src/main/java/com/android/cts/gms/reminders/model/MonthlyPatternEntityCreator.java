/*
 * Converts a monthly recurrence pattern to and from the safe-parcel format. The reader turns
 * fields 1, 2, 4 and 5 into a MonthlyPatternEntity, and the writer writes the same ids back from
 * its getters. Field 3 is neither read nor written; on reading it would fall to the skip branch.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class MonthlyPatternEntityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readHeader(parcel);
    int versionCode = 0;
    // Stays null when field 2 is absent, so the entity may receive a null list rather than an
    // empty one.
    ArrayList<Integer> days = null;
    Integer intervalMonths = null;
    Integer dayOfMonth = null;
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
          days = SafeParcelReader.readIntegerListField(parcel, header);
          break;
        case 4:
          intervalMonths = SafeParcelReader.readIntegerField(parcel, header);
          break;
        case 5:
          dayOfMonth = SafeParcelReader.readIntegerField(parcel, header);
          break;
      }
    }
    // Guards against a field read that crossed the object's end offset. A position short of end
    // cannot reach here, because the loop only stops at or past end.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }
    return new MonthlyPatternEntity(versionCode, days, intervalMonths, dayOfMonth);
  }

  @Override
  public final Object[] newArray(int i) {
    return new MonthlyPatternEntity[i];
  }

  /**
   * Takes no flags argument because none of its fields is a nested parcelable. The ids written
   * here must match the case labels in createFromParcel.
   */
  static void writeToParcel(MonthlyPatternEntity monthlyPatternEntity, Parcel parcel) {
    int headerPosition = SafeParcelWriter.beginHeader(parcel, 20293);
    SafeParcelWriter.writeIntField(parcel, 1, monthlyPatternEntity.versionCode);
    SafeParcelWriter.writeIntegerListField(parcel, 2, monthlyPatternEntity.getDays(), false);
    SafeParcelWriter.writeIntegerField(parcel, 4, monthlyPatternEntity.getIntervalMonths());
    SafeParcelWriter.writeIntegerField(parcel, 5, monthlyPatternEntity.getDayOfMonth());
    SafeParcelWriter.finishHeader(parcel, headerPosition);
  }
}
