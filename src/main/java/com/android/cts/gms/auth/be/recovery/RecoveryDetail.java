/*
 * Lists which recovery contact details the server's response refers to.
 */
package com.android.cts.gms.auth.be.recovery;

public enum RecoveryDetail {
    EMAIL_ONLY,
    PHONE_ONLY,
    BOTH
}
