/*
 * Records how many fields a submitted credit card form had and how many of them were invalid. log
 * stores the caller's eventId unchanged, passes the event to AnalyticsLogger and returns that id.
 * Both counts travel in the parcel as two ints after the superclass fields.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

public class CreditCardEntrySubmittedEvent extends WalletAnalyticsEvent {

    public static final Parcelable.Creator CREATOR = new CreditCardEntrySubmittedEventCreator();

    /**
     * Neither count is checked; a form with 5 fields and 2 invalid is stored as 5 and 2, and
     * invalidFields is not held to be at most totalFields.
     */
    public final int totalFields;
    public final int invalidFields;

    public static String log(Context context, int totalFields, int invalidFields,
            String eventId) {
        CreditCardEntrySubmittedEvent event = new CreditCardEntrySubmittedEvent(totalFields,
                invalidFields, eventId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    /**
     * Package-private entry that forwards to the private parcel constructor; the byte argument is
     * ignored.
     */
    CreditCardEntrySubmittedEvent(Parcel parcel, byte unused) {
        this(parcel);
    }

    private CreditCardEntrySubmittedEvent(Parcel parcel) {
        super(parcel);
        this.totalFields = parcel.readInt();
        this.invalidFields = parcel.readInt();
    }

    private CreditCardEntrySubmittedEvent(int totalFields, int invalidFields, String eventId) {
        this.eventId = eventId;
        this.totalFields = totalFields;
        this.invalidFields = invalidFields;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // totalFields then invalidFields, the order the parcel constructor reads them in; swapping
        // either side would exchange the counts on read.
        parcel.writeInt(this.totalFields);
        parcel.writeInt(this.invalidFields);
    }

    public int describeContents() {
        return 0;
    }
}
