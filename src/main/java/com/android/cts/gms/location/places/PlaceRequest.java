package com.android.cts.gms.location.places;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.concurrent.TimeUnit;

/**
 * Asks for place updates: which places (filter), how often (interval, ms), at what power
 * (priority 100, 102, 104 or 105, as for location requests) and until when (expirationTime,
 * elapsed realtime ms).
 */
public final class PlaceRequest implements SafeParcelable {
    public static final PlaceRequestCreator CREATOR = new PlaceRequestCreator();
    /**
     * One hour, which is 3,600,000 ms.
     */
    public static final long DEFAULT_INTERVAL = TimeUnit.HOURS.toMillis(1);

    final int versionCode;
    public final PlaceFilter filter;
    public final long interval;
    public final int priority;
    public final long expirationTime;

    PlaceRequest(int versionCode, PlaceFilter filter, long interval, int priority,
            long expirationTime) {
        this.versionCode = versionCode;
        this.filter = filter;
        this.interval = interval;
        this.priority = priority;
        this.expirationTime = expirationTime;
    }

    /**
     * The byte only tells this constructor apart. versionCode is always 0 here.
     */
    PlaceRequest(PlaceFilter filter, long interval, int priority, long expirationTime, byte unused) {
        this(0, filter, interval, priority, expirationTime);
    }

    /** Checks an interval. */
    static void access$2300(long interval) {
        // Zero passes. Only a negative interval throws.
        if (interval < 0) {
            throw new IllegalArgumentException("invalid interval: " + interval);
        }
    }

    /** Checks a priority. */
    static void access$1700(int priority) {
        // Only these four values pass. Any other value, 101 or 103 among them, throws.
        switch (priority) {
            case 100:
            case 102:
            case 104:
            case 105:
                return;
            default:
                throw new IllegalArgumentException("invalid priority: " + priority);
        }
    }

    /** Whether answering reads any of the user's own data. */
    public final boolean requiresUserData() {
        // A null filter reads no user data, so the answer is false.
        return filter != null && filter.requiresUserData();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        PlaceRequestCreator.writePlaceRequest(this, parcel, flags);
    }

    @Override
    public final String toString() {
        return "PlaceRequest{filter=" + filter + ", interval=" + interval + ", priority="
                + priority + ", expirationTime=" + expirationTime + "}";
    }
}
