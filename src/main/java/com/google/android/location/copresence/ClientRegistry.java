package com.google.android.location.copresence;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.os.WorkSource;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Copresence's event loop: one thread on which every posted task runs in order, each under a hold
 * of the loop's wake lock that EventLoopHandler releases when the task ends.
 */
public final class ClientRegistry {
    /** A task that runs longer than this is logged as slow. */
    static final long slowEventMillis = 1000L;
    private static ClientRegistry instance;

    public final Context context;
    public final EventLoopHandler handler;
    /** Runs tasks on the loop after a delay. */
    public final Timer timer = new Timer();
    /** Set by EventLoopInitializer on the loop, before initLatch opens. */
    public ClientRegistry eventLoop;
    public CopresenceController controller;
    /** Opens once EventLoopInitializer has set eventLoop and controller. */
    public final CountDownLatch initLatch = new CountDownLatch(1);
    private boolean initializerPosted;

    public static synchronized ClientRegistry getInstance(Context context) {
        if (instance == null) {
            HandlerThread thread = new HandlerThread("CopresenceEventLoop");
            thread.start();
            // The application context is kept, and the loop's thread runs for as long as the
            // process does.
            instance = new ClientRegistry(context.getApplicationContext(), thread.getLooper());
        }
        return instance;
    }

    private ClientRegistry(Context context, Looper looper) {
        this.context = context;
        this.handler = new EventLoopHandler(this, looper, (PowerManager) context.getSystemService(Context.POWER_SERVICE));
    }

    /** Runs the task on the loop; the work source, when given, is charged for the wake lock. */
    public final void post(Runnable task, WorkSource workSource) {
        // Locking the wake lock keeps this task's setWorkSource and acquire together, so another
        // post cannot interleave its own work source.
        synchronized (handler.wakeLock) {
            if (workSource != null) {
                handler.wakeLock.setWorkSource(workSource);
            }
            // The wake lock is acquired before the message is sent, so the device cannot sleep
            // between the post and the run; EventLoopHandler releases it once the task ends.
            handler.wakeLock.acquire();
        }
        handler.sendMessage(handler.obtainMessage(0, task));
    }

    /** The loop's thread is started with the instance (getInstance); nothing more to start. */
    public final void start() {
    }

    /** Posts EventLoopInitializer once: it builds the controller's singletons on the loop. */
    public final synchronized void initialize() {
        // Together with the synchronized method, this flag posts the initializer at most once per
        // instance.
        if (!initializerPosted) {
            initializerPosted = true;
            post(new EventLoopInitializer(this), null);
        }
    }

    /** Throws unless called on the loop's thread. */
    public final void checkThread() {
        // Only the loop's own thread has the handler's looper as its Looper.myLooper().
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Not on the copresence event loop");
        }
    }

    public final void verifyThread() {
        checkThread();
    }

    /** Delayed tasks on the loop's thread; a task scheduled again replaces its pending run. */
    public final class Timer {
        /** The tasks waiting to run, each to the run that the loop holds for it. */
        public final Map<Runnable, Runnable> pending = new HashMap<Runnable, Runnable>();
        /** The pending map belongs to the loop's thread. */
        public final Lock lock = new Lock();

        public final void schedule(final Runnable task, long delayMillis) {
            // Cancelling first leaves each task at most one pending run.
            cancel(task);
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    // The entry is removed before the task runs, so the task may schedule itself
                    // again from run.
                    synchronized (pending) {
                        pending.remove(task);
                    }
                    task.run();
                }
            };
            synchronized (pending) {
                pending.put(task, run);
            }
            handler.postDelayed(run, delayMillis);
        }

        public final void cancel(Runnable task) {
            Runnable run;
            synchronized (pending) {
                run = pending.remove(task);
            }
            if (run != null) {
                handler.removeCallbacks(run);
            }
            // This also removes the task if it was posted to the handler directly.
            handler.removeCallbacks(task);
        }
    }

    /** Held by whoever runs on the loop's thread. */
    public final class Lock {
        public final void assertLocked() {
            checkThread();
        }
    }
}
