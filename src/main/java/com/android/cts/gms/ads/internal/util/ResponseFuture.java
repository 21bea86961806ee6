package com.android.cts.gms.ads.internal.util;

import java.util.concurrent.CompletableFuture;

/**
 * A future that its producer completes with set.
 */
public final class ResponseFuture extends CompletableFuture {
    public final void set(Object value) {
        // Only the first set takes effect; later values are ignored.
        complete(value);
    }
}
