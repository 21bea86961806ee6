/*
 * Read side of a repeat rule: frequency and interval, start and end, plus daily, weekly, monthly
 * and yearly patterns.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcelable;

import com.android.cts.gms.common.data.Freezable;

public interface Recurrence extends Parcelable, Freezable {
   Integer getFrequency();

   Integer getInterval();

   DailyPattern getDailyPattern();

   RecurrenceEnd getEnd();

   MonthlyPattern getMonthlyPattern();

   YearlyPattern getYearlyPattern();

   WeeklyPattern getWeeklyPattern();

   RecurrenceStart getStart();
}
