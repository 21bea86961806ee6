package com.android.cts.gms.auth.firstparty.dataservice;

/**
 * The user's answer to an app's request for a token: not asked yet, granted or rejected. A token
 * request carries it by name.
 */
public enum GrantStatus {
    /**
     * Declaration order sets ordinal(): UNKNOWN is 0, GRANTED 1, REJECTED 2.
     */
    UNKNOWN,
    GRANTED,
    REJECTED
}
