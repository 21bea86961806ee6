/*
 * Value holder grouping a label, an integer code, a raw List of items and a note; all four are set
 * once in the constructor, and the list reference is stored as given.
 */
package com.android.cts.gms.ads.internal.prefetch;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;

import java.util.List;

@AdSdkKeep
final class Detail {
    final String label;
    final int code;
    final List items;
    final String note;

    public Detail(String label, int code, List items, String note) {
        this.label = label;
        this.code = code;
        this.items = items;
        this.note = note;
    }
}
