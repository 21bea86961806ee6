package com.android.cts.gms.auth.firstparty.dataservice;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.BlockingServiceConnection;

/**
 * Client of the first-party account data service: binds it, runs one call on it and unbinds. A
 * call answers null when the service is not there or fails.
 */
public class TokenServiceClient {
    private static final String TAG = "TokenServiceClient";
    static final String ACTION = "com.android.cts.gms.auth.DATA_SERVICE";
    static final String DESCRIPTOR = "com.android.cts.gms.auth.firstparty.dataservice.IGoogleAccountDataService";
    private final Context context;

    public TokenServiceClient(Context context) {
        // Falls back to the given context when it has no application context.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /** Binds the service (off the main thread), runs the call on it, and unbinds. */
    public Object execute(AccountServiceCall call) {
        BlockingServiceConnection connection = new BlockingServiceConnection();
        // Limited to this app's own package, so only a service in this app can match.
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        // When this returns null, nothing was bound, so there is nothing to unbind.
        if (context.getPackageManager().resolveService(intent, 0) == null
                || !context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            Log.w(TAG, "Account data service not available.");
            return null;
        }
        try {
            // Blocks until the service connects, which is why this must run off the main thread.
            IBinder binder = connection.getService();
            // queryLocalInterface answers only an interface living in this process. Any failure
            // here, a bad cast included, is logged and gives null.
            return call.call((AccountService2) binder.queryLocalInterface(DESCRIPTOR));
        } catch (InterruptedException | RemoteException | RuntimeException e) {
            Log.w(TAG, "Account data service call failed.", e);
            return null;
        } finally {
            // Runs on every path after a successful bind.
            context.unbindService(connection);
        }
    }

    public TokenResponse execute(TokenRequest request) {
        // The cast is outside execute's try, so an answer that is not a TokenResponse throws
        // instead of giving null.
        return (TokenResponse) execute(service -> service.getToken(request));
    }

    public TokenResponse execute(AccountSignInRequest request) {
        return (TokenResponse) execute(new AccountSignInOperation(this, request));
    }

    public TokenResponse execute(ConfirmCredentialsRequest request) {
        return (TokenResponse) execute(new ConfirmCredentialsOperation(this, request));
    }

    public AccountRecoveryData getAccountRecoveryData(AccountRecoveryDataRequest request) {
        return (AccountRecoveryData) execute(new AccountRecoveryDataOperation(this, request));
    }

    public CheckFactoryResetPolicyComplianceResponse checkFactoryResetPolicyCompliance(CheckFactoryResetPolicyComplianceRequest request) {
        return (CheckFactoryResetPolicyComplianceResponse) execute(new CheckFactoryResetPolicyOperation(this, request));
    }

    /** Records on the service that the device passed the factory reset policy check. */
    public void markCompliant() {
        execute(service -> service.isAccountSigned("factory_reset_policy_compliant", "true"));
    }
}
