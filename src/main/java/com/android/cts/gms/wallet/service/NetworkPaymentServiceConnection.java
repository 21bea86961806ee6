/*
 * Sends payment and wallet requests to up to two bound services, IaService (bindFlags bit 1) and
 * OwInternalService (bit 2), through a dedicated looper thread. Each public request method checks
 * that its service was selected, wraps its input and the account into a request object, and posts
 * it to handler under a numeric code. ConnectionHandler holds the request until every selected
 * service is connected and then passes it on. dispatchRequest turns the same code into the
 * matching remote call. Requests can only run after connect, and after disconnect the instance no
 * longer processes any.
 */
package com.android.cts.gms.wallet.service;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.stats.ConnectionTracker;
import com.android.cts.gms.wallet.Cart;
import com.android.cts.gms.wallet.service.inapp.BillingGetPaymentOptionsRequest;
import com.android.cts.gms.wallet.service.inapp.BillingMakePaymentRequest;
import com.android.cts.gms.wallet.service.inapp.BillingUpdatePaymentSettingsRequest;
import com.android.cts.gms.wallet.service.inapp.CreateAddressRequest;
import com.android.cts.gms.wallet.service.inapp.CreateInstrumentRequest;
import com.android.cts.gms.wallet.service.inapp.CreateProfileRequest;
import com.android.cts.gms.wallet.service.inapp.EnrollWithBrokerRequest;
import com.android.cts.gms.wallet.service.inapp.GetLegalDocumentsRequest;
import com.android.cts.gms.wallet.service.inapp.GetProfileRequest;
import com.android.cts.gms.wallet.service.inapp.IIaService;
import com.android.cts.gms.wallet.service.inapp.PurchaseOptionsRequest;
import com.android.cts.gms.wallet.service.inapp.PurchaseRequest;
import com.android.cts.gms.wallet.service.inapp.UpdateAddressRequest;
import com.android.cts.gms.wallet.service.inapp.UpdateInstrumentRequest;
import com.android.cts.gms.wallet.service.cachedinternal.AuthenticateInstrumentServiceRequest;
import com.android.cts.gms.wallet.service.cachedinternal.CreateWalletObjectsServiceRequest;
import com.android.cts.gms.wallet.service.cachedinternal.FullWalletResponse;
import com.android.cts.gms.wallet.service.cachedinternal.GetBinDerivedDataServiceRequest;
import com.android.cts.gms.wallet.service.cachedinternal.GetFullWalletForBuyerSelectionServiceRequest;
import com.android.cts.gms.wallet.service.cachedinternal.GetMaskedWalletForBuyerSelectionServiceRequest;
import com.android.cts.gms.wallet.service.cachedinternal.GetWalletItemsServiceRequest;
import com.android.cts.gms.wallet.service.cachedinternal.IOwInternalService;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.android.cts.gms.wallet.shared.BuyFlowConfig;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.PurchaseParams;
import com.google.checkout.inapp.proto.PurchaseResponse;
import com.google.checkout.inapp.proto.ProductList;
import com.google.checkout.inapp.proto.OrderDetails;
import com.google.checkout.inapp.proto.IntCodeList;
import com.google.checkout.inapp.proto.PaymentInfo;
import com.google.checkout.inapp.proto.PurchaseDetails;
import com.google.checkout.inapp.proto.PurchaseDetails2;
import com.google.checkout.inapp.proto.PaymentInfo2;
import com.google.checkout.inapp.proto.OrderInfo;
import com.google.checkout.inapp.proto.ReceiptInfo;
import com.google.checkout.inapp.proto.BuyRequest;

import java.util.concurrent.CountDownLatch;

public final class NetworkPaymentServiceConnection extends ConnectionBase {
    /**
     * Hosts the looper that handler runs on. It is started in the constructor and stops when
     * disconnect quits that looper.
     */
    private final Thread serviceThread;

