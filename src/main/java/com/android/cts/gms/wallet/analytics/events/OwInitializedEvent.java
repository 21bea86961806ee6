/*
 * Marks wallet initialisation, recording the wallet mode, a version, a variant, the account id and
 * the BuyFlowConfig. log always builds it with version 1 and variant 0 and a fresh random UUID as
 * its event id. It hands the event to AnalyticsLogger and returns that id. The parcel layout is
 * the superclass fields, then walletMode, version and variant as ints, then config.
 */
package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

import java.util.UUID;

public class OwInitializedEvent extends AnalyticsSessionStartEndEvent {

    public static final Parcelable.Creator CREATOR = new OwInitializedEventCreator();
    public final int walletMode;
    public final int version;
    public final int variant;
    public final BuyFlowConfig config;

    public static String log(Context context, int walletMode, String accountId, BuyFlowConfig config){
        // Only walletMode, accountId and config come from the caller; version and variant are
        // fixed here at 1 and 0.
        OwInitializedEvent event = new OwInitializedEvent(walletMode, 1, 0, config, accountId);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }

    private OwInitializedEvent(int walletMode, int version, int variant, BuyFlowConfig config, String accountId) {
        // Each initialisation gets its own random id, which becomes log's return value.
        this.eventId = UUID.randomUUID().toString();
        this.accountId = accountId;
        this.walletMode = walletMode;
        this.version = version;
        this.variant = variant;
        this.config = config;
        this.applyBuyFlowConfig(config);
    }

    public OwInitializedEvent(Parcel parcel) {
        super(parcel);
        this.walletMode = parcel.readInt();
        this.version = parcel.readInt();
        // The three ints are read in the order they are written, and the config comes last through
        // BuyFlowConfig.CREATOR; reordering either side would misread every later value.
        this.variant = parcel.readInt();
        this.config = BuyFlowConfig.CREATOR.createFromParcel(parcel);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.walletMode);
        parcel.writeInt(this.version);
        parcel.writeInt(this.variant);
        this.config.writeToParcel(parcel, flags);
    }

    public int describeContents() {
        return 0;
    }
}
