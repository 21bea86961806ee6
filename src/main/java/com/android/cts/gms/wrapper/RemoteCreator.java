package com.android.cts.gms.wrapper;

import android.os.IBinder;

/**
 * Names the class that creates a remote object, and turns that creator's binder into its
 * interface (createFromBinder, written by each subclass).
 */
public abstract class RemoteCreator {
    private final String remoteClassName;

    /**
     * The name is kept as given; createFromBinder is left to each subclass.
     */
    protected RemoteCreator(String remoteClassName) {
        this.remoteClassName = remoteClassName;
    }

    protected abstract Object createFromBinder(IBinder binder);

    public final String getRemoteClassName() {
        return remoteClassName;
    }
}
