/*
 * Turns a token request into a Session2 proto with a nested Credentials, wraps it in an
 * AuthLogMessage of kind 1 and logs it under "GetToken". Callers fill the public fields and the
 * inherited name, detail and value, then call report.
 */
package com.android.cts.gms.auth.events;

import android.content.Context;

import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.proto.AuthLogMessage;
import com.android.cts.gms.auth.proto.Credentials;
import com.android.cts.gms.auth.proto.Session2;

import java.util.Random;

/**
 * Reports statistics about a token request.
 */
public final class GetTokenEvent extends AuthEventBase {
    /** @see com.android.cts.gms.auth.proto.Session2#setActive */
    public boolean fromCache;

    /** @see com.android.cts.gms.auth.proto.Session2#setPaused */
    public boolean notifyUser;

    /** @see com.android.cts.gms.auth.proto.Session2#setLocked */
    public boolean passwordRequired;

    /** @see com.android.cts.gms.auth.proto.Session2#setVisible */
    public boolean forceRefresh;

    /** @see com.android.cts.gms.auth.proto.Session2#setTimestamp */
    public long timestamp;

    public GetTokenEvent(Context context) {
        super(context);
    }

    public final void report() {
        // Logs only when clearcut logging is on and a fresh draw in [0,1) falls below the sample
        // flag, so 0.2 logs about one call in five and 0 never logs.
        if (Flags.authEnableClearcut.get().booleanValue()
                && !(new Random().nextFloat() >= Flags.authGetTokenSamplePercentage.get().floatValue())) {
            Session2 info = new Session2();
            info.setTimestamp(this.timestamp);
            // The mapping goes by the setters, not the names: fromCache goes to setActive,
            // notifyUser to setPaused, passwordRequired to setLocked and forceRefresh to
            // setVisible.
            info.setActive(this.fromCache);
            info.setPaused(this.notifyUser);
            info.setLocked(this.passwordRequired);
            info.setVisible(this.forceRefresh);
            Credentials credentials = new Credentials();
            // Name, detail and value are still null here unless their setters were called before
            // report.
            credentials.setUser(this.name);
            credentials.setKey(this.detail);
            credentials.setToken(this.value);
            info.setToken(credentials);

            AuthLogMessage proto = new AuthLogMessage();
            proto.setKind(1);
            proto.setSignIn(info);
            logEvent("GetToken", proto);
        }
    }
}
