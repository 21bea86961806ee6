package com.android.cts.gms.auth.accounts;

import android.content.Context;

/**
 * Stand-in for the device attestation that a sign-in request carries (an anti-abuse check of the
 * sign-in service, absent here): there is none, so requests go without it.
 */
final class Metadata {
    private Metadata() {
    }

    static String create(Context context, String operation, String accountName) {
        return null;
    }
}
