package com.android.cts.gms.auth.events;

import android.content.Context;

import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.proto.AuthLogMessage;
import com.android.cts.gms.auth.proto.Config;
import com.android.cts.gms.auth.proto.Credentials;

import java.util.Random;

/**
 * Reports statistics about the grant credential screen.
 */
public final class GrantCredentialScreenEvent extends AuthEventBase {
    /**
     * @see com.android.cts.gms.auth.proto.Config#setMode
     */
    public int type;

    /**
     * @see com.android.cts.gms.auth.proto.Config#setBegin
     */
    public long start;

    /**
     * @see com.android.cts.gms.auth.proto.Config#setEnd
     */
    public long end;

    /**
     * @see com.android.cts.gms.auth.proto.Config#setEnabled
     */
    public boolean granted;

    /**
     * @see com.android.cts.gms.auth.proto.Config#setVisible
     */
    public boolean allowed;

    /**
     * @see com.android.cts.gms.auth.proto.Config#setHidden
     */
    public boolean remember;

    /** @see com.android.cts.gms.auth.proto.Config#setDeadline */
    public long duration;

    /** @see com.android.cts.gms.auth.proto.Config#setPinned */
    public boolean preApproved;

    /** @see com.android.cts.gms.auth.proto.Config#setLocked */
    public boolean shown;

    /** Whether {@link #preApproved} is reported. */
    public boolean hasPreApproved;

    /** Whether {@link #shown} is reported. */
    public boolean hasShown;

    /**
     * Constructs a new event with the indicated context.
     */
    public GrantCredentialScreenEvent(Context context) {
        super(context);
    }

    /**
     * Logs this event if logging is enabled and the event is sampled.
     */
    public final void report() {
        // Sampled on the grant-credential-screen flag; the event is kept only when the random
        // float is below it.
        if (Flags.authEnableClearcut.get().booleanValue()
                && !(new Random().nextFloat() >= Flags.authGrantCredentialScreenSamplePercentage.get().floatValue())) {
            Config config = new Config();
            config.setMode(this.type);
            config.setBegin(this.start);
            config.setEnd(this.end);
            config.setEnabled(this.granted);
            config.setVisible(this.allowed);
            config.setHidden(this.remember);
            config.setDeadline(this.duration);
            // Without the has-flag the field is left unset, so it is left out of the output rather
            // than written as false.
            if (hasPreApproved) {
                config.setPinned(this.preApproved);
            }
            if (hasShown) {
                config.setLocked(this.shown);
            }
            Credentials credentials = new Credentials();
            credentials.setUser(this.name);
            credentials.setKey(this.detail);
            credentials.setToken(this.value);
            // The same name, detail and value triple is attached here as in GetTokenEvent.
            config.setExtra(credentials);

            AuthLogMessage proto = new AuthLogMessage();
            proto.setKind(2);
            proto.setGrantScreen(config);
            logEvent("GrantCredentialScreen", proto);
        }
    }
}