    /**
     * Selects the services to bind: bit 1 is IaService and bit 2 is OwInternalService.
     * ConnectionHandler treats the connection as ready only when its connected bits equal this
     * value exactly.
     */
    final int bindFlags;
    /**
     * ServiceThread counts this down once handler exists, and the constructor waits on it.
     */
    final CountDownLatch initLatch;
    /**
     * Created on serviceThread. Every request message and every connect or disconnect notice goes
     * through it.
     */
    Handler handler;
    /**
     * Set by IaServiceConnection on connect. It is cleared on disconnect, both by that class and
     * by ConnectionHandler. dispatchRequest reads it on the service thread for codes 0 to 6, 13 to
     * 17, and 19.
     */
    IIaService iaService;
    /**
     * Set by OwServiceConnection and cleared the same way as iaService. dispatchRequest reads it
     * for codes 7, 8, 10, 11, 12 and 18.
     */
    IOwInternalService owService;
    private final ServiceConnection iaConnection;
    private final ServiceConnection owConnection;
    /**
     * Makes binding and unbinding each happen once per connect and disconnect pair.
     */
    private boolean connectRequested;

    public NetworkPaymentServiceConnection(int bindFlags, BuyFlowConfig buyFlowConfig,
            Account account, Context context) {
        super(buyFlowConfig, account, context);
        this.bindFlags = bindFlags;
        this.initLatch = new CountDownLatch(1);
        this.iaConnection = new IaServiceConnection(this);
        this.owConnection = new OwServiceConnection(this);
        this.serviceThread = new ServiceThread(this);
        this.serviceThread.start();

        // The wait makes sure handler is assigned before the constructor returns, because every
        // request method posts through it.
        try {
            this.initLatch.await();
            Log.d("NetworkPaymentServiceConnection", "Service thread initialization complete");
        } catch (InterruptedException e) {
            Log.e("NetworkPaymentServiceConnection", "Unable to initialize PaymentService background thread.");
        }
    }

    private boolean isIaBound() {
        // True when bit 1 is set. For bindFlags 3, both this and isOwBound hold.
        return (this.bindFlags & 1) != 0;
    }

    private boolean isOwBound() {
        return (this.bindFlags & 2) != 0;
    }

