/*
 * Holds the end of a recurrence as four nullable values: a date-time, an occurrence count, a
 * never-ends flag and a last date-time. When built from another RecurrenceEnd, both date-times are
 * deep-copied into new DateTimeEntity objects. The version-taking constructor instead keeps the
 * entities it is given. Equality and hashing read only the four interface getters, so this entity
 * equals any RecurrenceEnd with equal values, whatever its class.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class RecurrenceEndEntity implements SafeParcelable, RecurrenceEnd {

    public static final Parcelable.Creator CREATOR = new RecurrenceEndEntityCreator();

    private final Integer count;
    private final Boolean flag;
    /**
     * altDateTime is the value that getLastDateTime returns.
     */
    final DateTimeEntity dateTime;
    final DateTimeEntity altDateTime;

    final public int version;

    @Override
    public final Object freeze() {
        return this;
    }

    /**
     * Passes staticCast false, so both date-times are copied rather than shared with other.
     */
    public RecurrenceEndEntity(RecurrenceEnd other) {
        this(other.getDateTime(), other.getOccurrenceCount(), other.getNeverEnds(), other.getLastDateTime(), false);
    }

    RecurrenceEndEntity(DateTime dateTime, Integer occurrenceCount, Boolean neverEnds, DateTime lastDateTime, boolean staticCast) {
        this.version = 1;
        this.count = occurrenceCount;
        this.flag = neverEnds;
        // With staticCast true, the arguments are kept by reference. A DateTime that is not a
        // DateTimeEntity throws ClassCastException here, while null passes the cast unchanged.
        if (staticCast) {
            this.dateTime = (DateTimeEntity) dateTime;
            this.altDateTime = (DateTimeEntity) lastDateTime;
        } else {
            this.dateTime = dateTime == null ? null : new DateTimeEntity(dateTime);
            this.altDateTime = lastDateTime == null ? null : new DateTimeEntity(lastDateTime);
        }
    }

    /**
     * Stores every argument, including the version, exactly as given, with no copying or casting.
     */
    RecurrenceEndEntity(int version, DateTimeEntity dateTime, Integer occurrenceCount, Boolean neverEnds, DateTimeEntity lastDateTime) {
        this.dateTime = dateTime;
        this.count = occurrenceCount;
        this.flag = neverEnds;
        this.altDateTime = lastDateTime;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RecurrenceEndEntityCreator.writeToParcel(this, dest, flags);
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
    public final Integer getOccurrenceCount() {
        return this.count;
    }

    @Override
    public final Boolean getNeverEnds() {
        return this.flag;
    }

    @Override
    public final DateTime getLastDateTime() {
        return this.altDateTime;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof, so equals returns false before the identity check is
        // reached.
        if (!(other instanceof RecurrenceEnd)) { return false; }
        if (this == other) { return true; }
        return equalContents(this, (RecurrenceEnd) other);
    }

    @Override
    public int hashCode() {
        return hashContents(this);
    }

    public static boolean equalContents(RecurrenceEnd recurrenceEnd, RecurrenceEnd other) {
        return ObjectUtils.equal(recurrenceEnd.getDateTime(), other.getDateTime())
                && ObjectUtils.equal(recurrenceEnd.getOccurrenceCount(), other.getOccurrenceCount())
                && ObjectUtils.equal(recurrenceEnd.getNeverEnds(), other.getNeverEnds())
                && ObjectUtils.equal(recurrenceEnd.getLastDateTime(), other.getLastDateTime());
    }

    /**
     * Arrays.hashCode starts at 1 and folds each value as 31*result + hash, where null counts as
     * 0. An end whose four getters all return null therefore hashes to 31^4 = 923521.
     */
    public static int hashContents(RecurrenceEnd recurrenceEnd) {
        Object[] arr = new Object[4];
        arr[0] = recurrenceEnd.getDateTime();
        arr[1] = recurrenceEnd.getOccurrenceCount();
        arr[2] = recurrenceEnd.getNeverEnds();
        arr[3] = recurrenceEnd.getLastDateTime();
        return Arrays.hashCode(arr);
    }

}
