/*
 * Marks a request for a masked wallet, holding the account id and the BuyFlowConfig. It makes a
 * random UUID as its event id, and log returns that id after handing the event to AnalyticsLogger.
 * The parcel holds the superclass fields followed by config, which BuyFlowConfig writes and reads
 * itself.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

import java.util.UUID;

public class OwMaskedWalletRequestedEvent extends AnalyticsSessionStartEndEvent {

    public static final Parcelable.Creator CREATOR = new OwMaskedWalletRequestedEventCreator();
    public final BuyFlowConfig config;

    public static String log(Context context, String accountId, BuyFlowConfig config) {
        OwMaskedWalletRequestedEvent event = new OwMaskedWalletRequestedEvent(config, accountId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    private OwMaskedWalletRequestedEvent(BuyFlowConfig config, String accountId) {
        // A fresh random id per request, not supplied by the caller.
        this.eventId = UUID.randomUUID().toString();
        this.accountId = accountId;
        this.config = config;
        // Runs after accountId and config are stored, so the event is fully set when the inherited
        // step sees it.
        this.applyBuyFlowConfig(config);
    }

    public OwMaskedWalletRequestedEvent(Parcel parcel) {
        super(parcel);
        this.config = BuyFlowConfig.CREATOR.createFromParcel(parcel);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // config must be non-null and stays the last item, to line up with BuyFlowConfig.CREATOR
        // in the parcel constructor.
        this.config.writeToParcel(parcel, flags);
    }

    public int describeContents() {
        return 0;
    }
}
