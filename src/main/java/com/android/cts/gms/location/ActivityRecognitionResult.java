package com.android.cts.gms.location;

import android.content.Intent;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The most probable activity of the user at a time: timeMillis on the wall clock, d on the
 * elapsed-realtime clock. It travels to the receivers of activity updates as an intent extra.
 */
public final class ActivityRecognitionResult implements SafeParcelable {
    public static final ActivityRecognitionResultCreator CREATOR =
            new ActivityRecognitionResultCreator();
    /**
     * The key the result is stored under on the intent; senders and extractResult must use the
     * same one.
     */
    static final String EXTRA = "com.android.cts.gms.location.EXTRA_ACTIVITY_RESULT";

    final int versionCode;
    final DetectedActivity mostProbable;
    public final long timeMillis;
    public final long d;

    public ActivityRecognitionResult(DetectedActivity mostProbable, long timeMillis,
            long elapsedRealtimeMillis) {
        // Results built through this constructor are always version 1.
        this(1, mostProbable, timeMillis, elapsedRealtimeMillis);
    }

    ActivityRecognitionResult(int versionCode, DetectedActivity mostProbable, long timeMillis,
            long elapsedRealtimeMillis) {
        this.versionCode = versionCode;
        this.mostProbable = mostProbable;
        this.timeMillis = timeMillis;
        this.d = elapsedRealtimeMillis;
    }

    /** The result that the intent carries, or null. */
    public static ActivityRecognitionResult extractResult(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA)) {
            return null;
        }
        // The extras need this class's loader to unparcel the result.
        intent.setExtrasClassLoader(ActivityRecognitionResult.class.getClassLoader());
        return intent.getParcelableExtra(EXTRA);
    }

    public final DetectedActivity a() {
        return mostProbable;
    }

    /**
     * The same as a().
     */
    public final DetectedActivity getMostProbableActivity() {
        return a();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel layout belongs to ActivityRecognitionResultCreator; CREATOR must read back
        // what it writes.
        ActivityRecognitionResultCreator.writeActivityRecognitionResult(this, parcel);
    }

    @Override
    public final String toString() {
        return "ActivityRecognitionResult [mostProbable=" + mostProbable + ", timeMillis="
                + timeMillis + ", elapsedRealtimeMillis=" + d + "]";
    }
}
