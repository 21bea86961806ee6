/*
 * Holds hour, minute and second as nullable Integers, with no range check on any of them. Copying
 * from another Time and building from raw values both go through the version-taking constructor
 * with version 1. equals and hashCode compare the three getters, so any Time with equal values
 * matches.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class TimeEntity implements SafeParcelable, Time {

    public static final Parcelable.Creator CREATOR = new TimeEntityCreator();

    private final Integer hour;
    private final Integer minute;
    private final Integer second;

    final public int version;

    @Override
    public final Object freeze() {
        return this;
    }

    public TimeEntity(Time other) {
        this(other.getHour(), other.getMinute(), other.getSecond());
    }

    /**
     * Accepts any Integer, including null or values outside a clock such as 25 or -1, since
     * nothing here validates them.
     */
    public TimeEntity(Integer hour, Integer minute, Integer second) {
        this(1, hour, minute, second);
    }

    TimeEntity(int version, Integer hour, Integer minute, Integer second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not forwarded; TimeEntityCreator.writeTimeEntity receives only this and dest.
        TimeEntityCreator.writeTimeEntity(this, dest);
    }

    @Override
    public final boolean isDataValid() {
        return true;
    }

    @Override
    public final Integer getHour() {
        return this.hour;
    }

    @Override
    public final Integer getMinute() {
        return this.minute;
    }

    @Override
    public final Integer getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof and returns false.
        if (!(other instanceof Time)) { return false; }
        if (this == other) { return true; }
        return equalContents(this, (Time) other);
    }

    @Override
    public int hashCode() {
        return hashContents(this);
    }

    public static boolean equalContents(Time time, Time other) {
        return ObjectUtils.equal(time.getHour(), other.getHour())
                && ObjectUtils.equal(time.getMinute(), other.getMinute())
                && ObjectUtils.equal(time.getSecond(), other.getSecond());
    }

    /**
     * For hour 10, minute 30 and a null second, the fold is 1*31+10 = 41, then 41*31+30 = 1301,
     * then 1301*31+0 = 40331.
     */
    public static int hashContents(Time time) {
        Object[] arr = new Object[3];
        arr[0] = time.getHour();
        arr[1] = time.getMinute();
        arr[2] = time.getSecond();
        return Arrays.hashCode(arr);
    }

}
