package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;

import java.util.concurrent.TimeUnit;

/**
 * A period of activity: start and end in milliseconds (an end of 0 is a session still running),
 * its name, identifier, description, activity type and the application that recorded it.
 */
public final class Session implements Parcelable {
    public static final Parcelable.Creator<Session> CREATOR = new SessionCreator();

    final int a;
    public final long b;
    public final long c;
    public final String d;
    public final String e;
    public final String f;
    public final int g;
    public final Application h;
    public final long startTimeMillis;
    public final long endTimeMillis;

    /**
     * The times are kept twice, as b/c and as startTimeMillis/endTimeMillis, always with equal
     * values.
     */
    Session(int version, long startTime, long endTime, String name, String identifier,
            String description, int activityType, Application application) {
        a = version;
        b = startTime;
        c = endTime;
        d = name;
        e = identifier;
        f = description;
        g = activityType;
        h = application;
        startTimeMillis = startTime;
        endTimeMillis = endTime;
    }

    public Session(SessionBuilder builder) {
        this(1, builder.startTime, builder.endTime, builder.name, builder.identifier,
                builder.description, builder.activityType, builder.application);
    }

    /**
     * TimeUnit.convert truncates toward zero, so a start of 1999 ms reads as 1 in seconds.
     */
    public final long getStartTime(TimeUnit unit) {
        return unit.convert(b, TimeUnit.MILLISECONDS);
    }

    public final long getEndTime(TimeUnit unit) {
        return unit.convert(c, TimeUnit.MILLISECONDS);
    }

    /**
     * Only an end of exactly 0 marks a running session. Any other value, even one before the
     * start, does not.
     */
    public final boolean isOngoing() {
        return c == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SessionCreator.writeSession(this, dest, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Session)) {
            return false;
        }
        Session other = (Session) o;
        // Every field but the version takes part. Name, identifier, description and application
        // may be null.
        return b == other.b && c == other.c && ObjectUtils.equal(d, other.d)
                && ObjectUtils.equal(e, other.e) && ObjectUtils.equal(f, other.f)
                && ObjectUtils.equal(h, other.h) && g == other.g;
    }

    @Override
    public int hashCode() {
        // Uses only the times and the identifier. equals compares all three, so equal sessions
        // hash alike.
        return (int) (b ^ c) + (e == null ? 0 : e.hashCode());
    }

    @Override
    public String toString() {
        // The description is left out of the text.
        return ObjectUtils.toStringHelper(this).add("startTime", b).add("endTime", c)
                .add("name", d).add("identifier", e).add("activity", g).add("application", h)
                .toString();
    }
}
