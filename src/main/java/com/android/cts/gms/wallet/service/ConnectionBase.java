package com.android.cts.gms.wallet.service;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.Service$CreateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$CreateInstrumentPostResponse;
import com.google.checkout.inapp.proto.Service$CreateProfilePostResponse;
import com.google.checkout.inapp.proto.Service$UpdateAddressPostResponse;
import com.google.checkout.inapp.proto.Service$UpdateInstrumentPostResponse;
import com.google.checkout.inapp.proto.ItemList;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The payment connection's dispatcher: a subclass runs each request (dispatchRequest) off the main
 * thread, and this keeps the answers in order and hands each to the registered callbacks on the
 * main thread. A callback's save point is the number of answers it has had, so one that detaches
 * (a paused screen) and registers again with its save point gets the answers it missed.
 */
public abstract class ConnectionBase implements PaymentConnection {
    protected final BuyFlowConfig config;
    protected final Account account;
    protected final Context context;
    /** The answers so far, in the order they came. */
    protected final ArrayList<Pair<ServerResponse, Long>> pendingRequests = new ArrayList<>();
    private final ArrayList<WalletServiceCallback> callbacks = new ArrayList<>();
    private final ArrayList<Integer> savePoints = new ArrayList<>();
    /** The save points of callbacks that unregistered, kept until they register again. */
    private final WeakHashMap<WalletServiceCallback, Integer> detached = new WeakHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService worker;

    protected ConnectionBase(BuyFlowConfig config, Account account, Context context) {
        this.config = config;
        this.account = account;
        this.context = context;
    }

    /** Runs one request and returns its response (null when it could not be had) and time. */
    protected abstract Pair dispatchRequest(int what, Object params);

    /** True when a request's message or value is missing; such a request is not sent. */
    protected static boolean isInvalid(Object... values) {
        for (Object value : values) {
            if (value == null) {
                Log.e("ConnectionBase", "Request dropped: missing value");
                return true;
            }
        }
        return false;
    }

