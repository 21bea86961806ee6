/*
 * Holds a ShareData result and its status as public final fields, and hands them to a
 * ShareDataListener in deliver; cleanUp does nothing.
 */
package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.data.model.ShareData;

final class ShareDataTask extends com.android.cts.gms.common.internal.CallbackTask {

    public final ConnectionResult result;

    public final ShareData data;

    final PlusClient client;

    @Override
    protected final void cleanUp() {
    }

    @Override
    protected final void deliver(Object target) {
        // A null target is skipped; any other type fails the cast with ClassCastException.
        ShareDataListener listener = (ShareDataListener)target;
        if(listener != null) {
            listener.onShareDataReceived(this.result, this.data);
        }

    }

    public ShareDataTask(PlusClient client, ShareDataListener listener, ConnectionResult result, ShareData data) {
        super(client, listener);
        this.client = client;
        this.result = result;
        this.data = data;
    }
}
