/*
 * Versions parsed from a JWT type; INVALID stands for unrecognized text.
 */
package com.android.cts.gms.wallet.common;

public enum ApiVersion {
    V1,
    INVALID
}