    @Override
    protected final Pair dispatchRequest(int what, Object params) {
        ServerResponse response = null;
        long timestamp = 0L;
        try {
            switch (what) {
                case 0:
                    response = iaService.getPurchaseOptions(this.config, (PurchaseOptionsRequest) params);
                    break;
                case 1:
                    response = iaService.purchase(this.config, (PurchaseRequest) params);
                    break;
                case 2:
                    response = iaService.createProfile(this.config, (CreateProfileRequest) params);
                    break;
                case 3:
                    response = iaService.createInstrument(this.config, (CreateInstrumentRequest) params);
                    break;
                case 4:
                    response = iaService.updateInstrument(this.config, (UpdateInstrumentRequest) params);
                    break;
                case 5:
                    response = iaService.createAddress(this.config, (CreateAddressRequest) params);
                    break;
                case 6:
                    response = iaService.updateAddress(this.config, (UpdateAddressRequest) params);
                    break;
                case 7:
                    response = owService.getWalletItems(this.config, (GetWalletItemsServiceRequest) params);
                    break;
                case 8:
                    response = owService.getMaskedWalletForBuyerSelection(this.config, (GetMaskedWalletForBuyerSelectionServiceRequest) params);
                    break;
                case 10:
                    response = owService.authenticateInstrument(this.config, (AuthenticateInstrumentServiceRequest) params);
                    break;
                case 11:
                    response = owService.getBinDerivedData(this.config, (GetBinDerivedDataServiceRequest) params);
                    break;
                case 12:
                    // Code 12 is the only call whose result carries a timestamp. A
                    // FullWalletResponse with timestamp 1500 yields the pair of its serverResponse
                    // and 1500, while every other code leaves the timestamp at 0.
                    FullWalletResponse fullWalletResponse = owService.getFullWalletForBuyerSelection(this.config, (GetFullWalletForBuyerSelectionServiceRequest) params);
                    if (fullWalletResponse != null) {
                        response = fullWalletResponse.serverResponse;
                        timestamp = fullWalletResponse.timestamp;
                    }
                    break;
                case 13:
                    response = iaService.getLegalDocuments(this.config, (GetLegalDocumentsRequest) params);
                    break;
                case 14:
                    response = iaService.enrollWithBroker(this.config, (EnrollWithBrokerRequest) params);
                    break;
                case 15:
                    response = iaService.getBillingPaymentOptions(this.config, (BillingGetPaymentOptionsRequest) params);
                    break;
                case 16:
                    response = iaService.updateBillingPaymentSettings(this.config, (BillingUpdatePaymentSettingsRequest) params);
                    break;
                case 17:
                    response = iaService.makeBillingPayment(this.config, (BillingMakePaymentRequest) params);
                    break;
                case 18:
                    response = owService.createWalletObjects(this.config, (CreateWalletObjectsServiceRequest) params);
                    break;
                case 19:
                    response = iaService.getProfile(this.config, (GetProfileRequest) params);
                    break;
                default:
                    Log.e("NetworkPaymentServiceConnection", "Unknown message type " + what + " passed to handler.");
                    break;
            }
        } catch (RemoteException e) {
            // A failed remote call is logged and produces a null response instead of propagating
            // the exception.
            Log.e("NetworkPaymentServiceConnection", "Failed to contact PaymentService:", e);
        }
        // Pair.create boxes the long, so the pair's second value is a Long.
        return Pair.create(response, timestamp);
    }

    @Override
    public final void connect() {
        // Repeated calls do nothing until disconnect resets connectRequested.
        if (!connectRequested) {
            if (isIaBound()) {
                // Each intent names its service by action and is limited to the
                // com.android.cts.gms package. BIND_AUTO_CREATE asks for the service to be created
                // while bound. Results arrive through IaServiceConnection and OwServiceConnection,
                // which post connect messages to handler.
                ConnectionTracker.getInstance().bindService(context, "NetworkPaymentServiceConnection",
                        new Intent("com.android.cts.gms.wallet.service.ia.IIaService")
                                .setPackage("com.android.cts.gms"), iaConnection, Context.BIND_AUTO_CREATE);
            }
            if (isOwBound()) {
                ConnectionTracker.getInstance().bindService(context, "NetworkPaymentServiceConnection",
                        new Intent("com.android.cts.gms.wallet.service.ow.IOwInternalService")
                                .setPackage("com.android.cts.gms"), owConnection, Context.BIND_AUTO_CREATE);
            }
            connectRequested = true;
        }
    }

    @Override
    public final void disconnect() {
        Log.d("NetworkPaymentServiceConnection", "destroy");
        if (connectRequested) {
            Log.d("NetworkPaymentServiceConnection", "disconnect");
            // Collects the bits of the services unbound here: 1, 2, or 3 when both are bound.
            int flags = 0;
            if (isIaBound()) {
                ConnectionTracker.getInstance().unbindService(context, iaConnection);
                flags = 1;
            }
            if (isOwBound()) {
                ConnectionTracker.getInstance().unbindService(context, owConnection);
                flags |= 2;
            }
            // Unbinding by the client does not call onServiceDisconnected, so the disconnect
            // message for these bits is posted here instead.
            Message message = handler.obtainMessage(32768,
                    Integer.valueOf(flags));
            handler.sendMessageAtFrontOfQueue(message);
            connectRequested = false;
        }

        pendingRequests.clear();
        // This runs whether or not connect was called. Once the looper quits, messages posted to
        // handler are not delivered, so later request calls have no effect.
        handler.getLooper().quit();
    }

