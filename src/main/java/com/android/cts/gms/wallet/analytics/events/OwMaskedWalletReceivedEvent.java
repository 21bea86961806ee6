/*
 * Records receipt of a masked wallet: whether it came from a cache and its id, under an event id
 * from the caller. log builds the event, hands it to AnalyticsLogger and returns that id. After
 * the superclass fields, the parcel holds one byte for fromCache and then the id string.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

public class OwMaskedWalletReceivedEvent extends AnalyticsSessionStartEndEvent {

    public static final Parcelable.Creator CREATOR = new OwMaskedWalletReceivedEventCreator();

    public final boolean fromCache;
    public final String maskedWalletId;

    public static String log(Context context, boolean fromCache, String maskedWalletId, String eventId) {
        OwMaskedWalletReceivedEvent event = new OwMaskedWalletReceivedEvent(fromCache,
                maskedWalletId, eventId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    /**
     * Package-private entry that forwards to the private parcel constructor; the byte argument is
     * ignored.
     */
    OwMaskedWalletReceivedEvent(Parcel parcel, byte unused) {
        this(parcel);
    }

    private OwMaskedWalletReceivedEvent(Parcel parcel) {
        super(parcel);
        this.fromCache = (parcel.readByte() != 0);
        // Read after the flag byte, because that is the order writeToParcel uses.
        this.maskedWalletId = parcel.readString();
    }

    private OwMaskedWalletReceivedEvent(boolean fromCache, String maskedWalletId, String eventId) {
        this.eventId = eventId;
        this.fromCache = fromCache;
        this.maskedWalletId = maskedWalletId;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (this.fromCache ? 1 : 0));
        // Parcel.writeString accepts null, and readString then gives null back, so a missing id
        // survives the round trip.
        parcel.writeString(this.maskedWalletId);
    }

    public int describeContents() {
        return 0;
    }
}
