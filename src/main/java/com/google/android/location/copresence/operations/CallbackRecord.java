package com.google.android.location.copresence.operations;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.google.android.location.copresence.CopresenceLog;

import java.util.HashMap;

/**
 * One client callback and the network status of each operation it waits on. Network status 4
 * is done on the server and 3 failed; once every operation is one of the two, the callback gets
 * status 0 (all done) or 13 (one failed), and the record is dropped.
 */
final class CallbackRecord {
    final MerchantStore store;
    final CopresenceCallbacks callback;
    private final HashMap statuses = new HashMap();

    CallbackRecord(MerchantStore store, CopresenceCallbacks callback) {
        this.store = store;
        this.callback = callback;
    }

    void addOperation(long operationId, int opCode, int status) {
        this.statuses.put(Long.valueOf(operationId), Integer.valueOf(status));
    }

    void update(long operationId, int status) {
        this.statuses.put(Long.valueOf(operationId), Integer.valueOf(status));
        boolean failed = false;
        for (Object value : this.statuses.values()) {
            int s = ((Integer) value).intValue();
            if (s == 3) {
                failed = true;
            } else if (s != 4) {
                return;
            }
        }
        this.store.remove(this);
        try {
            this.callback.onStatus(new Status(failed ? 13 : 0));
        } catch (RemoteException e) {
            if (CopresenceLog.isLoggable(Log.WARN)) {
                CopresenceLog.warn("CallbackRecord: client callback is gone");
            }
        }
    }
}
