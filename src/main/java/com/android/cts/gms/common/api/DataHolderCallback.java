package com.android.cts.gms.common.api;

import com.android.cts.gms.common.data.DataHolder;

/**
 * A listener event that carries a DataHolder: onResult hands the holder to the listener; when the
 * listener is gone, the holder is closed.
 */
public abstract class DataHolderCallback implements ListenerNotifier {
    private final DataHolder dataHolder;

    protected DataHolderCallback(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    protected abstract void onResult(Object listener, DataHolder dataHolder);

    @Override
    public final void deliver(Object listener) {
        onResult(listener, dataHolder);
    }

    @Override
    public final void onDeliveryFailed() {
        // The listener was cleared, so nothing else will take the holder, and it is closed here.
        if (dataHolder != null) {
            dataHolder.close();
        }
    }
}
