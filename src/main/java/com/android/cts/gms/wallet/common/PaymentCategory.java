/*
 * Payment categories from a JWT type; unrecognized text maps to UNKNOWN.
 */
package com.android.cts.gms.wallet.common;

public enum PaymentCategory {
    INAPP,
    DONATIONS,
    UNKNOWN
}
