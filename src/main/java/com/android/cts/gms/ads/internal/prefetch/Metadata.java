/*
 * Name and value string pair, both set once in the constructor.
 */
package com.android.cts.gms.ads.internal.prefetch;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;

@AdSdkKeep
final class Metadata {
    final String name;
    final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