    @Override
    public final void createInstrument(PurchaseParams purchaseParams, boolean includeToS) {
        // Each request method follows the same steps. checkState rejects the call when this
        // method's service is not selected in bindFlags. isInvalid can drop the input without any
        // message being posted. Otherwise a message is posted with the code that dispatchRequest
        // expects, here 3 for createInstrument.
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(purchaseParams)) {
            Message.obtain(handler, 3,
                    new CreateInstrumentRequest(this.account, purchaseParams)).sendToTarget();
        }
    }

    @Override
    public final void updateInstrument(PaymentInfo2 paymentInfo, boolean includeToS) {
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(paymentInfo)) {
            // Code 4 maps to iaService.updateInstrument in dispatchRequest.
            Message.obtain(handler, 4,
                    new UpdateInstrumentRequest(this.account, paymentInfo)).sendToTarget();
        }
    }

    @Override
    public final void createAddress(BuyRequest buyRequest, boolean includeToS) {
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(buyRequest)) {
            // Code 5 maps to iaService.createAddress.
            Message.obtain(handler, 5,
                    new CreateAddressRequest(this.account, buyRequest)).sendToTarget();
        }
    }

    @Override
    public final void updateAddress(PurchaseDetails2 purchaseDetails, boolean includeToS) {
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(purchaseDetails)) {
            Message.obtain(handler, 6,
                    new UpdateAddressRequest(this.account, purchaseDetails)).sendToTarget();
        }
    }

    @Override
    public final void getWalletItems(com.google.billing.purchase.ItemDetails itemDetails, boolean fetchIssuers) {
        // Calls that need owService use this check, so a request for an unselected
        // OwInternalService stops here before anything is queued.
        Preconditions.checkState(isOwBound(), "Must specify connection to OwIntService!");
        // Unlike the other checks, this one also passes fetchIssuers to isInvalid, as the string
        // "true" or "false".
        if (!isInvalid(itemDetails, Boolean.toString(fetchIssuers))) {
            Message.obtain(handler, 7,
                    new GetWalletItemsServiceRequest(this.account, itemDetails, fetchIssuers)).sendToTarget();
        }
    }

    @Override
    public final void getMaskedWallet(com.google.billing.purchase.InAppSessionRequest session, Cart cart, String accountName, boolean fetchIssuers) {
        Preconditions.checkState(isOwBound(), "Must specify connection to OwIntService!");
        // Only session goes to isInvalid. cart and accountName are carried into the request as
        // given.
        if (!isInvalid(session)) {
            Message.obtain(handler, 8,
                    new GetMaskedWalletForBuyerSelectionServiceRequest(this.account, session, cart, accountName)).sendToTarget();
        }
    }

    @Override
    public final void authenticateInstrument(String accountName, com.google.ab.b.a.a.a.a.c_2 instrumentReference) {
        Preconditions.checkState(isOwBound(), "Must specify connection to OwIntService!");
        // Code 10 maps to owService.authenticateInstrument. Only instrumentReference is checked,
        // not accountName.
        if (!isInvalid(instrumentReference)) {
            Message.obtain(handler, 10,
                    new AuthenticateInstrumentServiceRequest(this.account, accountName, instrumentReference)).sendToTarget();
        }
    }

    @Override
    public final void getBinDerivedData(String bin, int environment) {
        Preconditions.checkState(isOwBound(), "Must specify connection to OwIntService!");
        // The request body is built before validation. target.b gets environment, and target.a
        // gets a new q holding bin and the default locale info, so isInvalid checks the assembled
        // object rather than bin alone.
        com.google.ab.b.a.a.a.a.e_2 target = new com.google.ab.b.a.a.a.a.e_2();
        target.b = environment;
        target.a = new com.google.ab.b.a.a.a.a.q();
        target.a.a = bin;
        target.a.b = OwServiceUtils.getDefaultLocaleInfo();
        if (!isInvalid(target)) {
            Message.obtain(handler, 11,
                    new GetBinDerivedDataServiceRequest(this.account, target)).sendToTarget();
        }
    }

    @Override
    public final void getFullWallet(com.google.ab.b.a.a.a.a.i_2 extendedMessage, boolean environment) {
        Preconditions.checkState(isOwBound(), "Must specify connection to OwIntService!");
        if (!isInvalid(extendedMessage)) {
            // The request also carries the calling package from config.
            Message.obtain(handler, 12,
                    new GetFullWalletForBuyerSelectionServiceRequest(this.account, extendedMessage, this.config.callingPackage)).sendToTarget();
        }
    }

    @Override
    public final void purchaseOptions(PaymentInfo paymentInfo) {
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(paymentInfo)) {
            // Code 0 maps to iaService.getPurchaseOptions, the first case in dispatchRequest.
            Message.obtain(handler, 0,
                    new PurchaseOptionsRequest(this.account, paymentInfo)).sendToTarget();
        }
    }

    @Override
    public final void purchase(PurchaseDetails purchaseDetails) {
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(purchaseDetails)) {
            Message.obtain(handler, 1,
                    new PurchaseRequest(this.account, purchaseDetails)).sendToTarget();
        }
    }

    @Override
    public final void createProfile(PurchaseResponse purchaseResponse) {
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(purchaseResponse)) {
            Message.obtain(handler, 2,
                    new CreateProfileRequest(this.account, purchaseResponse)).sendToTarget();
        }
    }

    @Override
    public final void getLegalDocuments(OrderDetails orderDetails) {
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(orderDetails)) {
            // Code 13 maps to iaService.getLegalDocuments. Codes 13 to 17 and 19 all go to
            // iaService.
            Message.obtain(handler, 13,
                    new GetLegalDocumentsRequest(this.account, orderDetails)).sendToTarget();
        }
    }

    @Override
    public final void enrollWithBroker(ProductList productList) {
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(productList)) {
            Message.obtain(handler, 14,
                    new EnrollWithBrokerRequest(this.account, productList)).sendToTarget();
        }
    }

    @Override
    public final void getBillingPaymentOptions(com.google.checkout.inapp.proto.ProductReference productReference) {
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(productReference)) {
            // Codes 15, 16 and 17 are the billing calls: getBillingPaymentOptions,
            // updateBillingPaymentSettings and makeBillingPayment.
            Message.obtain(handler, 15,
                    new BillingGetPaymentOptionsRequest(this.account, productReference)).sendToTarget();
        }
    }

    @Override
    public final void updateBillingSettings(ReceiptInfo receiptInfo) {
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(receiptInfo)) {
            Message.obtain(handler, 16,
                    new BillingUpdatePaymentSettingsRequest(this.account, receiptInfo)).sendToTarget();
        }
    }

    @Override
    public final void makeBillingPayment(OrderInfo orderInfo) {
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(orderInfo)) {
            Message.obtain(handler, 17,
                    new BillingMakePaymentRequest(this.account, orderInfo)).sendToTarget();
        }
    }

    @Override
    public final void createWalletObjects(com.google.ab.b.a.a.a.a.g_2 container) {
        Preconditions.checkState(isOwBound(), "Must specify connection to OwIntService!");
        if (!isInvalid(container)) {
            // Code 18 is the last call routed to owService.
            Message.obtain(handler, 18,
                    new CreateWalletObjectsServiceRequest(this.account, container)).sendToTarget();
        }
    }

    @Override
    public final void getProfile(IntCodeList intCodeList) {
        Preconditions.checkState(isIaBound(), "Must specify connection to IaService!");
        if (!isInvalid(intCodeList)) {
            // Code 19, the highest code dispatchRequest handles, maps to iaService.getProfile.
            Message.obtain(handler, 19,
                    new GetProfileRequest(this.account, intCodeList)).sendToTarget();
        }
    }
}
