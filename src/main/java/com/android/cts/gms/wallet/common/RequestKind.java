/*
 * Request kinds from a JWT type; JwtParser's switch on them picks the parsing path, and
 * unrecognized text maps to UNKNOWN.
 */
package com.android.cts.gms.wallet.common;

public enum RequestKind {
    CART,
    CARTID,
    ITEM,
    REFUNDABLE,
    SUBSCRIPTION,
    TEMPLATE,
    UNKNOWN
}
