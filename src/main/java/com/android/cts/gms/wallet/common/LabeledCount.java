package com.android.cts.gms.wallet.common;

import android.text.TextUtils;

import com.google.checkout.inapp.proto.j;

/**
 * Pairs a label with a count.
 */
public final class LabeledCount {
    final int count;
    final String text;

    LabeledCount(String str, int i) {
        this.text = str;
        this.count = i;
    }

    /**
     * Usable only with non-empty m, d equal to 0 and non-zero c.
     */
    static boolean isUsable(j itemSpec) {
        return (itemSpec == null || TextUtils.isEmpty(itemSpec.m) || itemSpec.d != 0 || itemSpec.c == 0) ? false : true;
    }
}
