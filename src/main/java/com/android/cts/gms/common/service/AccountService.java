package com.android.cts.gms.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that other services bind to reach IAccountService.
 */
public class AccountService extends Service {
    /**
     * The stub lives as long as the service, so every bind gets the same binder.
     */
    private final AccountServiceStub binder = new AccountServiceStub();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
