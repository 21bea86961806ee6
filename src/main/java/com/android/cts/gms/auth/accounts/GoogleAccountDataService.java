package com.android.cts.gms.auth.accounts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.android.cts.gms.auth.caller.CallerChecker;

/**
 * The account data service (action com.android.cts.gms.auth.DATA_SERVICE): hands its callers the
 * account data binder, AccountServiceImpl, over this program's accounts.
 */
public class GoogleAccountDataService extends Service {
    /** Logs what a call of the binder failed with before it goes back as a RemoteException. */
    static final ErrorLogger errorLogger = new ErrorLogger();

    private AccountServiceImpl binder;

    @Override
    public void onCreate() {
        super.onCreate();
        // One reauth service is shared by the operations and the binder, so both use the same
        // instance.
        ReauthService reauthService = new ReauthService();
        binder = new AccountServiceImpl(new CallerChecker(this),
                new AccountOperations(new AccountDataStore(this), reauthService), reauthService);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind, whatever the intent, gets the one binder made in onCreate.
        return binder;
    }

    static final class ErrorLogger {
        void log(Throwable throwable) {
            Log.e("GoogleAccountDataService", "account data call failed", throwable);
        }
    }
}