    /** Runs the request on this connection's worker thread (requests run one at a time, in order). */
    protected final void sendRequest(final int what, final Object params) {
        synchronized (this) {
            if (worker == null) {
                worker = Executors.newSingleThreadExecutor();
            }
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                handleRequest(what, params);
            }
        });
    }

    /** Stops the worker thread once the requests sent so far have run. */
    protected final synchronized void stopWorker() {
        if (worker != null) {
            worker.shutdown();
            worker = null;
        }
    }

    /** Runs the request; false when it got no response, so that the caller may try again. */
    final boolean handleRequest(int what, Object params) {
        final Pair result = dispatchRequest(what, params);
        if (result == null || result.first == null) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                deliver((Pair<ServerResponse, Long>) result);
            }
        });
        return true;
    }

    private void deliver(Pair<ServerResponse, Long> result) {
        pendingRequests.add(result);
        for (WalletServiceCallback callback : new ArrayList<>(callbacks)) {
            int i = callbacks.indexOf(callback);
            if (i >= 0) {
                catchUp(i);
            }
        }
    }

    /** Hands callback i every answer after its save point. */
    private void catchUp(int i) {
        WalletServiceCallback callback = callbacks.get(i);
        while (savePoints.get(i) < pendingRequests.size()) {
            int next = savePoints.get(i);
            savePoints.set(i, next + 1);
            dispatch(callback, pendingRequests.get(next).first, pendingRequests.get(next).second);
            // A callback may unregister itself while it is handled.
            if (i >= callbacks.size() || callbacks.get(i) != callback) {
                return;
            }
        }
    }

    /** The time is the full wallet answer's (0 for the others). */
    private static void dispatch(WalletServiceCallback callback, ServerResponse response, Long time) {
        switch (response.getResponseType()) {
            case 14:
                callback.onRequiredActions((com.google.billing.purchase.SyncRequest) response.getProto());
                break;
            case 16:
                callback.onFullWallet((com.google.billing.purchase.InAppOrderRequest) response.getProto(),
                        time == null ? 0L : time);
                break;
            case 17:
                callback.onError((com.google.checkout.b.a.c_2) response.getProto());
                break;
            case 20:
                callback.onComplete();
                break;
            case 23:
                callback.onStatusResponse((com.google.ab.b.a.a.a.a.d_2) response.getProto());
                break;
            case 11: {
                Service$CreateAddressPostResponse body =
                        (Service$CreateAddressPostResponse) response.getProto();
                if (body.address != null) {
                    callback.onAddressResult(body.address, response);
                } else {
                    callback.onGeneralError();
                }
                break;
            }
            case 7: {
                Service$CreateInstrumentPostResponse body =
                        (Service$CreateInstrumentPostResponse) response.getProto();
                if (body.instrument != null && body.c.length == 0) {
                    callback.onInstrumentResult(body.instrument, response);
                } else {
                    callback.onCreateResponse(body);
                }
                break;
            }
            case 10: {
                Service$CreateProfilePostResponse body =
                        (Service$CreateProfilePostResponse) response.getProto();
                if (body.profile != null && body.b.length == 0 && body.c.length == 0
                        && body.d.length == 0) {
                    callback.onServerResponse(response);
                } else {
                    callback.onCreateProfileResponse(body);
                }
                break;
            }
            case 9: {
                Service$UpdateInstrumentPostResponse body =
                        (Service$UpdateInstrumentPostResponse) response.getProto();
                if (body.instrument != null && body.errorCodes.length == 0) {
                    callback.onInstrumentResult(body.instrument, response);
                } else {
                    callback.onUpdateInstrumentResponse(body);
                }
                break;
            }
            case 12: {
                Service$UpdateAddressPostResponse body =
                        (Service$UpdateAddressPostResponse) response.getProto();
                if (body.address != null && body.errorCodes.length == 0) {
                    callback.onAddressResult(body.address, response);
                } else {
                    callback.onUpdateAddressResponse(body);
                }
                break;
            }
            case 19:
                // The buyer's wallet items (from the server or the response cache).
                callback.onWalletItems(
                        (com.google.billing.checkout.PurchaseRequest2) response.getProto());
                break;
            case 2:
                callback.onErrorResponse((com.google.checkout.inapp.proto.CartEnvelope) response.getProto());
                break;
            case 3:
                callback.onBuyFlowResponse((com.google.checkout.inapp.proto.CartRequest) response.getProto());
                break;
            case 25:
                callback.onLegalDocumentsReceived((ItemList) response.getProto());
                break;
            case 26:
                callback.onEnrolledWithBroker();
                break;
            case 27:
                callback.onShoppingCartLoaded((com.google.checkout.inapp.proto.ShoppingCart) response.getProto());
                break;
            case 28:
                callback.onSettingsUpdated();
                break;
            case 29:
                callback.onMakePaymentResponse((com.google.checkout.inapp.proto.ResponseStatus) response.getProto());
                break;
            case 31:
                callback.onAccountStatus((com.google.checkout.inapp.proto.CheckoutRequest) response.getProto());
                break;
            case 5:
                callback.onAuthFailed();
                break;
            case 6:
                callback.onSoftError();
                break;
            default:
                Log.e("ConnectionBase", "Unhandled response type " + response.getResponseType());
                callback.onGeneralError();
                break;
        }
    }

    @Override
    public final int indexOfCallback(WalletServiceCallback callback) {
        int i = callbacks.indexOf(callback);
        if (i < 0) {
            Integer savePoint = detached.get(callback);
            return savePoint == null ? pendingRequests.size() : savePoint;
        }
        return savePoints.get(i);
    }

    /**
     * Registers the callback for answers from now on, or, when it unregistered before, from the
     * point it had then.
     */
    @Override
    public final void registerCallback(WalletServiceCallback callback) {
        registerCallback(callback, pendingRequests.size());
    }

    /**
     * Registers the callback and hands it the answers after its save point (-1: from now on); a
     * callback that unregistered goes on from the point it had then.
     */
    @Override
    public final void registerCallback(WalletServiceCallback callback, int savePoint) {
        unregisterCallback(callback);
        Integer detachedPoint = detached.remove(callback);
        if (detachedPoint != null) {
            savePoint = detachedPoint;
        }
        callbacks.add(callback);
        savePoints.add(savePoint < 0 ? pendingRequests.size()
                : Math.min(savePoint, pendingRequests.size()));
        catchUp(callbacks.size() - 1);
    }

    @Override
    public final void unregisterCallback(WalletServiceCallback callback) {
        int i = callbacks.indexOf(callback);
        if (i >= 0) {
            callbacks.remove(i);
            detached.put(callback, savePoints.remove(i));
        }
    }

    @Override
    public final void unregisterCallback(WalletServiceCallback callback, int savePoint) {
        unregisterCallback(callback);
    }
}
