/*
 * Builds a Report from the public fields of a trust agent interaction. It adds any per-agent
 * Measurement items and an optional policy, then wraps the report in an AuthLogMessage of kind 4
 * and logs it under "TrustAgent". report does nothing unless clearcut logging is on and a random
 * draw falls below the trust agent sample flag.
 */
package com.android.cts.gms.auth.events;

import android.content.Context;

import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.proto.AuthLogMessage;
import com.android.cts.gms.auth.proto.Measurement;
import com.android.cts.gms.auth.proto.Report;

import java.util.List;
import java.util.Random;

/**
 * Reports statistics about interactions with a trust agent.
 */
public final class TrustAgentEvent extends AuthEventBase {
    /** @see com.android.cts.gms.auth.proto.Report#setKind */
    public int kind;

    /** @see com.android.cts.gms.auth.proto.Report#setVersion */
    public int count;

    /** @see com.android.cts.gms.auth.proto.Report#setPriority */
    public int result;

    /** @see com.android.cts.gms.auth.proto.Report#setStamp */
    public int level;

    /** @see com.android.cts.gms.auth.proto.Report#setLevel */
    public int mode;

    /** @see com.android.cts.gms.auth.proto.Report#setTotal */
    public int source;

    /** @see com.android.cts.gms.auth.proto.Report#setEnabled */
    public boolean locked;

    /** @see com.android.cts.gms.auth.proto.Report#setDirty */
    public boolean trusted;

    /** @see com.android.cts.gms.auth.proto.Report#setArchived */
    public boolean secure;

    /** @see com.android.cts.gms.auth.proto.Report#addItem */
    public List trustAgents;

    /**
     * @see
     *      com.android.cts.gms.auth.proto.Report#setDetail
     */
    public com.android.cts.gms.auth.proto.Flags policy;

    /**
     * Constructs a event with the indicated context.
     */
    public TrustAgentEvent(Context context) {
        super(context);
    }

    /**
     * Logs this event if logging is enabled and the event is sampled.
     */
    public final void report() {
        if (Flags.authEnableClearcut.get().booleanValue()
                && !(new Random().nextFloat() >= Flags.authTrustAgentSamplePercentage.get().floatValue())) {
            Report report = new Report();
            report.setKind(this.kind);
            // The fields land on setters with different names: count goes to setVersion, result to
            // setPriority, level to setStamp, mode to setLevel, source to setTotal, locked to
            // setEnabled, trusted to setDirty and secure to setArchived.
            report.setVersion(this.count);
            report.setPriority(this.result);
            // level and source are ints widened to long, so no value is lost.
            report.setStamp((long) this.level);
            report.setLevel(this.mode);
            report.setTotal((long) this.source);
            report.setEnabled(this.locked);
            report.setDirty(this.trusted);
            report.setArchived(this.secure);

            // A null list adds no items. Every element must be a Measurement, because each element
            // is cast as the loop takes it and any other type throws ClassCastException.
            if (this.trustAgents != null) {
                for (Measurement stats : (List<Measurement>) this.trustAgents) {
                    report.addItem(stats);
                }
            }

            // With no policy, the report's detail stays unset.
            if (this.policy != null) {
                report.setDetail(this.policy);
            }

            AuthLogMessage proto = new AuthLogMessage();
            proto.setKind(4);
            proto.setTrustAgent(report);
            logEvent("TrustAgent", proto);
        }
    }
}
