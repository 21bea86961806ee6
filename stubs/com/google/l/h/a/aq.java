// Stand-in for the core utility library's settable future (outside code, package com.google.l.h.a).
package com.google.l.h.a;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future that its owner completes once, with a value or a failure. */
public final class aq implements af {
    private final CompletableFuture<Object> future = new CompletableFuture<>();

    public aq() {
    }

    public static aq a() {
        return new aq();
    }

    /** Sets the value; false when the future was already done. */
    public final boolean a(Object value) {
        return future.complete(value);
    }

    /** Sets the failure; false when the future was already done. */
    public final boolean a(Throwable cause) {
        return future.completeExceptionally(cause);
    }

    @Override
    public final void a(Runnable listener, Executor executor) {
        // An executor that throws is silently lost here; the library logs it.
        future.whenComplete((value, cause) -> executor.execute(listener));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
