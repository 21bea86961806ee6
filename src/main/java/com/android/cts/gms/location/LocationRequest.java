package com.android.cts.gms.location;

import android.os.Parcel;
import android.os.SystemClock;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * What a client asks of the fused location provider: a priority (100 high accuracy, 102
 * balanced, 104 low power, 105 no power), an interval, and optional limits. The short setters
 * return this so calls chain; the long names are the same setters.
 */
public final class LocationRequest implements SafeParcelable {
    public static final LocationRequestCreator CREATOR = new LocationRequestCreator();

    final int versionCode;
    public int b;
    public long c;
    long expireAt;
    int numUpdates;
    float smallestDisplacement;

    public LocationRequest() {
        // Defaults are priority 102, interval 3600000 ms (one hour), no expiry, unlimited updates
        // and no minimum displacement. toString omits the last three at these values.
        this(1, 102, 3600000L, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f);
    }

    /**
     * Copies every field, version code included, so the copy is equal and writes the same parcel.
     */
    public LocationRequest(LocationRequest other) {
        this(other.versionCode, other.b, other.c, other.expireAt, other.numUpdates,
                other.smallestDisplacement);
    }

    LocationRequest(int versionCode, int priority, long interval, long expireAt, int numUpdates,
            float smallestDisplacement) {
        this.versionCode = versionCode;
        this.b = priority;
        this.c = interval;
        this.expireAt = expireAt;
        this.numUpdates = numUpdates;
        this.smallestDisplacement = smallestDisplacement;
    }

    public static LocationRequest a() {
        return new LocationRequest();
    }

    public final LocationRequest a(long intervalMillis) {
        return setInterval(intervalMillis);
    }

    public final LocationRequest a(int priority) {
        return setPriority(priority);
    }

    /**
     * Zero is allowed; a negative displacement throws and leaves the field unchanged.
     */
    public final LocationRequest a(float smallestDisplacementMeters) {
        if (smallestDisplacementMeters < 0.0f) {
            throw new IllegalArgumentException("invalid displacement: " + smallestDisplacementMeters);
        }
        this.smallestDisplacement = smallestDisplacementMeters;
        return this;
    }

    public final LocationRequest b(int numUpdates) {
        // Zero or a negative count throws, so at least one update is always asked for.
        if (numUpdates <= 0) {
            throw new IllegalArgumentException("invalid numUpdates: " + numUpdates);
        }
        this.numUpdates = numUpdates;
        return this;
    }

    public final LocationRequest d(long durationMillis) {
        return setExpireDuration(durationMillis);
    }

    /** The interval in milliseconds. */
    public final long b() {
        return c;
    }

    public final LocationRequest setPriority(int priority) {
        // Only 100, 102, 104 and 105 are accepted. Anything else throws and leaves the priority
        // unchanged.
        switch (priority) {
            case 100:
            case 102:
            case 104:
            case 105:
                this.b = priority;
                return this;
            default:
                throw new IllegalArgumentException("invalid quality: " + priority);
        }
    }

    public final LocationRequest setInterval(long intervalMillis) {
        // Zero is accepted; only negatives throw.
        if (intervalMillis < 0) {
            throw new IllegalArgumentException("invalid interval: " + intervalMillis);
        }
        this.c = intervalMillis;
        return this;
    }

    /** The request ends the given time from now; an overflow means never. */
    public final LocationRequest setExpireDuration(long durationMillis) {
        // expireAt is an absolute elapsedRealtime time, not a duration. With now 5000: duration
        // 2000 gives 7000. Long.MAX_VALUE gives Long.MAX_VALUE instead of wrapping. -9000 gives
        // -4000, which is stored as 0.
        long now = SystemClock.elapsedRealtime();
        this.expireAt = durationMillis > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + durationMillis;
        if (this.expireAt < 0) {
            this.expireAt = 0;
        }
        return this;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        LocationRequestCreator.writeLocationRequest(this, parcel);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof LocationRequest)) {
            return false;
        }
        LocationRequest other = (LocationRequest) o;
        // versionCode is left out, so requests that differ only in version still compare equal.
        // hashCode uses the same five fields.
        return b == other.b && c == other.c && expireAt == other.expireAt
                && numUpdates == other.numUpdates
                && smallestDisplacement == other.smallestDisplacement;
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {b, c, expireAt, numUpdates,
                smallestDisplacement});
    }

    @Override
    public final String toString() {
        // expireIn is measured against the clock at each call, so the text for the same request
        // changes over time.
        return "Request[priority " + b + " requested=" + c + "ms"
                + (expireAt != Long.MAX_VALUE
                        ? " expireIn=" + (expireAt - SystemClock.elapsedRealtime()) + "ms" : "")
                + (numUpdates != Integer.MAX_VALUE ? " num=" + numUpdates : "")
                + (smallestDisplacement != 0.0f ? " smallestDisplacement=" + smallestDisplacement + "m" : "")
                + "]";
    }
}
