/*
 * Front end for wallet service calls for one account: each request method calls IOwService
 * directly when the client is connected, and otherwise parks its arguments in a per-type slot of
 * pendingRequests, which onConnected replays in slot order. Results come back through the two
 * callback adapters as messages on the main-looper handler, where ClientHandler hands them to the
 * delegate in activityRef or parks them in pendingMessages until flushPendingMessages runs. Both
 * arrays hold at most one entry per type, so a newer call of the same type replaces the older one.
 */
package com.android.cts.gms.wallet.dynamite.service.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.cache.LruObjectCache;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.MaskedWalletRequest;
import com.android.cts.gms.wallet.ipc.IOwService;
import com.android.cts.gms.wallet.ipc.IWalletCallbacks;
import com.android.cts.gms.wallet.ipc.IWalletInternalServiceCallbacks;

import java.lang.ref.WeakReference;

public final class WalletController
        implements ConnectionCallbacks, ConnectionFailedListener {
    /**
     * Static, so shared by all controllers; ClientHandler removes this controller's account name
     * from it on code 5.
     */
    public static LruObjectCache sharedCache;

    final String accountName;
    // Requests made while disconnected, indexed by type: 0 full wallet, 1 masked wallet,
    // 2 wallet by transaction ids, 3 notify ready, 4 clear state; sent once connected.
    final PendingRequest[] pendingRequests;
    /**
     * Undelivered results indexed by message code 0 to 4, filled by ClientHandler while no
     * delegate is reachable.
     */
    final Message[] pendingMessages;

    /**
     * Bound to the main looper, so every delegate callback and every pending-message replay runs
     * on the main thread.
     */
    public Handler handler = new ClientHandler(this, Looper.getMainLooper());
    public final WalletServiceClient client;
    /**
     * Weak reference to the WalletDelegateCallbacks that receive results; ClientHandler checks
     * both the reference and its referent before delivering.
     */
    public WeakReference activityRef;

    private IWalletCallbacks maskedWalletCallbacks = new WalletCallbackAdapter(this);
    private IWalletInternalServiceCallbacks statusCallbacks = new StatusCallbackAdapter(this);

    public WalletController(String accountName, Context context) {
        this.accountName = accountName;
        this.pendingRequests = new PendingRequest[5];
        this.pendingMessages = new Message[5];
        // The client is only constructed here, with this controller receiving its connection
        // callbacks; nothing here starts the connection.
        this.client = new WalletServiceClient(context, this, this);
    }

    /**
     * Each saved message is pushed to the front of the queue in index order, so later indices run
     * first: with slots 0 and 1 filled, 1 is dispatched before 0. Set activityRef first, or
     * ClientHandler stores the messages again.
     */
    public final void flushPendingMessages() {
        for (int i = 0; i < 5; ++i) {
            if (this.pendingMessages[i] != null) {
                this.handler.sendMessageAtFrontOfQueue(this.pendingMessages[i]);
                this.pendingMessages[i] = null;
            }
        }

    }

    public final void saveWallet(Bundle extras) {
        WalletServiceClient client;
        if (this.client.isConnected()) {
            client = this.client;
            try {
                ((IOwService) client.getService()).notifyReady(extras);
            } catch (RemoteException e) {
                // A RemoteException is rethrown unchecked, and the request is not kept for a
                // retry.
                throw new RuntimeException(e);
            }
        } else {
            PendingRequest request = new PendingRequest();
            request.extras = extras;
            this.pendingRequests[3] = request;
        }
    }

    public final void updateWallet(Bundle extras) {
        WalletServiceClient client;
        if (this.client.isConnected()) {
            client = this.client;
            try {
                ((IOwService) client.getService()).clearState(extras);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        } else {
            PendingRequest request = new PendingRequest();
            request.extras = extras;
            this.pendingRequests[4] = request;
        }
    }

    public final void loadMaskedWallet(MaskedWalletRequest request, Bundle extra) {
        WalletServiceClient client;
        IWalletCallbacks callback;
        if (this.client.isConnected()) {
            client = this.client;
            callback = this.maskedWalletCallbacks;
            try {
                ((IOwService) client.getService()).getMaskedWallet(request, extra, callback);
            } catch (RemoteException e) {
                try {
                    // A failed call is reported through the same callback as status 8 with a null
                    // wallet, so the delegate receives it through the handler like a real result.
                    callback.onMaskedWallet(8, (MaskedWallet) null, Bundle.EMPTY);
                } catch (RemoteException callbackError) {
                    throw new RuntimeException(callbackError);
                }
            }
        } else {
            PendingRequest pendingRequest = new PendingRequest();
            pendingRequest.request = request;
            pendingRequest.extras = extra;
            this.pendingRequests[1] = pendingRequest;
        }
    }

    public final void loadFullWallet(MaskedWalletRequest request, Bundle extra) {
        WalletServiceClient client;
        IWalletInternalServiceCallbacks callback;
        if (this.client.isConnected()) {
            client = this.client;
            // Results go through the status callbacks, so they reach the delegate as
            // onStatusChanged, not as a wallet.
            callback = this.statusCallbacks;
            try {
                ((IOwService) client.getService()).getMaskedWalletInternal(request, extra, callback);
            } catch (RemoteException e) {
                try {
                    // On failure the delegate sees onStatusChanged with result code 0, the arg2
                    // value; the 8 lands in arg1, which ClientHandler ignores.
                    callback.onCallbackResult(8, 0, Bundle.EMPTY);
                } catch (RemoteException callbackError) {
                    throw new RuntimeException(callbackError);
                }
            }
        } else {
            PendingRequest pendingRequest = new PendingRequest();
            pendingRequest.request = request;
            pendingRequest.extras = extra;
            this.pendingRequests[0] = pendingRequest;
        }
    }

    public final void loadFullWalletFor(MaskedWallet wallet, Bundle extras) {
        WalletServiceClient client;
        String googleTransactionId;
        String merchantTransactionId;
        IWalletCallbacks callback;
        if (this.client.isConnected()) {
            client = this.client;
            // The wallet is dereferenced only when connected; while disconnected it is stored as
            // it is, including null, and read on replay.
            googleTransactionId = wallet.googleTransactionId;
            merchantTransactionId = wallet.merchantTransactionId;
            callback = this.maskedWalletCallbacks;
            try {
                ((IOwService) client
                        .getService()).sendRequestWithIds(googleTransactionId, merchantTransactionId, extras, callback);
            } catch (RemoteException e) {
                try {
                    callback.onMaskedWallet(8, (MaskedWallet) null, Bundle.EMPTY);
                } catch (RemoteException callbackError) {
                    throw new RuntimeException(callbackError);
                }
            }
        } else {
            PendingRequest pendingRequest = new PendingRequest();
            pendingRequest.request = wallet;
            pendingRequest.extras = extras;
            this.pendingRequests[2] = pendingRequest;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Slots are replayed from 0 to 4 by calling the same public methods, which go straight to
        // the service when the client reports connected; a slot is cleared only after its call
        // returns.
        for (int i = 0; i < 5; i++) {
            PendingRequest pendingRequest = pendingRequests[i];
            if (pendingRequest != null) {
                switch (i) {
                    case 0:
                        this.loadFullWallet((MaskedWalletRequest) pendingRequest.request, pendingRequest.extras);
                        break;
                    case 1:
                        this.loadMaskedWallet((MaskedWalletRequest) pendingRequest.request, pendingRequest.extras);
                        break;
                    case 2:
                        this.loadFullWalletFor((MaskedWallet) pendingRequest.request, pendingRequest.extras);
                        break;
                    case 3:
                        this.saveWallet(pendingRequest.extras);
                        break;
                    case 4:
                        this.updateWallet(pendingRequest.extras);
                        break;
                    default:
                        throw new IllegalArgumentException("Unsupported service type: " + i);
                }

                pendingRequests[i] = null;
            }
        }
    }

    /**
     * Suspension and failure leave both pending arrays as they are.
     */
    @Override
    public final void onConnectionSuspended(int cause) { }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) { }
}
