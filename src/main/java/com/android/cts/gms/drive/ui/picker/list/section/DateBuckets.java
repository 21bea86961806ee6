/*
 * Computes, from one given moment, the start boundaries of today, yesterday, this week, this
 * month, this year and last year, and maps a timestamp to the matching DateGroup. Every boundary
 * except last year's is derived from today's midnight by subtracting whole days of 86400000 ms.
 */
package com.android.cts.gms.drive.ui.picker.list.section;

import java.util.Calendar;

public final class DateBuckets {

  private final long todayStart;
  private final long yesterdayStart;
  private final long weekStart;
  private final long monthStart;
  private final long yearStart;
  private final long lastYearStart;

  public DateBuckets(Calendar calendar) {
    // Cloned so that setting fields here leaves the caller's calendar unchanged.
    Calendar calendar2 = (Calendar) calendar.clone();
    int year = calendar2.get(Calendar.YEAR);
    int month = calendar2.get(Calendar.MONTH);
    int monthDay = calendar2.get(Calendar.DAY_OF_MONTH);
    int weekDay = calendar2.get(Calendar.DAY_OF_WEEK);
    int yearDay = calendar2.get(Calendar.DAY_OF_YEAR);
    // This set call leaves the millisecond field as it was, so todayStart keeps the clone's
    // milliseconds.
    calendar2.set(year, month, monthDay, 0, 0, 0);
    this.todayStart = calendar2.getTimeInMillis();
    this.yesterdayStart = this.todayStart - 86400000;
    // DAY_OF_WEEK is 1 for Sunday, so on a Wednesday (4) the week starts three days before today,
    // on Sunday.
    this.weekStart = this.todayStart - (((long) (weekDay - 1)) * 86400000);
    this.monthStart = this.todayStart - (((long) (monthDay - 1)) * 86400000);
    // For DAY_OF_YEAR 32, the first of February, this goes back 31 days to the first of January.
    this.yearStart = this.todayStart - (((long) (yearDay - 1)) * 86400000);
    calendar2.set(year - 1, Calendar.JANUARY, 1, 0, 0, 0);
    this.lastYearStart = calendar2.getTimeInMillis();
  }

  public DateGroup bucketOf(long date) {
    // Boundaries are checked newest first with strict comparisons, so a timestamp exactly at a
    // boundary falls in the older group; todayStart itself gives YESTERDAY.
    return date > this.todayStart ? DateGroup.TODAY
         : date > this.yesterdayStart ? DateGroup.YESTERDAY
         : date > this.weekStart ? DateGroup.THIS_WEEK
         : date > this.monthStart ? DateGroup.THIS_MONTH
         : date > this.yearStart ? DateGroup.THIS_YEAR
         : date > this.lastYearStart ? DateGroup.LAST_YEAR
         : DateGroup.OLDER;
  }
}
