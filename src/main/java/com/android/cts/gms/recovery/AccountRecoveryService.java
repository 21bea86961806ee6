package com.android.cts.gms.recovery;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hosts the account recovery API ({@link AccountRecoveryApiImpl}) for the clients that bind it.
 */
public class AccountRecoveryService extends Service {
    static final String ACTION = "com.android.cts.gms.recovery.BIND";

    @Override
    public IBinder onBind(Intent intent) {
        // Any other action gets null, so that bind receives no binder. Each accepted bind builds a
        // new API object.
        return ACTION.equals(intent.getAction()) ? new AccountRecoveryApiImpl(this) : null;
    }
}
