package com.android.cts.gms.wallet.common;

import android.content.Context;

import com.google.messaging.pair.Record;

/**
 * The record that stands for this device's wallet in a merchant's list of loyalty objects: its id
 * (field a) is this program's package name.
 */
public final class ContextRecords {
    private ContextRecords() {
    }

    public static Record create(Context context) {
        Record record = new Record();
        record.a = context.getPackageName();
        return record;
    }
}
