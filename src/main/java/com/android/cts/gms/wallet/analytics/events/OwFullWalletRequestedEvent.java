package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Analytics event for when a full wallet is requested; it feeds the full wallet session as the
 * prefetch request does.
 */
public class OwFullWalletRequestedEvent extends AnalyticsSessionStartEndEvent {

    /**
     * Android finds a Parcelable's reader through this public static CREATOR field.
     */
    public static final Parcelable.Creator<OwFullWalletRequestedEvent> CREATOR =
            new OwFullWalletRequestedEventCreator();

    /**
     * This class adds nothing to the parcel, so it reads back only what its superclass wrote.
     */
    public OwFullWalletRequestedEvent(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
