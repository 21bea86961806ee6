/*
 * Marks the launch of an in-app payment, holding the BuyFlowConfig and the account id. Each
 * instance makes its own random UUID as the event id, and log returns it to the caller. The parcel
 * holds the superclass fields followed by config, which BuyFlowConfig writes and reads itself.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

import java.util.UUID;

public class IaPaymentLaunchedEvent extends AnalyticsSessionStartEndEvent {

    public static final Parcelable.Creator CREATOR = new IaPaymentLaunchedEventCreator();
    public final BuyFlowConfig config;

    public static String log(Context context, BuyFlowConfig config, String accountId) {
        IaPaymentLaunchedEvent event = new IaPaymentLaunchedEvent(config, accountId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    private IaPaymentLaunchedEvent(BuyFlowConfig config, String accountId) {
        // A new random id per launch; it does not come from the caller, unlike the closed event,
        // which takes one.
        this.eventId = UUID.randomUUID().toString();
        this.config = config;
        this.accountId = accountId;
        // Called after config and accountId are assigned, so the inherited step runs on a fully
        // set event.
        this.applyBuyFlowConfig(config);
    }

    public IaPaymentLaunchedEvent(Parcel parcel) {
        super(parcel);
        this.config = BuyFlowConfig.CREATOR.createFromParcel(parcel);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // config must be non-null here, and it is the last item, read back by
        // BuyFlowConfig.CREATOR in the parcel constructor.
        this.config.writeToParcel(parcel, flags);
    }

    public int describeContents() {
        return 0;
    }
}
