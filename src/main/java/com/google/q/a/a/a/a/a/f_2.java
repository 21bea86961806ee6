package com.google.q.a.a.a.a.a;

import java.util.concurrent.CompletableFuture;

/**
 * A future that the reader completes with the reply to a request, or with the error that
 * replaced it.
 */
public final class f_2 extends CompletableFuture<Object> {
    /**
     * The first completion wins; later calls, normal or failed, change nothing.
     */
    public final void a(Object value) {
        complete(value);
    }

    public final void a(Throwable error) {
        completeExceptionally(error);
    }
}
