/*
 * Records a change to wallet defaults as one int change type, under an event id supplied by the
 * caller. log builds the event, passes it to AnalyticsLogger and returns the id. The parcel holds
 * the superclass fields followed by changeType.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;

public class OwMwDefaultsChangedEvent extends WalletAnalyticsEvent {

    public static final Parcelable.Creator CREATOR = new OwMwDefaultsChangedEventCreator();

    /**
     * Stored as given, with no check against a set of allowed values.
     */
    public final int changeType;

    public static String log(Context context, int changeType, String eventId) {
        OwMwDefaultsChangedEvent event = new OwMwDefaultsChangedEvent(changeType, eventId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    /**
     * Package-private entry that forwards to the private parcel constructor; the byte argument is
     * ignored.
     */
    OwMwDefaultsChangedEvent(Parcel parcel, byte unused) {
        this(parcel);
    }

    private OwMwDefaultsChangedEvent(Parcel parcel) {
        super(parcel);
        this.changeType = parcel.readInt();
    }

    private OwMwDefaultsChangedEvent(int changeType, String eventId) {
        this.eventId = eventId;
        this.changeType = changeType;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.changeType);
    }

    public int describeContents() {
        return 0;
    }
}
