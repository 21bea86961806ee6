/*
 * Wraps one nullable DateTimeEntity. Building from another RecurrenceStart copies the date-time
 * into a new DateTimeEntity at version 1. The version-taking constructor keeps the given entity.
 * Equality and hashing depend on getDateTime alone.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class RecurrenceStartEntity implements SafeParcelable, RecurrenceStart {

    public static final Parcelable.Creator CREATOR = new RecurrenceStartEntityCreator();

    final DateTimeEntity dateTime;

    final public int version;

    @Override
    public final Object freeze() {
        return this;
    }

    public RecurrenceStartEntity(RecurrenceStart other) {
        this(other.getDateTime());
    }

    /**
     * A null date-time stays null, and no empty DateTimeEntity is created.
     */
    private RecurrenceStartEntity(DateTime dateTime) {
        this.version = 1;
        this.dateTime = dateTime == null ? null : new DateTimeEntity(dateTime);
    }

    /**
     * Stores the entity and version as passed, without copying.
     */
    RecurrenceStartEntity(int version, DateTimeEntity dateTime) {
        this.dateTime = dateTime;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RecurrenceStartEntityCreator.writeToParcel(this, dest, flags);
    }

    @Override
    public final boolean isDataValid() {
        return true;
    }

    @Override
    public final DateTime getDateTime() {
        return this.dateTime;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof and returns false.
        if (!(other instanceof RecurrenceStart)) { return false; }
        if (this == other) { return true; }
        return equalContents(this, (RecurrenceStart) other);
    }

    @Override
    public int hashCode() {
        return hashContents(this);
    }

    public static boolean equalContents(RecurrenceStart o, RecurrenceStart other) {
        return ObjectUtils.equal(o.getDateTime(), other.getDateTime());
    }

    /**
     * With a null date-time, the one-element array hashes to 31*1 + 0 = 31, so every start without
     * a date-time hashes to 31.
     */
    public static int hashContents(RecurrenceStart o) {
        return Arrays.hashCode(new Object[]{o.getDateTime()});
    }

}
