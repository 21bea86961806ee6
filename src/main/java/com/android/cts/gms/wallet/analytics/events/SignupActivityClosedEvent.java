package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

/**
 * Analytics event for when the signup buy flow is closed.
 */
public class SignupActivityClosedEvent extends AnalyticsSessionStartEndEvent {

    public final int resultCode;

    /**
     * Used by the creator; the byte parameter carries no data and only gives this constructor a
     * distinct, package-visible signature.
     */
    SignupActivityClosedEvent(Parcel in, byte unused) {
        this(in);
    }

    /**
     * Takes its event id from logId rather than a random UUID, and sets no account name or config.
     */
    private SignupActivityClosedEvent(int resultCode, String logId) {
        this.eventId = logId;
        this.resultCode = resultCode;
    }

    private SignupActivityClosedEvent(Parcel in) {
        super(in);
        // resultCode follows the superclass fields, mirroring writeToParcel.
        this.resultCode = in.readInt();
    }
    public static final Parcelable.Creator<SignupActivityClosedEvent> CREATOR =
            new SignupActivityClosedEventCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        super.writeToParcel(out, flag);
        // Must stay the last write to match the read in the Parcel constructor.
        out.writeInt(this.resultCode);
    }

    /**
     * Log an instance of this event.
     *
     * @param context the context
     * @param resultCode the result code
     * @param logId the log id
     * @return the event id
     */
    public static String logSignupActivityClosed(Context context, int resultCode, String logId) {
        SignupActivityClosedEvent event = new SignupActivityClosedEvent(resultCode, logId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }
}
