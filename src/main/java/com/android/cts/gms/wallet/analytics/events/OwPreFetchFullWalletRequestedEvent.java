/*
 * Records a prefetch full-wallet request as an analytics event carrying the buy flow config,
 * request id, amount, tax and duration. The static logger builds an event with a fresh random UUID
 * as its id, hands it to AnalyticsLogger and returns that id. Parceling writes the parent's fields
 * first, then these five values, and the Parcel constructor reads them back in exactly that order.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

import java.util.UUID;

/**
 * Analytics event for when a prefetch full wallet request is made.
 */
public class OwPreFetchFullWalletRequestedEvent extends AnalyticsSessionStartEndEvent {

    public final BuyFlowConfig buyFlowConfig;
    public final String requestId;
    public final double amount;
    public final double tax;
    public final long durationMillis;

    private OwPreFetchFullWalletRequestedEvent(BuyFlowConfig buyFlowConfig, String accountName,
            String requestId, double amount, double tax, long durationMillis) {
        // Each logged event gets a new random UUID, so two calls with identical arguments still
        // yield distinct ids.
        eventId = UUID.randomUUID().toString();
        this.accountId = accountName;
        this.buyFlowConfig = buyFlowConfig;
        this.requestId = requestId;
        this.amount = amount;
        this.tax = tax;
        this.durationMillis = durationMillis;
        // Runs only after every field is assigned, and receives the same config object that is
        // stored and later parceled.
        applyBuyFlowConfig(buyFlowConfig);
    }

    /**
     * Read order must mirror writeToParcel: parent fields, config, request id, amount, tax,
     * duration; reordering either side shifts every later value.
     */
    public OwPreFetchFullWalletRequestedEvent(Parcel in) {
        super(in);
        this.buyFlowConfig = BuyFlowConfig.CREATOR.createFromParcel(in);
        this.requestId = in.readString();
        this.amount = in.readDouble();
        this.tax = in.readDouble();
        this.durationMillis = in.readLong();
    }

    public static final Parcelable.Creator<OwPreFetchFullWalletRequestedEvent> CREATOR =
            new OwPreFetchFullWalletRequestedEventCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        super.writeToParcel(out, flag);
        // Needs a non-null config; a null one throws NullPointerException when the event is
        // parceled.
        this.buyFlowConfig.writeToParcel(out, flag);
        out.writeString(this.requestId);
        out.writeDouble(this.amount);
        out.writeDouble(this.tax);
        out.writeLong(this.durationMillis);
    }

    /**
     * Log an instance of this event.
     *
     * @param context the context
     * @param buyFlowConfig the buy flow config
     * @return the event id
     */
    public static String logPreFetchFullWalletRequested(
            Context context,
            BuyFlowConfig buyFlowConfig,
            String accountName,
            String requestId,
            double amount,
            double tax,
            long durationMillis) {
        OwPreFetchFullWalletRequestedEvent event =
                new OwPreFetchFullWalletRequestedEvent(
                        buyFlowConfig,
                        accountName,
                        requestId,
                        amount,
                        tax,
                        durationMillis);
        AnalyticsLogger.logEvent(context, event);
        // Returns the UUID assigned in the constructor, not the request id.
        return event.getEventId();
    }
}
