/*
 * Picker source that sorts by a date key and groups rows into date sections. The constructor fixes
 * the current time from the DriveRuntime clock, builds DateBuckets from it, and turns the sort
 * direction into a SortOrder on the key's field. createAdapter picks each row's section label by
 * comparing its bucket with the buckets of its neighbours. createSectionIndexer wraps the cursor
 * in a KeySortedList over labeled boundaries that buildSections builds once and caches.
 */
package com.android.cts.gms.drive.ui.picker.list.section;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.widget.SectionIndexer;

import com.android.cts.gms.ArrayResources;
import com.android.cts.gms.Plurals;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.query.SortOrder;
import com.android.cts.gms.drive.query.SortOrderBuilder;
import com.android.cts.gms.drive.ui.picker.adapter.KeySortedList;
import com.android.cts.gms.drive.ui.picker.adapter.LabeledLong;
import com.android.cts.gms.drive.util.DriveRuntime;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A section source that divides the date into several sections.
 *
 * Sections are, newest first:
 *   - Today
 *   - Yesterday
 *   - One section per day for the five days before
 *   - One week
 *   - The four months before
 *   - The three years before
 *   - Older (last)
 */
public final class DateSectionSource extends PickerSource {

  private final SortOrder sortOrder;

  private final SortKeyExtractor sortKey;
  private final Calendar now;
  /**
   * Null until the first buildSections call, which fills it and returns the same array afterwards.
   */
  private LabeledLong[] sections;
  private final DateBuckets buckets;
  private final Context context;

  /**
   * Static cache filled from resources on the first buildSections call and shared by every
   * instance.
   */
  private static CharSequence[] monthNames = null;

  public DateSectionSource(Context context, SortKeyExtractor key, SortDirection sortDirection) {
    this.sections = null;
    Calendar now = Calendar.getInstance();
    // The time is fixed here, so buckets and sections stay tied to this moment for the life of the
    // instance.
    now.setTimeInMillis(DriveRuntime.getClock().currentTimeMillis());
    this.buckets = new DateBuckets(now);
    this.now = now;
    this.context = context;
    this.sortKey = Preconditions.checkNotNull(key);
    SortOrderBuilder sortOrderBuilder = new SortOrderBuilder();
    // Any direction other than DESC, null included, sorts ascending.
    if (SortDirection.DESC.equals(sortDirection)) {
      sortOrderBuilder.addSortDescending(key.sortableField);
    } else {
      sortOrderBuilder.addSortAscending(key.sortableField);
    }
    this.sortOrder = sortOrderBuilder.build();
  }

  private synchronized LabeledLong[] buildSections() {
    ArrayList arrayList;
    if (monthNames == null) {
      monthNames = this.context.getResources().getTextArray(ArrayResources.month_names);

      // Requires a name for every month index; Gregorian getActualMaximum(MONTH) is 11, so at
      // least 12 names are needed.
      Preconditions.checkArgument(monthNames.length > this.now.getActualMaximum(Calendar.MONTH),
          "Insufficient number of months in the resources");
    }
    if (this.sections == null) {
      arrayList = new ArrayList();
      Calendar now = this.now;
      Resources resources = this.context.getResources();
      // A null calendar gives Long.MAX_VALUE, so Today's bound lies above any timestamp.
      addSection(arrayList, resources.getString(StringResources.section_today), (Calendar) null);
      Calendar calendar = (Calendar) now.clone();
      // Milliseconds are not cleared.
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      // Yesterday's entry carries today's midnight, so each entry holds the newer bound of its
      // range and the next entry holds the older bound.
      addSection(arrayList, resources.getString(StringResources.section_yesterday), calendar);
      Calendar calendar2 = (Calendar) calendar.clone();
      calendar2.add(Calendar.DATE, -1);
      // Each helper starts from the boundary the previous one returned, so ranges chain without
      // gaps: the daily sections end six days before today's midnight and the weekly section seven
      // days further back.
      Calendar addYearlySections = addYearlySections(
          arrayList,
          addMonthlySections(arrayList, addWeeklySection(arrayList, resources,
              addDailySections(arrayList, resources, calendar2))),
          resources.getString(StringResources.section_year_format));
      // Older carries the oldest yearly boundary, a first of January.
      addSection(arrayList, resources.getString(StringResources.section_older), addYearlySections);
      this.sections =
          (LabeledLong[]) arrayList.toArray(new LabeledLong[arrayList.size()]);
    }
    return sections;
  }

  private static void addSection(ArrayList arrayList, String label, Calendar calendar) {
    arrayList.add(new LabeledLong(label, Long.valueOf(calendar != null
        ? calendar.getTimeInMillis()
        : Long.MAX_VALUE)));
  }

