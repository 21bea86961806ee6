package com.android.cts.gms.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A ServiceConnection whose binder is fetched once, blocking until the service connects.
 */
public class BlockingServiceConnection implements ServiceConnection {
    private boolean used = false;
    /**
     * Unbounded queue: a binder that arrives before getBinder is kept, and take waits while none
     * has arrived.
     */
    private final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<IBinder>();

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.add(service);
    }

    /**
     * A disconnect is ignored; a binder already queued stays there.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Blocks until the service connects; may be called once, and never on the main thread. */
    public IBinder getBinder() throws InterruptedException {
        Preconditions.checkNotMainThread("BlockingServiceConnection.getBinder() called on main thread");
        if (used) {
            throw new IllegalStateException("Cannot call get on this connection more than once");
        }
        // Set before blocking, so a second call fails even while the first is still waiting.
        used = true;
        return binders.take();
    }

    /**
     * Same once-only, off-main-thread rule as getBinder.
     */
    public IBinder getService() throws InterruptedException {
        return getBinder();
    }
}
