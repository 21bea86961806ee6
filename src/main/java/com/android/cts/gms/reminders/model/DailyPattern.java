package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

/**
 * Daily repeat with an optional time, day interval and weekend flag.
 */
public interface DailyPattern extends Parcelable, Freezable {
   Boolean getExcludeWeekends();

   Integer getIntervalDays();

   Time getTime();
}
