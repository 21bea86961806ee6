/*
 * Value holder grouping a Status2, a boolean flag, a Detail and a text string, all assigned once
 * in the constructor.
 */
package com.android.cts.gms.ads.internal.prefetch;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;

@AdSdkKeep
final class FetchRequest {
    final Status2 status;
    final boolean flag;
    final Detail detail;
    final String text;

    public FetchRequest(Status2 status, boolean flag, Detail detail, String text) {
        this.status = status;
        this.flag = flag;
        this.detail = detail;
        this.text = text;
    }
}
