/*
 * Records the outcome of an OCR scan: a result code and whether a card number, an expiry and a
 * name were found. The event id comes from the caller, and log returns it after handing the event
 * to AnalyticsLogger. After the superclass fields, the parcel holds one int followed by three
 * single-byte flags.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

public class OcrResultReceivedEvent extends WalletAnalyticsEvent {

    public static final Parcelable.Creator CREATOR = new OcrResultReceivedEventCreator();

    public final int resultCode;
    public final boolean cardNumberFound;
    public final boolean expiryFound;
    public final boolean nameFound;

    public static String log(Context context, int resultCode, boolean cardNumberFound, boolean expiryFound, boolean nameFound, String eventId) {
        OcrResultReceivedEvent event = new OcrResultReceivedEvent(resultCode, cardNumberFound, expiryFound, nameFound, eventId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    /**
     * Package-private entry that forwards to the private parcel constructor; the byte argument is
     * ignored.
     */
    OcrResultReceivedEvent(Parcel parcel, byte unused) {
        this(parcel);
    }

    private OcrResultReceivedEvent(int resultCode, boolean cardNumberFound, boolean expiryFound, boolean nameFound, String eventId) {
        this.eventId = eventId;
        this.resultCode = resultCode;
        this.cardNumberFound = cardNumberFound;
        this.expiryFound = expiryFound;
        this.nameFound = nameFound;
    }

    private OcrResultReceivedEvent(Parcel parcel) {
        super(parcel);
        // The read order must mirror writeToParcel: the int first, then cardNumberFound,
        // expiryFound and nameFound, each with non-zero read as true.
        this.resultCode = parcel.readInt();
        this.cardNumberFound = (parcel.readByte() != 0);
        this.expiryFound = (parcel.readByte() != 0);
        this.nameFound = (parcel.readByte() != 0);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.resultCode);
        // A scan that found the number and the name but not the expiry writes the int and then the
        // bytes 1, 0, 1.
        parcel.writeByte((byte) (this.cardNumberFound ? 1 : 0));
        parcel.writeByte((byte) (this.expiryFound ? 1 : 0));
        parcel.writeByte((byte) (this.nameFound ? 1 : 0));
    }

    public int describeContents() {
        return 0;
    }
}
