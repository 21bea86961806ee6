package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

/**
 * Records an unsuccessful masked wallet attempt, with an error code and an attempt count, under an
 * event id from the caller. log builds the event, hands it to AnalyticsLogger and returns that id.
 * The parcel layout is the superclass fields, then errorCode and attemptCount as two ints.
 */
public class OwMwUnsuccessfulEvent extends AnalyticsSessionStartEndEvent {

    public static final Parcelable.Creator CREATOR = new OwMwUnsuccessfulEventCreator();

    public final int errorCode;
    public final int attemptCount;

    public static String log(Context context, int errorCode, int attemptCount, String eventId) {
        OwMwUnsuccessfulEvent event = new OwMwUnsuccessfulEvent(errorCode, attemptCount, eventId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    /**
     * Package-private entry that forwards to the private parcel constructor; the byte argument is
     * ignored.
     */
    OwMwUnsuccessfulEvent(Parcel parcel, byte unused) {
        this(parcel);
    }

    private OwMwUnsuccessfulEvent(Parcel parcel) {
        super(parcel);
        this.errorCode = parcel.readInt();
        // Read second, as it is written second; swapping the order would turn an errorCode of 7
        // with 3 attempts into an errorCode of 3 with 7 attempts.
        this.attemptCount = parcel.readInt();
    }

    private OwMwUnsuccessfulEvent(int errorCode, int attemptCount, String eventId) {
        this.eventId = eventId;
        this.errorCode = errorCode;
        // Neither value is range-checked; a zero or negative attempt count is stored as given.
        this.attemptCount = attemptCount;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.errorCode);
        parcel.writeInt(this.attemptCount);
    }

    public int describeContents() {
        return 0;
    }
}
