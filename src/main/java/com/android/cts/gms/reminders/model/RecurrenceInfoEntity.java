/*
 * Pairs a RecurrenceEntity with a time zone string and nullable all-day and floating flags. Built
 * from another RecurrenceInfo, it always copies the recurrence into a new RecurrenceEntity, which
 * copies its own children in turn. The version-taking constructor keeps what it is given. Equality
 * and hashing use only the four interface getters.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class RecurrenceInfoEntity implements SafeParcelable, RecurrenceInfo {

    public static final Parcelable.Creator CREATOR = new RecurrenceInfoEntityCreator();

    private final String timeZone;
    private final Boolean allDay;
    private final Boolean floating;
    final RecurrenceEntity recurrence;
    final public int version;

    @Override
    public final Object freeze() {
        return this;
    }

    public RecurrenceInfoEntity(RecurrenceInfo other) {
        this(other.getRecurrence(), other.getTimeZone(), other.isAllDay(), other.isFloating());
    }

    /**
     * Offers no staticCast choice: a non-null recurrence is always copied, and version is set to
     * 1. The String and Boolean values are immutable, so storing them by reference is enough.
     */
    private RecurrenceInfoEntity(Recurrence recurrence, String timeZone, Boolean allDay, Boolean floating) {
        this.version = 1;
        this.timeZone = timeZone;
        this.allDay = allDay;
        this.floating = floating;
        // A null recurrence stays null; otherwise RecurrenceEntity(Recurrence) copies its start,
        // end and pattern children as well.
        this.recurrence = recurrence == null ? null : new RecurrenceEntity(recurrence);
    }

    /**
     * Keeps the recurrence entity by reference and records the given version unchanged.
     */
    RecurrenceInfoEntity(int version, RecurrenceEntity recurrence, String timeZone, Boolean allDay, Boolean floating) {
        this.recurrence = recurrence;
        this.timeZone = timeZone;
        this.allDay = allDay;
        this.floating = floating;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RecurrenceInfoEntityCreator.writeToParcel(this, dest, flags);
    }

    @Override
    public final boolean isDataValid() {
        return true;
    }

    @Override
    public final Recurrence getRecurrence() {
        return this.recurrence;
    }

    @Override
    public final String getTimeZone() {
        return this.timeZone;
    }

    @Override
    public final Boolean isAllDay() {
        return this.allDay;
    }

    @Override
    public final Boolean isFloating() {
        return this.floating;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof and returns false.
        if (!(other instanceof RecurrenceInfo)) { return false; }
        if (this == other) { return true; }
        return equalContents(this, (RecurrenceInfo) other);
    }

    @Override
    public int hashCode() {
        return hashContents(this);
    }

    public static boolean equalContents(RecurrenceInfo recurrenceInfo, RecurrenceInfo other) {
        return ObjectUtils.equal(recurrenceInfo.getRecurrence(), other.getRecurrence())
                && ObjectUtils.equal(recurrenceInfo.getTimeZone(), other.getTimeZone())
                && ObjectUtils.equal(recurrenceInfo.isAllDay(), other.isAllDay())
                && ObjectUtils.equal(recurrenceInfo.isFloating(), other.isFloating());
    }

    /**
     * The hash folds recurrence, time zone, all-day and floating in the same order that
     * equalContents compares them. A null in any slot contributes 0.
     */
    public static int hashContents(RecurrenceInfo recurrenceInfo) {
        Object[] arr = new Object[4];
        arr[0] = recurrenceInfo.getRecurrence();
        arr[1] = recurrenceInfo.getTimeZone();
        arr[2] = recurrenceInfo.isAllDay();
        arr[3] = recurrenceInfo.isFloating();
        return Arrays.hashCode(arr);
    }

}
