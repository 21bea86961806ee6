/*
 * Records whether the card number and the expiry passed validation, under an event id supplied by
 * the caller. log builds the event, passes it to AnalyticsLogger and returns that id. Each flag is
 * stored in the parcel as a single byte after the superclass fields.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

public class CreditCardEntryValidationEvent extends WalletAnalyticsEvent {

    public static final Parcelable.Creator CREATOR = new CreditCardEntryValidationEventCreator();

    public final boolean cardValid;
    public final boolean expiryValid;

    public static String log(Context context, boolean cardValid, boolean expiryValid,
            String eventId) {
        CreditCardEntryValidationEvent event = new CreditCardEntryValidationEvent(cardValid,
                expiryValid, eventId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    /**
     * Package-private entry that forwards to the private parcel constructor; the byte argument is
     * ignored.
     */
    CreditCardEntryValidationEvent(Parcel parcel, byte unused) {
        this(parcel);
    }

    private CreditCardEntryValidationEvent(Parcel parcel) {
        super(parcel);
        // Any non-zero byte reads as true, and cardValid is read first because it is written
        // first.
        this.cardValid = (parcel.readByte() != 0);
        this.expiryValid = (parcel.readByte() != 0);
    }

    private CreditCardEntryValidationEvent(boolean cardValid, boolean expiryValid, String eventId) {
        this.eventId = eventId;
        this.cardValid = cardValid;
        this.expiryValid = expiryValid;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // true becomes 1 and false becomes 0, so a valid card with an invalid expiry writes 1 and
        // then 0.
        parcel.writeByte((byte) (this.cardValid ? 1 : 0));
        parcel.writeByte((byte) (this.expiryValid ? 1 : 0));
    }

    public int describeContents() {
        return 0;
    }
}
