/*
 * Copies the outcome of a sign-in attempt into an AuthAttemptInfo, wraps it in an AuthLogMessage
 * of kind 3 and logs it through the inherited logEvent. The caller fills the public fields and
 * then calls report. Nothing is logged unless clearcut logging is enabled and the sample check
 * passes.
 */
package com.android.cts.gms.auth.events;

import android.content.Context;

import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.proto.AuthAttemptInfo;
import com.android.cts.gms.auth.proto.AuthLogMessage;

import java.util.Random;

/**
 * Reports statistics about a sign-in attempt.
 */
public final class SignInEvent extends AuthEventBase {
    /**
     * @see
     *      com.android.cts.gms.auth.proto.AuthAttemptInfo#setType(int)
     */
    public int type;

    /**
     * @see com.android.cts.gms.auth.proto.AuthAttemptInfo#setErrorCode(int)
     */
    public int errorCode;

    /**
     * @see com.android.cts.gms.auth.proto.AuthAttemptInfo#setFromCache(boolean)
     */
    public boolean recovered;

    /**
     * @see
     *      com.android.cts.gms.auth.proto.AuthAttemptInfo#setStartTime(long)
     */
    public long elapsedTime;

    /**
     * @see com.android.cts.gms.auth.proto.AuthAttemptInfo#setNotify(boolean)
     */
    public boolean success;

    /**
     * @see com.android.cts.gms.auth.proto.AuthAttemptInfo#setPasswordRequired(boolean)
     */
    public boolean newAccount;

    /**
     * @see
     *      com.android.cts.gms.auth.proto.AuthAttemptInfo#setForceRefresh(boolean)
     */
    public boolean userRecovery;

    /**
     * @see com.android.cts.gms.auth.proto.AuthAttemptInfo#setElapsed(long)
     */
    public int retryCount;

    /**
     * Constructs a new event with the indicated context.
     */
    public SignInEvent(Context context) {
        super(context);
    }

    /**
     * Logs this event if logging is enabled and the event is sampled.
     */
    public final void report() {
        // A fresh Random draw in [0,1) must fall below the AuthZen sample flag, so a flag of 0.05
        // logs roughly one attempt in twenty.
        if (Flags.authEnableClearcut.get().booleanValue()
                && !(new Random().nextFloat() >= Flags.authAuthZenSamplePercentage.get().floatValue())) {
            AuthAttemptInfo info = new AuthAttemptInfo();
            info.setType(this.type);
            info.setErrorCode(this.errorCode);
            // The mapping goes by the setters, not the names: recovered feeds setFromCache,
            // elapsedTime feeds setStartTime, success feeds setNotify, newAccount feeds
            // setPasswordRequired and userRecovery feeds setForceRefresh.
            info.setFromCache(this.recovered);
            info.setStartTime(this.elapsedTime);
            info.setNotify(this.success);
            info.setPasswordRequired(this.newAccount);
            info.setForceRefresh(this.userRecovery);
            // retryCount is an int, widened to long for setElapsed.
            info.setElapsed(retryCount);

            AuthLogMessage proto = new AuthLogMessage();
            proto.setKind(3);
            proto.setAuthAttempt(info);
            // Like RequestCountEvent, this passes a null tag rather than a name.
            logEvent(null, proto);
        }
    }
}
