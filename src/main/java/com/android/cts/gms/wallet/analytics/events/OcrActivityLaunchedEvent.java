/*
 * Marks the launch of the OCR activity, under an event id supplied by the caller. It adds no
 * fields of its own, so its parcel form is exactly what the superclass writes.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

public class OcrActivityLaunchedEvent extends WalletAnalyticsEvent {

    public static final Parcelable.Creator CREATOR = new OcrActivityLaunchedEventCreator();

    public static String log(Context context, String eventId) {
        OcrActivityLaunchedEvent event = new OcrActivityLaunchedEvent(eventId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    /**
     * Package-private entry that forwards to the private parcel constructor; the byte argument is
     * ignored.
     */
    OcrActivityLaunchedEvent(Parcel parcel, byte unused) {
        this(parcel);
    }

    private OcrActivityLaunchedEvent(Parcel parcel) {
        super(parcel);
    }

    private OcrActivityLaunchedEvent(String eventId) {
        this.eventId = eventId;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Only the inherited fields are written, which matches the parcel constructor, which reads
        // nothing beyond super(parcel).
        super.writeToParcel(parcel, flags);
    }

    public int describeContents() {
        return 0;
    }
}
