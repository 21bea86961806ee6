// Stand-in for the core utility library's future helpers (outside code, package com.google.l.h.a).
package com.google.l.h.a;

/** Futures made from what is already known. */
public final class n {
    private n() {
    }

    /** A future already done with the given value. */
    public static af a(Object value) {
        aq future = aq.a();
        future.a(value);
        return future;
    }

    /** Tells the callback the future's value, or the cause of its failure, once it is done. */
    public static void a(final af future, final m callback) {
        future.a(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.a(future.get());
                } catch (java.util.concurrent.ExecutionException e) {
                    callback.a(e.getCause());
                } catch (InterruptedException | java.util.concurrent.CancellationException e) {
                    callback.a(e);
                }
            }
        }, ay.a());
    }
}
