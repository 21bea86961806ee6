/*
 * Lists the action the server tells the client to take on recovery info.
 */
package com.android.cts.gms.auth.be.recovery;

public enum RecoveryAction {
    REQUEST_RECOVERY_INFO,
    VERIFY_RECOVERY_INFO,
    NONE
}
