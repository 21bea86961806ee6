package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.content.Context;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.wallet.Cart;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;

import java.util.ArrayList;

/**
 * Started once a masked wallet is handed out: asks the OW service ahead of time for the full
 * wallet of the buyer's selection (instrument id and address token of the transaction), so that
 * FullWalletRequester can wait on it.
 */
public final class MaskedWalletTask extends AsyncTask<Void, Void, FullWalletResponse> implements PendingTask {
    private final OwInternalServiceStub service;
    private final BuyFlowConfig config;
    private final GetFullWalletForBuyerSelectionServiceRequest request;
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private FullWalletResponse response;
    private boolean done;

    private MaskedWalletTask(OwInternalServiceStub service, BuyFlowConfig config,
            GetFullWalletForBuyerSelectionServiceRequest request) {
        this.service = service;
        this.config = config;
        this.request = request;
    }

    public static MaskedWalletTask create(Context context, OwInternalServiceStub service, Account account,
            com.google.ab.b.a.a.a.a.u transaction, Cart cart, String instrumentId, String addressId,
            boolean testMode, boolean sandbox, BuyFlowConfig config, boolean useWalletBalance) {
        // A null cart is passed on as a null proto cart rather than an empty one.
        com.google.ab.b.a.a.a.a.i_2 fullRequest = OwServiceUtils.toProtoWalletRequest(transaction,
                instrumentId, addressId, testMode, sandbox,
                cart != null ? OwServiceUtils.toProtoCart(cart) : null, null, useWalletBalance);
        // The calling package of the config goes into the request, beside the account.
        return new MaskedWalletTask(service, config,
                new GetFullWalletForBuyerSelectionServiceRequest(account, fullRequest, config.callingPackage));
    }

    @Override
    protected FullWalletResponse doInBackground(Void... params) {
        // Stays null when the call fails; isSuccessful then reports false, and the listeners still
        // run.
        FullWalletResponse result = null;
        try {
            result = service.getFullWalletForBuyerSelection(config, request);
        } catch (RemoteException | RuntimeException e) {
            Log.w("MaskedWalletTask", "Full wallet request failed", e);
        }
        Runnable[] toRun;
        // Setting done and copying the listeners under one lock means a concurrent addListener
        // either gets into this copy or sees done and runs its listener itself.
        synchronized (this) {
            response = result;
            done = true;
            toRun = listeners.toArray(new Runnable[0]);
        }
        // Listeners run outside the lock, on the background thread, so they may call isDone or
        // isSuccessful freely.
        for (Runnable listener : toRun) {
            listener.run();
        }
        return result;
    }

    @Override
    public void addListener(Runnable listener) {
        // Each listener runs once. If the task is already done, it runs now on the caller's
        // thread; otherwise it runs on the background thread when the task finishes.
        boolean runNow;
        synchronized (this) {
            runNow = done;
            if (!done) {
                listeners.add(listener);
            }
        }
        if (runNow) {
            listener.run();
        }
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized boolean isSuccessful() {
        // Success needs an answer whose proto is an InAppOrderRequest, the full wallet type
        // onFullWallet takes. An error answer counts as failure.
        return response != null && response.serverResponse != null
                && response.serverResponse.getProto() instanceof com.google.billing.purchase.InAppOrderRequest;
    }
}
