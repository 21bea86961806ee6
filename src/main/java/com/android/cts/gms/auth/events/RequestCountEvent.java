/*
 * Wraps count in a CountInfo inside an AuthLogMessage of kind 7 and logs it through logEvent when
 * clearcut logging is on and the event is sampled.
 */
package com.android.cts.gms.auth.events;

import android.content.Context;

import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.proto.AuthLogMessage;
import com.android.cts.gms.auth.proto.CountInfo;

/** Reports a count. */
public final class RequestCountEvent extends AuthEventBase {
    /** @see CountInfo#setCount(int) */
    public int count;

    /**
     * Constructs a new event with the indicated context.
     */
    public RequestCountEvent(Context context) {
        super(context);
    }

    public final void report() {
        // Samples with Math.random against the AuthZen enrollment flag, so a value of 0.5 logs
        // about half the calls.
        if (Flags.authEnableClearcut.get().booleanValue()
                && !(Math.random() >= Flags.authAuthZenEnrollmentSamplePercentage.get().floatValue())) {
            CountInfo info = new CountInfo().setCount(this.count);
            AuthLogMessage proto = new AuthLogMessage();
            proto.setKind(7);
            proto.setCount(info);
            // Passes a null tag to logEvent, where most other events pass a name.
            logEvent(null, proto);
        }
    }
}
