package com.android.cts.gms.common.api;

import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One call of an API: the client runs it on the ApiClient built under its key, and the binder
 * callbacks hand its result back through onResult/setResult, which makes it the PendingResult the
 * caller awaits or gets a callback from.
 *
 * The calls of the parts name their two steps differently: the remote step execute, doExecute,
 * run or perform, and the failed result createFailedResult, createResult, toResult or
 * toFailureResult. Each name leads to the next, so whichever one a call writes is the one that
 * runs.
 */
public abstract class ApiMethodImpl implements PendingResult, ResultCallback2 {
    private final Object lock = new Object();
    private final CountDownLatch latch = new CountDownLatch(1);
    private final ApiOptions clientKey;
    private final Handler handler;
    private final List<StatusListener> statusListeners = new ArrayList<StatusListener>();
    private ApiResult result;
    private ResultCallback callback;
    private boolean consumed;
    private boolean canceled;

    protected ApiMethodImpl(ApiOptions clientKey, GoogleApiClient client) {
        this.clientKey = clientKey;
        Looper looper = client != null ? client.getLooper() : null;
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public final ApiOptions getClientKey() {
        return clientKey;
    }

    // The remote step.

    protected void execute(ApiClient client) throws RemoteException {
        doExecute(client);
    }

    protected void doExecute(ApiClient client) throws RemoteException {
        run(client);
    }

    protected void run(ApiClient client) throws RemoteException {
        perform(client);
    }

    protected void perform(ApiClient client) throws RemoteException {
        throw new UnsupportedOperationException(getClass().getName() + " has no remote step");
    }

    // The result for a failure.

    protected ApiResult createFailedResult(Status status) {
        return createResult(status);
    }

    protected ApiResult createResult(Status status) {
        return toResult(status);
    }

    protected ApiResult toResult(Status status) {
        return toFailureResult(status);
    }

    protected ApiResult toFailureResult(Status status) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no failed result");
    }

    /** Runs the remote step on the connected client; a binder failure becomes a failed result. */
    final void runOn(ApiClient client) {
        try {
            execute(client);
        } catch (DeadObjectException e) {
            fail(new Status(8, e.getLocalizedMessage()));
            client.disconnect();
        } catch (RemoteException e) {
            fail(new Status(8, e.getLocalizedMessage()));
        }
    }

    /** Ends the call with the failed result for the status. */
    public final void fail(Status status) {
        setResult(createFailedResult(status));
    }

    /** Takes the result; a result arriving after the first, or after cancel, is dropped. */
    @Override
    public void onResult(Object value) {
        ResultCallback target;
        List<StatusListener> listeners;
        synchronized (lock) {
            if (result != null || canceled) {
                return;
            }
            result = (ApiResult) value;
            target = callback;
            listeners = new ArrayList<StatusListener>(statusListeners);
        }
        latch.countDown();
        for (StatusListener listener : listeners) {
            listener.onComplete(result.getStatus());
        }
        if (target != null) {
            deliver(target);
        }
    }

    @Override
    public void setResult(Object value) {
        onResult(value);
    }

    private void deliver(final ResultCallback target) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ApiResult ready;
                synchronized (lock) {
                    if (canceled || consumed) {
                        return;
                    }
                    consumed = true;
                    ready = result;
                }
                target.onResult(ready);
            }
        });
    }

    @Override
    public final ApiResult await() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            fail(Status.RESULT_INTERRUPTED);
        }
        return take();
    }

    @Override
    public final ApiResult await(long time, TimeUnit unit) {
        try {
            if (!latch.await(time, unit)) {
                fail(Status.RESULT_TIMEOUT);
            }
        } catch (InterruptedException e) {
            fail(Status.RESULT_INTERRUPTED);
        }
        return take();
    }

    private ApiResult take() {
        synchronized (lock) {
            if (consumed) {
                throw new IllegalStateException("Result has already been consumed");
            }
            consumed = true;
            return result;
        }
    }

    @Override
    public final void setResultCallback(ResultCallback target) {
        boolean ready;
        synchronized (lock) {
            if (consumed) {
                throw new IllegalStateException("Result has already been consumed");
            }
            if (canceled) {
                return;
            }
            callback = target;
            ready = result != null;
        }
        if (ready) {
            deliver(target);
        }
    }

    /** Sets the callback; without a result within the time, the call fails with a timeout. */
    @Override
    public final void setResultCallback(ResultCallback target, long time, TimeUnit unit) {
        setResultCallback(target);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fail(Status.RESULT_TIMEOUT);
            }
        }, unit.toMillis(time));
    }

    /** Cancels the call: its callback is not called and a later result is dropped. */
    @Override
    public final void cancel() {
        ApiResult canceledResult = null;
        List<StatusListener> listeners = null;
        synchronized (lock) {
            if (canceled || consumed) {
                return;
            }
            canceled = true;
            callback = null;
            if (result == null) {
                result = createFailedResult(Status.RESULT_CANCELED);
                canceledResult = result;
                listeners = new ArrayList<StatusListener>(statusListeners);
            }
        }
        latch.countDown();
        if (listeners != null) {
            for (StatusListener listener : listeners) {
                listener.onComplete(canceledResult.getStatus());
            }
        }
    }

    @Override
    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public final void addStatusListener(StatusListener listener) {
        ApiResult ready;
        synchronized (lock) {
            ready = result;
            if (ready == null) {
                statusListeners.add(listener);
                return;
            }
        }
        listener.onComplete(ready.getStatus());
    }
}
