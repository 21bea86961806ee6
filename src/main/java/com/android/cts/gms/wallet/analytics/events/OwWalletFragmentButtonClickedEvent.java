/*
 * Records a WalletFragment button click as an analytics event holding the button id and the buy
 * flow config. The static logger creates the event with a random UUID id, passes it to
 * AnalyticsLogger and returns that id. Serialization writes the parent's fields, then the button
 * id, then the config, and the Parcel constructor reads them back in that same order.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

import java.util.UUID;

/**
 * Analytics event for something happening on WalletFragment.
 */
public class OwWalletFragmentButtonClickedEvent extends AnalyticsSessionStartEndEvent {

    public final int buttonId;
    public final BuyFlowConfig buyFlowConfig;

    private OwWalletFragmentButtonClickedEvent(BuyFlowConfig buyFlowConfig, String accountName,
            int buttonId) {
        eventId = UUID.randomUUID().toString();
        this.accountId = accountName;
        this.buttonId = buttonId;
        this.buyFlowConfig = buyFlowConfig;
        // Called once both own fields are set, with the same config that is stored and later
        // parceled.
        applyBuyFlowConfig(buyFlowConfig);
    }

    public OwWalletFragmentButtonClickedEvent(Parcel in) {
        super(in);
        // The button id precedes the config, matching writeToParcel; changing the order on one
        // side alone misreads the stream.
        this.buttonId = in.readInt();
        this.buyFlowConfig = BuyFlowConfig.CREATOR.createFromParcel(in);
    }
    public static final Parcelable.Creator<OwWalletFragmentButtonClickedEvent> CREATOR =
            new OwWalletFragmentButtonClickedEventCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        super.writeToParcel(out, flag);
        out.writeInt(this.buttonId);
        // A null config throws here when the event is parceled.
        this.buyFlowConfig.writeToParcel(out, flag);
    }

    /**
     * Log an instance of this event.
     *
     * @param context the context
     * @param buyFlowConfig the buy flow config
     * @param accountName the account name
     * @param buttonId the button id
     * @return the event id
     */
    public static String logWalletFragmentButtonClicked(
            Context context, BuyFlowConfig buyFlowConfig, String accountName, int buttonId) {
        OwWalletFragmentButtonClickedEvent event =
                new OwWalletFragmentButtonClickedEvent(buyFlowConfig, accountName, buttonId);
        AnalyticsLogger.logEvent(context, event);
        // The returned id is the UUID generated in the private constructor.
        return event.getEventId();
    }
}
