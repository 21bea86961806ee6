package com.android.cts.gms.common.internal;

/**
 * A result waiting to be handed to a client's listener on the client's thread (GmsClient.postCallback).
 * A task whose listener is gone, or that fails while delivering, cleans up what it holds.
 */
public abstract class CallbackTask {
    private final GmsClient client;
    private Object listener;

    public CallbackTask(GmsClient client, Object listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Hands the result to the listener. */
    protected abstract void deliver(Object listener);

    /** Releases what the task holds when its result is not delivered. */
    protected abstract void cleanUp();

    /** Delivers once, then leaves the client's list of pending tasks. */
    public final void deliverCallback() {
        Object target;
        // The listener is read under the lock because unregister may clear it from another thread.
        // Delivery runs outside the lock.
        synchronized (this) {
            target = listener;
        }
        if (target == null) {
            cleanUp();
        } else {
            try {
                deliver(target);
            } catch (RuntimeException e) {
                // A delivery that fails still releases what the task holds before the exception
                // propagates.
                cleanUp();
                throw e;
            }
        }
        // After this the listener is null, so a second deliverCallback only cleans up.
        unregister();
    }

    /** Forgets the listener, so that a later delivery only cleans up. */
    public void unregister() {
        synchronized (this) {
            listener = null;
        }
        // Called outside this task's lock. The client takes its own lock on the list.
        client.removeCallback(this);
    }
}
