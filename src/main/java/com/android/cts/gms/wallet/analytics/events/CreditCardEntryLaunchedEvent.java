/*
 * Event logged when credit card entry starts, carrying a source string and the BuyFlowConfig in
 * use. Unlike events that take an id from the caller, it creates a random UUID as its event id,
 * and log returns that id. The parcel layout is the superclass fields, then source, then config as
 * written by BuyFlowConfig itself.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

import java.util.UUID;

public class CreditCardEntryLaunchedEvent extends AnalyticsSessionStartEndEvent {

    public static final Parcelable.Creator CREATOR = new CreditCardEntryLaunchedEventCreator();
    public final String source;
    public final BuyFlowConfig config;

    public static String log(Context context, String source, BuyFlowConfig config, String accountId) {
        CreditCardEntryLaunchedEvent event = new CreditCardEntryLaunchedEvent(source, config,
                accountId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    private CreditCardEntryLaunchedEvent(String source, BuyFlowConfig config, String accountId) {
        // A fresh random UUID string for each instance, so two launches logged back to back get
        // two different ids.
        this.eventId = UUID.randomUUID().toString();
        this.source = source;
        this.config = config;
        this.accountId = accountId;
        // Runs last, once config and accountId are already stored on the event.
        this.applyBuyFlowConfig(config);
    }

    public CreditCardEntryLaunchedEvent(Parcel parcel) {
        super(parcel);
        this.source = parcel.readString();
        // config is read by BuyFlowConfig.CREATOR at the spot where writeToParcel writes it, so it
        // must stay after source in both methods.
        this.config = BuyFlowConfig.CREATOR.createFromParcel(parcel);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.source);
        this.config.writeToParcel(parcel, flags);
    }

    public int describeContents() {
        return 0;
    }
}
