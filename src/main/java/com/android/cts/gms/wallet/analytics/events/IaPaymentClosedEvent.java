/*
 * Marks the end of an in-app payment, with its result and error codes, the account id and an event
 * id from the caller. log builds the event, hands it to AnalyticsLogger and returns the id. The
 * parcel layout is the superclass fields, then resultCode and errorCode as ints.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

public class IaPaymentClosedEvent extends AnalyticsSessionStartEndEvent implements WalletEventTag {

    public static final Parcelable.Creator CREATOR = new IaPaymentClosedEventCreator();
    public final int resultCode;
    public final int errorCode;

    public static String log(Context context, int resultCode, int errorCode, String accountId, String eventId) {
        IaPaymentClosedEvent event = new IaPaymentClosedEvent(resultCode, errorCode, accountId,
                eventId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    private IaPaymentClosedEvent(int resultCode, int errorCode, String accountId, String eventId) {
        // The caller's eventId is kept as is, so log returns exactly what it was given.
        this.eventId = eventId;
        this.resultCode = resultCode;
        this.errorCode = errorCode;
        // accountId goes into the inherited field; this class writes no part of it, so anything
        // that reaches the parcel comes from super.writeToParcel.
        this.accountId = accountId;
    }

    public IaPaymentClosedEvent(Parcel parcel) {
        super(parcel);
        this.resultCode = parcel.readInt();
        this.errorCode = parcel.readInt();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // resultCode before errorCode, matching the read order in the parcel constructor; both are
        // plain ints with no range check.
        parcel.writeInt(this.resultCode);
        parcel.writeInt(this.errorCode);
    }

    public int describeContents() {
        return 0;
    }
}
