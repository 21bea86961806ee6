/*
 * Records the result code when the credit card entry activity closes. log builds the event with
 * the caller's session id as its event id, hands it to AnalyticsLogger and returns that same id.
 * The parcel form holds the superclass fields followed by one int for resultCode.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

/**
 * An event logged when the credit card entry activity is closed.
 */
public class CreditCardEntryActivityClosedEvent extends AnalyticsSessionStartEndEvent {

    public static final Parcelable.Creator CREATOR =
            new CreditCardEntryActivityClosedEventCreator();

    public final int resultCode;

    public static String log(Context context, int resultCode, String sessionId) {
        CreditCardEntryActivityClosedEvent event = new CreditCardEntryActivityClosedEvent(resultCode,
                sessionId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    /**
     * Package-private entry that forwards to the private parcel constructor; the byte argument is
     * ignored.
     */
    CreditCardEntryActivityClosedEvent(Parcel parcel, byte unused) {
        this(parcel);
    }

    private CreditCardEntryActivityClosedEvent(Parcel parcel) {
        super(parcel);
        this.resultCode = parcel.readInt();
    }

    private CreditCardEntryActivityClosedEvent(int resultCode, String sessionId) {
        // No new id is made here, so log returns exactly the sessionId it was given.
        this.eventId = sessionId;
        this.resultCode = resultCode;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Must stay after super.writeToParcel, because the parcel constructor reads resultCode
        // only after super(parcel) has consumed the inherited fields.
        parcel.writeInt(this.resultCode);
    }

    public int describeContents() {
        return 0;
    }
}
