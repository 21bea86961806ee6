/*
 * Holds a status and BundleData pair, exposed as public final fields, and hands both to a
 * BundleDataListener when deliver runs; cleanUp does nothing.
 */
package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.CallbackTask;
import com.android.cts.gms.plus.data.model.BundleData;

final class BundleDataTask extends CallbackTask {

    public final ConnectionResult result;

    public final BundleData data;

    final PlusClient client;

    @Override
    protected final void cleanUp() {
    }


    @Override
    protected final void deliver(Object target) {
        // A null target means no listener call; a non-null target must be a BundleDataListener, or
        // this cast throws ClassCastException.
        BundleDataListener listener = (BundleDataListener)target;
        if(listener != null) {
            listener.onBundleDataReceived(result, data);
        }

    }

    public BundleDataTask(PlusClient client, BundleDataListener listener, ConnectionResult result, BundleData data) {
        super(client, listener);
        this.client = client;
        this.result = result;
        this.data = data;
    }
}
