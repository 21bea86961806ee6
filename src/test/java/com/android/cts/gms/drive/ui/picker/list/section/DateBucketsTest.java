package com.android.cts.gms.drive.ui.picker.list.section;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

/** The file list groups rows by how long ago their date is, counted from today's midnight. */
public class DateBucketsTest {
  /**
   * Builds an exact UTC instant; months are zero-based, as the Calendar constants give them.
   */
  private static long at(int year, int month, int day, int hour) {
    Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    // Clearing first zeroes the milliseconds and other fields, which would otherwise carry the
    // current time into the result.
    calendar.clear();
    calendar.set(year, month, day, hour, 0, 0);
    return calendar.getTimeInMillis();
  }

  @Test
  public void datesFallIntoTheirGroups() {
    Calendar now = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    now.setTimeInMillis(at(2026, Calendar.JULY, 15, 14)); // a Wednesday
    // All buckets are measured from this fixed "now", so the results do not depend on the real
    // date.
    DateBuckets buckets = new DateBuckets(now);

    assertEquals(DateGroup.TODAY, buckets.bucketOf(at(2026, Calendar.JULY, 15, 9)));
    assertEquals(DateGroup.YESTERDAY, buckets.bucketOf(at(2026, Calendar.JULY, 14, 9)));
    assertEquals(DateGroup.THIS_WEEK, buckets.bucketOf(at(2026, Calendar.JULY, 13, 9)));
    assertEquals(DateGroup.THIS_MONTH, buckets.bucketOf(at(2026, Calendar.JULY, 2, 9)));
    assertEquals(DateGroup.THIS_YEAR, buckets.bucketOf(at(2026, Calendar.MARCH, 1, 9)));
    assertEquals(DateGroup.LAST_YEAR, buckets.bucketOf(at(2025, Calendar.JUNE, 1, 9)));
    // The last day of 2024 is before the previous calendar year, so it falls past LAST_YEAR into
    // OLDER.
    assertEquals(DateGroup.OLDER, buckets.bucketOf(at(2024, Calendar.DECEMBER, 31, 9)));
    // Midnight itself belongs to the older group.
    assertEquals(DateGroup.YESTERDAY, buckets.bucketOf(at(2026, Calendar.JULY, 15, 0)));
  }
}
