/*
 * Holds a raw list of days. Copying from another WeeklyPattern makes a new ArrayList of the same
 * elements at version 1, so later additions to or removals from the source list do not reach this
 * entity. The version-taking constructor keeps the list it receives. getDays returns the stored
 * list itself, so callers can change the entity's contents through it.
 */
package com.android.cts.gms.reminders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeeklyPatternEntity implements SafeParcelable, WeeklyPattern {

    public static final Parcelable.Creator CREATOR = new WeeklyPatternEntityCreator();

    private final List days;

    final public int version;

    @Override
    public final Object freeze() {
        return this;
    }

    public WeeklyPatternEntity(WeeklyPattern other) {
        this(other.getDays());
    }

    private WeeklyPatternEntity(List days) {
        this.version = 1;
        // This is a shallow copy: the ArrayList is new, but its elements are shared, and a null
        // list stays null.
        this.days = days == null ? null : new ArrayList(days);
    }

    WeeklyPatternEntity(int version, List days) {
        this.days = days;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        WeeklyPatternEntityCreator.writeWeeklyPatternEntity(this, dest);
    }

    @Override
    public final boolean isDataValid() {
        return true;
    }

    @Override
    public final List getDays() {
        return this.days;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof and returns false.
        if (!(other instanceof WeeklyPattern)) { return false; }
        if (this == other) { return true; }
        return equalContents(this, (WeeklyPattern) other);
    }

    @Override
    public int hashCode() {
        return hashContents(this);
    }

    public static boolean equalContents(WeeklyPattern o, WeeklyPattern other) {
        return ObjectUtils.equal(o.getDays(), other.getDays());
    }

    /**
     * List.hashCode is based on contents, so a copied ArrayList hashes the same as the list it was
     * copied from.
     */
    public static int hashContents(WeeklyPattern o) {
        return Arrays.hashCode(new Object[]{o.getDays()});
    }

}
