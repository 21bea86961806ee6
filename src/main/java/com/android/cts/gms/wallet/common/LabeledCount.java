/*
 * Pairs a text label with a count, and checks whether an ItemSpec is usable: non-null, with a
 * non-empty code, priority 0 and a non-zero kind.
 */
package com.android.cts.gms.wallet.common;

import android.text.TextUtils;

import com.google.checkout.inapp.proto.ItemSpec;

public final class LabeledCount {
    final int count;
    final String text;

    LabeledCount(String str, int i) {
        this.text = str;
        this.count = i;
    }

    static boolean isUsable(ItemSpec itemSpec) {
        return (itemSpec == null || TextUtils.isEmpty(itemSpec.code) || itemSpec.priority != 0 || itemSpec.kind == 0) ? false : true;
    }
}
