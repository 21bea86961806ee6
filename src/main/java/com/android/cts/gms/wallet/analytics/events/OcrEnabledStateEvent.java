/*
 * Records whether OCR is enabled, as one boolean, under an event id supplied by the caller. log
 * builds the event, hands it to AnalyticsLogger and returns the id. The flag is stored in the
 * parcel as a single byte after the superclass fields.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

public class OcrEnabledStateEvent extends WalletAnalyticsEvent {

    public static final Parcelable.Creator CREATOR = new OcrEnabledStateEventCreator();

    public final boolean enabled;

    public static String log(Context context, boolean enabled, String eventId) {
        OcrEnabledStateEvent event = new OcrEnabledStateEvent(enabled, eventId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    /**
     * Package-private entry that forwards to the private parcel constructor; the byte argument is
     * ignored.
     */
    OcrEnabledStateEvent(Parcel parcel, byte unused) {
        this(parcel);
    }

    private OcrEnabledStateEvent(Parcel parcel) {
        super(parcel);
        // Any non-zero byte counts as enabled; writeToParcel only ever emits 1 or 0.
        this.enabled = (parcel.readByte() != 0);
    }

    private OcrEnabledStateEvent(boolean enabled, String eventId) {
        this.eventId = eventId;
        this.enabled = enabled;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
    }

    public int describeContents() {
        return 0;
    }
}
