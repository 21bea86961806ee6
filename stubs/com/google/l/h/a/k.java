// Stand-in for the core utility library's forwarding listenable future (outside code, package com.google.l.h.a).
package com.google.l.h.a;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future that hands every call to the future its subclass names (a(), b(), d()). */
public abstract class k implements ListenableFuture {
    protected abstract ListenableFuture a();

    protected abstract Future b();

    protected abstract Object d();

    @Override
    public void addListener(Runnable listener, Executor executor) {
        a().addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return b().cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return b().isCancelled();
    }

    @Override
    public boolean isDone() {
        return b().isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return b().get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return b().get(timeout, unit);
    }

    @Override
    public String toString() {
        return d().toString();
    }
}
