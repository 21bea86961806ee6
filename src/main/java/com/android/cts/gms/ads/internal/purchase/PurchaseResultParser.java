package com.android.cts.gms.ads.internal.purchase;

import android.content.Intent;

/**
 * Reads the response code of a purchase result intent: 0 means the purchase went through; a
 * missing or unreadable code counts as failed (5).
 */
public final class PurchaseResultParser {
    public static int getResponseCode(Intent intent) {
        if (intent == null) {
            return 5;
        }
        // The code may arrive as Integer or Long; a Long is narrowed to int, so a value beyond int
        // range wraps. Any other type counts as failed.
        Object code = intent.getExtras() != null ? intent.getExtras().get("RESPONSE_CODE") : null;
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return (int) ((Long) code).longValue();
        }
        return 5;
    }
}
