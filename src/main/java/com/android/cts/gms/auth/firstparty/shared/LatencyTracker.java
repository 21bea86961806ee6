package com.android.cts.gms.auth.firstparty.shared;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The parcelable that LatencyTrackerCreator reads and writes, one field per id: a named step of
 * a sign-in session, with its start time and the tracker of the session it belongs to. It travels
 * to the next screen in the intent, and across recreation in the saved state.
 */
public final class LatencyTracker implements SafeParcelable {
    public static final LatencyTrackerCreator CREATOR = new LatencyTrackerCreator();
    /**
     * The same key serves intent extras and saved-state bundles.
     */
    private static final String KEY = "latency.tracker";
    final int versionCode;
    final String name;
    final long startTime;
    /** The tracker this one is a step of; the next screen's steps go under it. */
    public final LatencyTracker tracker;

    LatencyTracker(int versionCode, String name, long startTime, LatencyTracker tracker) {
        this.versionCode = versionCode;
        this.name = name;
        this.startTime = startTime;
        this.tracker = tracker;
    }

    /** Opens a session. */
    public static LatencyTracker create(String name) {
        // elapsedRealtime counts from boot and ignores wall-clock changes. A root has no parent,
        // so its path is its name.
        return new LatencyTracker(1, name, SystemClock.elapsedRealtime(), null);
    }

    /** The tracker an intent carries, or null. */
    public static LatencyTracker fromIntent(Intent intent) {
        return intent.getParcelableExtra(KEY);
    }

    /** The tracker a saved state holds, or null. */
    public static LatencyTracker fromBundle(Bundle bundle) {
        return bundle.getParcelable(KEY);
    }

    /** A step of this tracker, starting now. */
    public LatencyTracker child(String name) {
        // The child keeps a reference to this tracker, so its path and log lines include every
        // ancestor.
        return new LatencyTracker(1, name, SystemClock.elapsedRealtime(), this);
    }

    /** Hands this tracker to the screen the intent starts. */
    public void attach(Intent intent) {
        intent.putExtra(KEY, this);
    }

    /** Logs the message with this step's path and the time since it started. */
    public void log(String tag, String message) {
        // For example, a step started at 1000 ms and logged at 1250 ms prints "+250ms".
        Log.i(tag, "[" + path() + " +" + (SystemClock.elapsedRealtime() - startTime) + "ms] " + message);
    }

    private String path() {
        // For example, create("signin").child("password") gives "signin/password"; this recurses
        // once per level.
        return tracker == null ? name : tracker.path() + "/" + name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        LatencyTrackerCreator.writeToParcel(this, parcel, flags);
    }
}