  private static Calendar addDailySections(ArrayList arrayList, Resources resources, Calendar calendar) {
    Calendar calendar2 = (Calendar) calendar.clone();
    // i2 runs from 2 to 6, labeling the sections "2 days ago" through "6 days ago" with the plural
    // resource.
    for (int i = 0; i < 5; i++) {
      int i2 = i + 1 + 1;
      addSection(arrayList, resources.getQuantityString(Plurals.days_ago, i2, Integer.valueOf(i2)), calendar2);
      calendar2.add(Calendar.DATE, -1);
    }
    return calendar2;
  }

  private static Calendar addWeeklySection(ArrayList arrayList, Resources resources, Calendar calendar) {
    Calendar calendar2 = (Calendar) calendar.clone();
    // Runs once, adding a single section with quantity 2 that spans the seven days before the
    // daily sections end.
    for (int i = 0; i <= 0; i++) {
      addSection(arrayList, resources.getQuantityString(Plurals.weeks_ago, 2, 2), calendar2);
      calendar2.add(Calendar.DATE, -7);
    }
    return calendar2;
  }

  private static Calendar addMonthlySections(ArrayList arrayList, Calendar calendar) {
    Calendar calendar2 = (Calendar) calendar.clone();
    Calendar calendar3 = (Calendar) calendar2.clone();
    calendar3.set(Calendar.DAY_OF_MONTH, 1);
    // If the start already falls on the 1st of a month, step back a whole month so the first
    // monthly section is not empty.
    if (calendar3.getTimeInMillis() == calendar2.getTimeInMillis()) {
      calendar3.add(Calendar.MONTH, -1);
    }
    for (int i = 0; i < 4; i++) {
      // The label names the month of the section's older end; if the start is the 5th of a month,
      // the section covers back to that month's 1st and carries that month's name.
      addSection(arrayList, monthNames[calendar3.get(Calendar.MONTH)].toString(), calendar2);
      calendar2.setTimeInMillis(calendar3.getTimeInMillis());
      calendar3.add(Calendar.MONTH, -1);
    }
    return calendar2;
  }

  private static Calendar addYearlySections(ArrayList arrayList, Calendar calendar, String template) {
    Calendar calendar2 = (Calendar) calendar.clone();
    Calendar calendar3 = (Calendar) calendar2.clone();
    // After the monthly loop the start is a 1st of a month, so setting January gives the first of
    // January of that year.
    calendar3.set(Calendar.MONTH, Calendar.JANUARY);
    if (calendar3.getTimeInMillis() == calendar2.getTimeInMillis()) {
      calendar3.add(Calendar.YEAR, -1);
    }
    for (int i = 0; i < 3; i++) {
      // The four-digit year of the section's older end is put into the format template.
      addSection(arrayList, String.format(template, DateFormat.format("yyyy", calendar3).toString()), calendar2);
      calendar2.setTimeInMillis(calendar3.getTimeInMillis());
      calendar3.add(Calendar.YEAR, -1);
    }
    return calendar2;
  }

  @Override
  public SortOrder getSortOrder() {
    return this.sortOrder;
  }

  @Override
  public SortKeyExtractor getDefaultSortKey() {
    return this.sortKey;
  }

  /**
   * Relies on the cursor set through setCursor and on its being positioned on the row being
   * labeled; it moves to the neighbouring rows and back, so the position is unchanged afterwards.
   */
  @Override
  public SectionLabel createAdapter() {
    boolean firstInGroup;
    boolean lastInGroup;
    long sortValue;
    long nextSortValue;
    // -1 marks a missing neighbour on either side.
    if (cursor.moveToPrevious()) {
      sortValue = this.sortKey.extract(cursor);
      cursor.moveToNext();
    } else {
      // For DriveBufferCursor, moveToPrevious fails only at row 0, so this keeps the cursor on the
      // current row.
      cursor.moveToPosition(0);
      sortValue = -1;
    }
    // moveToNext moves one row forward; moveToPrevious then returns to the current row.
    if (cursor.moveToNext()) {
      nextSortValue = this.sortKey.extract(cursor);
      cursor.moveToPrevious();
    } else {
      // For DriveBufferCursor, moveToNext fails only on the last row, so moveToLast keeps the
      // cursor on the current row.
      cursor.moveToLast();
      nextSortValue = -1;
    }
    DateBuckets buckets = this.buckets;
    DateGroup bucketOf = buckets.bucketOf(this.sortKey.extract(cursor));
    firstInGroup = sortValue == -1 || bucketOf != buckets.bucketOf(sortValue);
    lastInGroup = nextSortValue == -1 || bucketOf != buckets.bucketOf(nextSortValue);
    // For three TODAY rows in a row, the first gets leadingSection, the middle plainSection and
    // the last trailingSection; a row alone in its bucket gets fullSection.
    return firstInGroup ? (
        lastInGroup ? bucketOf.fullSection : bucketOf.leadingSection
        ) : (
            lastInGroup ? bucketOf.trailingSection : bucketOf.plainSection
            );
  }

  @Override
  public SectionIndexer createSectionIndexer() {
    // Sections are built on the first call and reused on later ones.
    return new KeySortedList(cursor, sortKey, buildSections());
  }
}
