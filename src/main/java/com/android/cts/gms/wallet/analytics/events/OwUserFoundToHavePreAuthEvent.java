package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

/**
 * Analytics event for when an existing authenticated user is determined to already have a pre auth.
 */
public class OwUserFoundToHavePreAuthEvent extends WalletAnalyticsEvent {

    /**
     * Package-private entry point for the creator; the byte argument is ignored and only separates
     * this signature from the private Parcel constructor.
     */
    OwUserFoundToHavePreAuthEvent(Parcel in, byte unused) {
        this(in);
    }

    /**
     * Reuses the caller's log id as the event id instead of generating one, so a null logId gives
     * a null event id.
     */
    private OwUserFoundToHavePreAuthEvent(String logId) {
        this.eventId = logId;
    }

    /**
     * Adds no fields of its own, so the parcel holds only what the superclass writes.
     */
    private OwUserFoundToHavePreAuthEvent(Parcel in) {
        super(in);
    }
    public static final Parcelable.Creator<OwUserFoundToHavePreAuthEvent> CREATOR =
            new OwUserFoundToHavePreAuthEventCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Log an instance of this event.
     *
     * @param context the context
     * @param logId the log id
     * @return the event id
     */
    public static String logUserFoundToHavePreAuth(Context context, String logId) {
        // The returned id is the logId passed in, unchanged.
        OwUserFoundToHavePreAuthEvent event = new OwUserFoundToHavePreAuthEvent(logId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }
}
