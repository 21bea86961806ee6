/*
 * Fetches the wallet profile for one account and environment and reports a result code to its
 * callback. run starts an AuthTokenTask, which sets authToken and queues the profile request;
 * responses arrive as messages on the looper given to the constructor and are handled in
 * handleMessage. A reply of type 6 clears the token and runs the whole sequence once more; a
 * second one is reported as code 2. Code 0 carries the parsed response, code 1 covers `n` or `ab`
 * errors and token IOExceptions, and code 2 covers other failures.
 */
package com.android.cts.gms.wallet.cache;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.wallet.shared.AuthScopes;
import com.android.volley.ab;
import com.android.volley.ac;
import com.android.volley.n;
import com.android.volley.s;
import com.google.checkout.inapp.proto.CheckoutRequest;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public final class WalletProfileHandler extends Handler implements Runnable {
    private final Context context;
    final s requestQueue;
    final Account account;
    final int environment;
    final String authScope;
    private final ResultCallback callback;
    /**
     * Goes only from 0 to 1, so at most one retry happens.
     */
    private int retryCount = 0;
    /**
     * Set by AuthTokenTask and read here when the token must be cleared.
     */
    String authToken;
    final String logPrefix;

    public WalletProfileHandler(Context context, s sVar, Account account, int i, ResultCallback resultCallback, Looper looper) {
        super(looper);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(sVar);
        Preconditions.checkNotNull(account);
        this.context = context;
        this.requestQueue = sVar;
        this.account = account;
        this.environment = i;
        // The scope comes from AuthScopes for the environment and is also the scope the token is
        // requested for.
        this.authScope = AuthScopes.forEnvironment(this.environment);
        this.callback = resultCallback;
        this.logPrefix = "[" + account.name + ":" + this.environment + "]";
    }

    @Override
    public final void run() {
        AuthTokenTask authTokenTask = new AuthTokenTask(this, this.context);
        Void[] voidArr = new Void[0];
        CryptoUtil.executeTask(authTokenTask, voidArr);
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                try {
                    // Message 1 carries the raw response bytes; a parse failure is reported as
                    // code 2.
                    CheckoutRequest parseFrom = CheckoutRequest.parseFrom((byte[]) message.obj);
                    switch (parseFrom.type) {
                        case 1:
                            Log.d("GetWalletProfileTask", this.logPrefix + "valid profile response");
                            notifyCallback(0, parseFrom);
                            return;
                        // Type 6 is logged as NOT_AUTHENTICATED; the first time, the cached token
                        // is cleared and run starts a fresh token fetch and request.
                        case 6:
                            Log.d("GetWalletProfileTask", this.logPrefix + "NOT_AUTHENTICATED, retry");
                            if (this.retryCount > 0) {
                                notifyCallback(2, null);
                            } else {
                                this.retryCount++;
                                AuthTokenProvider.clearToken(this.context, this.authToken);
                                run();
                            }
                            return;
                        default:
                            Log.e("GetWalletProfileTask", this.logPrefix + "error GetProfilePostResponse, accountStatus=" + parseFrom.type);
                            // Other account statuses still pass the parsed response along, with
                            // code 2.
                            notifyCallback(2, parseFrom);
                            return;
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    Log.e("GetWalletProfileTask", this.logPrefix + "error parsing proto response");
                    notifyCallback(2, null);
                    return;
                }
            case 2:
                ac acVar = (ac) message.obj;
                // Message 2 carries an `ac`; an `n` or `ab` maps to code 1 and any other to code
                // 2, logging `a.a` when `a` is set.
                if ((acVar instanceof n) || (acVar instanceof ab)) {
                    Log.e("GetWalletProfileTask", this.logPrefix + "network error: " + acVar);
                    notifyCallback(1, null);
                    return;
                } else if (acVar.a != null) {
                    Log.e("GetWalletProfileTask", this.logPrefix + "error status=" + acVar.a.a);
                    notifyCallback(2, null);
                    return;
                } else {
                    Log.e("GetWalletProfileTask", this.logPrefix + acVar.toString());
                    notifyCallback(2, null);
                    return;
                }
            default:
                // Unknown message types are only logged; the callback is not called.
                Log.e("GetWalletProfileTask", this.logPrefix + "unrecognized response type");
                return;
        }
    }

    final void notifyCallback(int i, CheckoutRequest checkoutRequest) {
        // With a null callback, results are dropped.
        if (this.callback != null) {
            this.callback.onTaskResult(this.account, this.environment, i, checkoutRequest);
        }
    }
}
