package com.android.cts.gms.wallet.analytics.events;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wallet.service.analytics.AnalyticsLogger;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

import java.util.UUID;

/**
 * Analytics event for when the signup buy flow is launched.
 */
public class SignupActivityStartedEvent extends AnalyticsSessionStartEndEvent {

    public final BuyFlowConfig buyFlowConfig;

    private SignupActivityStartedEvent(BuyFlowConfig buyFlowConfig, String accountName) {
        // A random UUID becomes the event id, unique per logged launch.
        eventId = UUID.randomUUID().toString();
        this.accountId = accountName;
        this.buyFlowConfig = buyFlowConfig;
        // Applied after the config field is stored, so inherited state comes from the same config
        // that gets parcelled.
        applyBuyFlowConfig(buyFlowConfig);
    }

    public SignupActivityStartedEvent(Parcel in) {
        super(in);
        // The config is read right after the superclass fields, the same order writeToParcel uses.
        buyFlowConfig = BuyFlowConfig.CREATOR.createFromParcel(in);
    }
    public static final Parcelable.Creator<SignupActivityStartedEvent> CREATOR =
            new SignupActivityStartedEventCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        super.writeToParcel(out, flag);
        // A null config passed at construction fails here when parcelled.
        buyFlowConfig.writeToParcel(out, flag);
    }

    /**
     * Log an instance of this event.
     *
     * @param context the context
     * @param buyFlowConfig the buy flow config
     * @param accountName the account name
     * @return the event id
     */
    public static String logSignupActivityStarted(Context context, BuyFlowConfig buyFlowConfig,
            String accountName) {
        SignupActivityStartedEvent event =
                new SignupActivityStartedEvent(buyFlowConfig, accountName);
        AnalyticsLogger.logEvent(context, event);
        return event.getEventId();
    }
}
