/*
 * Immutable holder pairing a caller's client info with an array of signatures and a millisecond
 * timestamp, all set once by the constructor, which takes the timestamp first.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import android.content.pm.Signature;

import com.google.ab.b.a.a.a.a.b_2;

final class SignedCallerInfo {
    public final b_2 clientInfo;
    public final Signature[] signatures;
    public final long timestampMillis;

    public SignedCallerInfo(long timestamp, b_2 clientInfo, Signature[] signatures) {
        this.timestampMillis = timestamp;
        this.clientInfo = clientInfo;
        this.signatures = signatures;
    }
}
