/*
 * Carries one finished AppData result, its status and its payload, until deliver passes both to an
 * AppDataListener; cleanUp does nothing.
 */
package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.plus.data.model.AppData;

final class AppDataTask extends com.android.cts.gms.common.internal.CallbackTask {

    private final ConnectionResult result;
    private final AppData data;

    final PlusClient client;

    @Override
    protected final void cleanUp() {
    }

    @Override
    protected final void deliver(Object target) {
        // A null target is skipped, so no listener method runs; a non-null target of another type
        // makes this cast throw ClassCastException.
        AppDataListener listener = (AppDataListener)target;
        if(listener != null) {
            listener.onAppDataReceived(this.result, this.data);
        }
    }

    public AppDataTask(PlusClient client, AppDataListener listener, ConnectionResult result, AppData data) {
        super(client, listener);
        this.client = client;
        this.result = result;
        this.data = data;
    }
}
