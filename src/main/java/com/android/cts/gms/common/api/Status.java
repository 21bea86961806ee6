package com.android.cts.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The status of a call: a status code (0 is success, below 0 a success with a note), a message,
 * and for a failure the user can fix, the PendingIntent that starts the fix.
 */
public final class Status implements ApiResult, SafeParcelable {
    public static final StatusCreator CREATOR = new StatusCreator();

    public static final Status SUCCESS = new Status(0);
    public static final Status RESULT_SUCCESS = SUCCESS;
    /** Short name of SUCCESS. */
    public static final Status a = SUCCESS;
    /** Short name of INTERNAL_ERROR (a failed call). */
    public static final Status c = new Status(8);
    /**
     * c and this are separate objects with code 8, and Status does not override equals, so compare
     * statusCode rather than references.
     */
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);
    public static final Status INTERNAL_ERROR = RESULT_INTERNAL_ERROR;
    public static final Status RESULT_INTERRUPTED = new Status(14);
    public static final Status RESULT_TIMEOUT = new Status(15);
    public static final Status RESULT_CANCELED = new Status(16);
    public static final Status SERVICE_DISABLED = new Status(3);
    public static final Status DEFAULT_RESULT = SUCCESS;

    final int versionCode;
    public final int statusCode;
    /** Short name of statusCode. */
    public final int g;
    public final String statusMessage;
    final PendingIntent pendingIntent;

    /**
     * All other constructors end here; versionCode is 1 for a Status built in code and whatever
     * field 1000 held for one read from a parcel.
     */
    Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        // g always equals statusCode: both are final and set only here.
        this.g = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(1, statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this(1, statusCode, statusMessage, pendingIntent);
    }

    public boolean isSuccess() {
        // Any code at or below 0 is a success: 0 and -1 succeed, 8 does not.
        return statusCode <= 0;
    }

    /** Short name of isSuccess. */
    public boolean c() {
        return isSuccess();
    }

    public boolean isInterrupted() {
        // 14 is the code of RESULT_INTERRUPTED.
        return statusCode == 14;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    // Other names of getStatus.

    public Status getApiStatus() {
        return this;
    }

    public Status F_() {
        return this;
    }

    /** Starts the user's fix of this failure, if it has one; its result comes back with requestCode. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // With no resolution nothing starts and no result comes back for requestCode.
        if (pendingIntent != null) {
            // No fill-in intent and no flag changes, so the resolution starts as it was built.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field layout is kept in StatusCreator, so reading and writing share one place.
        StatusCreator.writeToParcel(this, parcel, flags);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", message=" + statusMessage
                + ", resolution=" + pendingIntent + "}";
    }
}
