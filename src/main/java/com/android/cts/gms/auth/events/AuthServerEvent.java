package com.android.cts.gms.auth.events;

import android.content.Context;

import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.proto.AuthLogMessage;
import com.android.cts.gms.auth.proto.ServerAuthInfo;

import java.util.Random;

/**
 * Reports statistics about a call to the auth server.
 */
public final class AuthServerEvent extends AuthEventBase {
    /** @see com.android.cts.gms.auth.proto.ServerAuthInfo#setEnabled */
    public boolean success;

    /** @see com.android.cts.gms.auth.proto.ServerAuthInfo#setName */
    public String account;

    /** @see com.android.cts.gms.auth.proto.ServerAuthInfo#setTimestamp */
    public long durationMs;

    /** @see com.android.cts.gms.auth.proto.ServerAuthInfo#setCode */
    public int errorCode;

    /**
     * Constructs a new auth server event with the indicated context.
     */
    public AuthServerEvent(Context context) {
        super(context);
    }

    /**
     * Logs this event if logging is enabled and the event is sampled.
     */
    public final void report() {
        // The event is kept when a uniform float in [0, 1) falls below the flag value, so 0.25
        // keeps about a quarter of events and 0 keeps none.
        if (Flags.authEnableClearcut.get().booleanValue()
                && !(new Random().nextFloat() >= Flags.authAuthServerSamplePercentage.get().floatValue())) {
            ServerAuthInfo info = new ServerAuthInfo();
            info.setEnabled(success);
            info.setName(account);
            info.setTimestamp(durationMs);
            info.setCode(errorCode);

            AuthLogMessage proto = new AuthLogMessage();
            // The kind number is set together with the matching payload; the other event classes
            // use 1, 2, 3, 4 and 7.
            proto.setKind(5);
            proto.setServerAuth(info);
            logEvent("AuthServer", proto);
        }
    }
}
