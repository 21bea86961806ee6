/*
 * Aggregates a recurrence: two Integer values exposed as frequency and interval, plus optional
 * start, end and daily, weekly, monthly and yearly pattern entities. When built from any
 * Recurrence, each non-null child is rebuilt through that entity class's own copy constructor. The
 * version-taking constructor stores already-typed entities unchanged. Equality and hashing compare
 * the eight getter values, so this entity matches any Recurrence implementation with equal values.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class RecurrenceEntity implements SafeParcelable, Recurrence {

    public static final Parcelable.Creator CREATOR = new RecurrenceEntityCreator();

    /**
     * id holds the value returned by getFrequency, and sequence holds the value returned by
     * getInterval.
     */
    private final Integer id;
    private final Integer sequence;
    final RecurrenceStartEntity start;
    final RecurrenceEndEntity end;
    final DailyPatternEntity dailyPattern;
    final WeeklyPatternEntity weeklyPattern;
    final MonthlyPatternEntity monthlyPattern;
    final YearlyPatternEntity yearlyPattern;

    final public int version;

    @Override
    public final Object freeze() {
        return this;
    }

    /**
     * Routes getFrequency into the id parameter and getInterval into the sequence parameter. It
     * passes staticCast false so that each child is copied.
     */
    public RecurrenceEntity(Recurrence other) {
        this(other.getFrequency(), other.getInterval(), other.getStart(), other.getEnd(), other.getDailyPattern(), other.getWeeklyPattern(), other.getMonthlyPattern(), other.getYearlyPattern(), false);
    }

    /**
     * staticCast chooses between two paths: keeping the six child arguments by reference (true),
     * or rebuilding each non-null child through its entity copy constructor (false). version is
     * fixed at 1 on both paths.
     */
    public RecurrenceEntity(Integer id, Integer sequence, RecurrenceStart start, RecurrenceEnd end, DailyPattern dailyPattern, WeeklyPattern weeklyPattern, MonthlyPattern monthlyPattern, YearlyPattern yearlyPattern, boolean staticCast) {
        this.version = 1;
        this.id = id;
        this.sequence = sequence;
        // In this branch, a child that is not already the matching entity class throws
        // ClassCastException, while a null child simply stays null.
        if (staticCast) {
            this.start = (RecurrenceStartEntity) start;
            this.end = (RecurrenceEndEntity) end;
            this.dailyPattern = (DailyPatternEntity) dailyPattern;
            this.weeklyPattern = (WeeklyPatternEntity) weeklyPattern;
            this.monthlyPattern = (MonthlyPatternEntity) monthlyPattern;
            this.yearlyPattern = (YearlyPatternEntity) yearlyPattern;
        } else {
            // A null child stays null instead of becoming an empty entity. A recurrence with only
            // a weekly pattern keeps the other five children null.
            this.start = start == null ? null : new RecurrenceStartEntity(start);
            this.end = end == null ? null : new RecurrenceEndEntity(end);
            this.dailyPattern = dailyPattern == null ? null : new DailyPatternEntity(dailyPattern);
            this.weeklyPattern = weeklyPattern == null ? null : new WeeklyPatternEntity(weeklyPattern);
            this.monthlyPattern = monthlyPattern == null ? null : new MonthlyPatternEntity(monthlyPattern);
            this.yearlyPattern = yearlyPattern == null ? null : new YearlyPatternEntity(yearlyPattern);
        }
    }

    /**
     * The frequency and interval arguments land in id and sequence. The child entities and the
     * version are stored as given.
     */
    RecurrenceEntity(int version, Integer frequency, Integer interval, RecurrenceStartEntity start, RecurrenceEndEntity end, DailyPatternEntity dailyPattern, WeeklyPatternEntity weeklyPattern, MonthlyPatternEntity monthlyPattern, YearlyPatternEntity yearlyPattern) {
        this.id = frequency;
        this.sequence = interval;
        this.start = start;
        this.end = end;
        this.dailyPattern = dailyPattern;
        this.weeklyPattern = weeklyPattern;
        this.monthlyPattern = monthlyPattern;
        this.yearlyPattern = yearlyPattern;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RecurrenceEntityCreator.writeToParcel(this, dest, flags);
    }

    @Override
    public final boolean isDataValid() {
        return true;
    }

    @Override
    public final Integer getFrequency() {
        return this.id;
    }

    @Override
    public final Integer getInterval() {
        return this.sequence;
    }

    @Override
    public final RecurrenceStart getStart() {
        return this.start;
    }

    @Override
    public final RecurrenceEnd getEnd() {
        return this.end;
    }

    @Override
    public final DailyPattern getDailyPattern() {
        return this.dailyPattern;
    }

    @Override
    public final WeeklyPattern getWeeklyPattern() {
        return this.weeklyPattern;
    }

    @Override
    public final MonthlyPattern getMonthlyPattern() {
        return this.monthlyPattern;
    }

    @Override
    public final YearlyPattern getYearlyPattern() {
        return this.yearlyPattern;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof and returns false before the identity check.
        if (!(other instanceof Recurrence)) { return false; }
        if (this == other) { return true; }
        return equalContents(this, (Recurrence) other);
    }

    @Override
    public int hashCode() {
        return hashContents(this);
    }

    /**
     * The && chain stops at the first differing getter. Its order matches the array indices used
     * in hashContents, so equals and hashCode read the same eight values.
     */
    public static boolean equalContents(Recurrence recurrence, Recurrence other) {
        return ObjectUtils.equal(recurrence.getFrequency(), other.getFrequency())
                && ObjectUtils.equal(recurrence.getInterval(), other.getInterval())
                && ObjectUtils.equal(recurrence.getStart(), other.getStart())
                && ObjectUtils.equal(recurrence.getEnd(), other.getEnd())
                && ObjectUtils.equal(recurrence.getDailyPattern(), other.getDailyPattern())
                && ObjectUtils.equal(recurrence.getWeeklyPattern(), other.getWeeklyPattern())
                && ObjectUtils.equal(recurrence.getMonthlyPattern(), other.getMonthlyPattern())
                && ObjectUtils.equal(recurrence.getYearlyPattern(), other.getYearlyPattern());
    }

    /**
     * Each nested child adds its own hashCode to the fold, so a change deep inside, such as in the
     * end's occurrence count, changes this hash too.
     */
    public static int hashContents(Recurrence recurrence) {
        Object[] arr = new Object[8];
        arr[0] = recurrence.getFrequency();
        arr[1] = recurrence.getInterval();
        arr[2] = recurrence.getStart();
        arr[3] = recurrence.getEnd();
        arr[4] = recurrence.getDailyPattern();
        arr[5] = recurrence.getWeeklyPattern();
        arr[6] = recurrence.getMonthlyPattern();
        arr[7] = recurrence.getYearlyPattern();
        return Arrays.hashCode(arr);
    }
}
