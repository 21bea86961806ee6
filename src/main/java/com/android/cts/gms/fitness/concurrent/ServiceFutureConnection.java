/*
 * Acts as a ServiceConnection that completes its own SettableFuture with the IBinder delivered on
 * connect. The methods a, b and d all return that same future. On disconnect the code clears the
 * caller-supplied AtomicReference rather than touching the future, so the future keeps its first
 * value.
 */
package com.android.cts.gms.fitness.concurrent;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.l.h.a.k;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceFutureConnection extends k implements ServiceConnection {
    private final AtomicReference resultRef;

    private final SettableFuture future;

    public ServiceFutureConnection(AtomicReference reference) {
        this.resultRef = reference;
        this.future = SettableFuture.create();
    }

    @Override
    protected final ListenableFuture a() {
        return this.future;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // SettableFuture keeps only the first value set, so a later reconnection leaves the future
        // holding the first binder.
        this.future.set(iBinder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Locks the shared reference so that code synchronizing on the same object sees the clear
        // together with its own checks.
        synchronized (this.resultRef) {
            this.resultRef.set(null);
        }
    }

    @Override
    protected final Future b() {
        return this.future;
    }

    @Override
    protected final Object d() {
        return this.future;
    }
}
