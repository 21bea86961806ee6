package com.android.cts.gms.wallet.common;

import android.content.Context;

import com.android.cts.gms.StringResources;
import com.google.messaging.pair.Record;

/**
 * The "no loyalty card" option in a merchant's list of loyalty objects: its id (field a) is the
 * marker "dont_send_loyalty_wob_id" that the masked wallet request sends when it is chosen and
 * that the loyalty cache and the options selector test for; its account name (field b) is the
 * label the selector shows for it.
 */
public final class ContextRecords {
    private ContextRecords() {
    }

    public static Record create(Context context) {
        Record record = new Record();
        // Other code compares ids against this exact string, so it must not change on its own.
        record.a = "dont_send_loyalty_wob_id";
        // The label is read from the given context's resources on each call.
        record.b = context.getString(StringResources.no_loyalty_card);
        return record;
    }
}
