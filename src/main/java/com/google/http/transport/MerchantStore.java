package com.google.http.transport;

/**
 * The listeners and state of one HTTP exchange; a subclass issues the request in start() and
 * releases its resources in stop().
 */
public abstract class MerchantStore implements Transport {
    /**
     * These fields are volatile, so listeners set on one thread are seen by the thread that
     * delivers the response.
     */
    volatile ConnectionState state = ConnectionState.CONNECTING;
    volatile DataListener dataListener;
    volatile StatusListener statusListener;
    volatile ResultListener resultListener;

    @Override
    public final void setDataListener(DataListener listener) {
        dataListener = listener;
    }

    @Override
    public final void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    @Override
    public final void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    @Override
    public abstract void start();

    protected abstract void stop();

    final void onStatus(Status status) {
        StatusListener listener = statusListener;
        if (listener != null) {
            listener.onStatus(status);
        }
    }

    /** Ends the exchange, once: the data listener gets its last call and the subclass stops. */
    final void finish() {
        // The check and the set share a lock, so only the first of several calls goes on. The
        // listener runs outside the lock.
        synchronized (this) {
            if (state == ConnectionState.CLOSED) {
                return;
            }
            state = ConnectionState.CLOSED;
        }
        DataListener listener = dataListener;
        if (listener != null) {
            // An empty buffer with last set marks the end of the body.
            listener.onData(java.nio.CharBuffer.allocate(0), 0, 0, true);
        }
        stop();
    }

    @Override
    public final void cancel() {
        synchronized (this) {
            state = ConnectionState.CLOSED;
        }
        // The listeners are cleared, so a later finish finds CLOSED and calls none of them.
        dataListener = null;
        statusListener = null;
        resultListener = null;
        stop();
    }
}
