/*
 * Manages one bound service connection to a fixed component through an int state: 0 is not bound,
 * 1 is bind requested and 2 is connected. It turns system callbacks and explicit unbinds into the
 * subclass hooks onBound, onBindFailed and onDisconnected. bind and unbind must come from one
 * thread, which is recorded on first use and forgotten on disconnect. bind is ignored unless the
 * state is 0, and unbind in state 0 only logs.
 */
package com.android.cts.gms.photos.autobackup.service.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.android.cts.gms.common.stats.ConnectionTracker;

abstract class ManagedServiceConnection implements ServiceConnection {
    private final ComponentName componentName;
    private int state;
    /**
     * Thread of the first bind or unbind since the last disconnect; null until then.
     */
    private Thread boundThread;

    public ManagedServiceConnection(ComponentName componentName) {
        state = 0;
        if (componentName == null) {
            throw new NullPointerException("component must not be null");
        }
        this.componentName = componentName;
        setState(0);
    }

    @Override
    public final void onServiceConnected(ComponentName component, IBinder binder) {
        if (Log.isLoggable(this.getLogTag(), Log.DEBUG)) {
            Log.d(this.getLogTag(), "Connected to service");
        }

        // A callback for any other component throws instead of being ignored, so the state and
        // onBound only follow the configured component.
        if (!componentName.equals(component)) {
            throw new IllegalStateException("Component and name must be equal:" + componentName
                    + "vs" + component);
        } else {
            // The state is set to 2 before onBound runs, so isConnected already returns true
            // inside the hook.
            setState(2);
            onBound(binder);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName component) {
        handleDisconnect(component);
    }

    private void handleDisconnect(ComponentName component) {
        if (Log.isLoggable(getLogTag(), Log.DEBUG)) {
            Log.d(getLogTag(), "Disconnected from service");
        }

        if (!componentName.equals(component)) {
            throw new IllegalStateException("Component and name must be equal:" + componentName +
                    "vs" + component);
        } else {
            // Clearing the recorded thread lets a different thread bind again after a disconnect.
            boundThread = null;
            setState(0);
            onDisconnected();
        }
    }


    public final ManagedServiceConnection bind(Context context) {
        checkThread();
        if (state == 0) {
            // Moving to state 1 before the request means a second bind made before
            // onServiceConnected arrives is skipped instead of binding twice.
            setState(1);
            Intent bindIntent = (new Intent()).setComponent(componentName);
            if (!ConnectionTracker.getInstance().bindService(context, bindIntent, this, Context.BIND_AUTO_CREATE)) {
                // On a refused bind the state returns to 0 so a later bind can retry, and
                // onBindFailed runs at once on the calling thread.
                setState(0);
                if (Log.isLoggable(getLogTag(), Log.ERROR)) {
                    Log.e(getLogTag(), "Binding to service failed, connection state is " + state);
                }

                onBindFailed();
            } else if (Log.isLoggable(getLogTag(), Log.DEBUG)) {
                Log.d(getLogTag(), "Binding to service, connection state is " + state);
            }
        } else if (Log.isLoggable(getLogTag(), Log.DEBUG)) {
            Log.d(getLogTag(), "We are currently " + state + " and don't need to reconnect.");
        }


        return this;
    }

    public final ManagedServiceConnection unbind(Context context) {
        checkThread();
        if (state == 0) {
            if (Log.isLoggable(getLogTag(), Log.WARN)) {
                Log.w(getLogTag(), "We are already unbound.");
            }

            return this;
        } else {
            if (Log.isLoggable(this.getLogTag(), Log.DEBUG)) {
                Log.d(this.getLogTag(), "Unbinding from service.");
            }

            // If unbinding throws IllegalArgumentException, the exception is logged and the local
            // teardown below still runs.
            try {
                ConnectionTracker.getInstance().unbindService(context, this);
            } catch (IllegalArgumentException e) {
                if (Log.isLoggable(this.getLogTag(), Log.WARN)) {
                    Log.w(this.getLogTag(), "Was already unbound.", e);
                }
            }
            // Android does not call onServiceDisconnected for an explicit unbind, so the
            // disconnect path runs here to reset the state and the thread and to notify the
            // subclass.
            handleDisconnect(componentName);

            return this;
        }
    }

    public final boolean isConnected() {
        return state == 2;
    }

    private void setState(int state) {
        if (Log.isLoggable(this.getLogTag(), Log.VERBOSE)) {
            Log.v(this.getLogTag(), "State changed from " + this.state + " to " + state);
        }

        this.state = state;
    }

    /**
     * Records the calling thread on first use and throws IllegalStateException for any other
     * thread until handleDisconnect clears it. For example, binding on the main thread and then
     * unbinding from a worker thread fails.
     */
    private synchronized void checkThread() {
        Thread currentThread = Thread.currentThread();
        if (boundThread == null) {
            boundThread = currentThread;
            return;
        }

        if (currentThread != boundThread) {
            throw new IllegalStateException(getLogTag() +
                    " register/unregister not invoked from consistent thread. First thread: " +
                    boundThread.getName() + ", current thread: " + currentThread.getName());
        }
    }

    protected abstract void onBindFailed();

    protected abstract void onBound(IBinder binder);

    protected abstract void onDisconnected();

    protected abstract String getLogTag();
}
