package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base class for all Wallet analytics events.
 */
public abstract class WalletAnalyticsEvent implements Parcelable {

    /**
     * Unique id used to identify an event
     */
    protected String eventId;

    /**
     * Leaves eventId null; subclasses are expected to set it in their own constructors.
     */
    public WalletAnalyticsEvent() {
    }

    public WalletAnalyticsEvent(Parcel in) {
        // eventId is the first value in every subclass parcel, so subclasses must call this before
        // reading their own fields.
        this.eventId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeString(this.eventId);
    }

    public final String getEventId() {
        return this.eventId;
    }
}
