// Stand-in for the core utility library's listenable future task (outside code, package com.google.l.h.a).
package com.google.l.h.a;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** A task whose result is a future; listeners run once it is done. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ag extends FutureTask implements af {
    private final ExecutionListeners listeners = new ExecutionListeners();

    private ag(Callable<?> callable) {
        super(callable);
    }

    public static ag a(Callable<?> callable) {
        return new ag(callable);
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        listeners.add(listener, executor, isDone());
    }

    @Override
    protected void done() {
        listeners.runAll();
    }

    /** Listeners added before the task is done wait for it; later ones run at once. */
    private static final class ExecutionListeners {
        private final java.util.List<Runnable> pending = new java.util.ArrayList<>();
        private boolean ran;

        synchronized void add(Runnable listener, Executor executor, boolean done) {
            Runnable task = () -> executor.execute(listener);
            if (ran || done) {
                task.run();
            } else {
                pending.add(task);
            }
        }

        void runAll() {
            java.util.List<Runnable> now;
            synchronized (this) {
                ran = true;
                now = new java.util.ArrayList<>(pending);
                pending.clear();
            }
            // An executor that throws stops the rest here; the library logs it and goes on.
            for (Runnable task : now) {
                task.run();
            }
        }
    }
}
