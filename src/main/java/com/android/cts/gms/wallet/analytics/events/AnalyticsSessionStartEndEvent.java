package com.android.cts.gms.wallet.analytics.events;

import android.os.Parcel;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;

/**
 * An event that starts or ends an analytics session: besides its id it carries the account and
 * what the flow's config says about the caller (package, flow, session, environment).
 */
public abstract class AnalyticsSessionStartEndEvent extends WalletAnalyticsEvent {

    protected String accountId;
    public String callingPackage;
    public String flowName;
    public String sessionId;
    public int environment;

    protected AnalyticsSessionStartEndEvent() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, after the superclass's fields, so the two
     * must change together.
     */
    protected AnalyticsSessionStartEndEvent(Parcel in) {
        super(in);
        accountId = in.readString();
        callingPackage = in.readString();
        flowName = in.readString();
        sessionId = in.readString();
        environment = in.readInt();
    }

    /** Takes the caller's package, flow, session and environment from the flow's config. */
    protected final void applyBuyFlowConfig(BuyFlowConfig config) {
        // A null config leaves every field as it was.
        if (config == null) {
            return;
        }
        callingPackage = config.callingPackage;
        flowName = config.flowName;
        sessionId = config.sessionId;
        // Without application parameters the environment keeps its current value, which is 0 on a
        // new event.
        if (config.applicationParameters != null) {
            environment = config.applicationParameters.environment;
        }
    }

    public final String getAccountId() {
        return accountId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass fields go first, because the Parcel constructor reads them through super(in)
        // before these five.
        super.writeToParcel(out, flags);
        out.writeString(accountId);
        out.writeString(callingPackage);
        out.writeString(flowName);
        out.writeString(sessionId);
        out.writeInt(environment);
    }
}
