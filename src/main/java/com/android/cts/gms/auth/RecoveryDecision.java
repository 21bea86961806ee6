package com.android.cts.gms.auth;

import android.app.PendingIntent;

/**
 * The recovery API's answer on whether to ask the user for an account's recovery info: the
 * server's three flags and, where recovery is allowed, the screens that ask for it.
 */
public class RecoveryDecision {
    /**
     * Plain fields with no checks. Readers see false and null until they are set.
     */
    public boolean showPrompt;
    public boolean infoNeeded;
    public boolean recoveryAllowed;
    public PendingIntent recoveryIntent;
    public PendingIntent alternateRecoveryIntent;
}
