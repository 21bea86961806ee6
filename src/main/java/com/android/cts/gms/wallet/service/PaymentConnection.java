package com.android.cts.gms.wallet.service;

import com.android.cts.gms.wallet.Cart;
import com.google.checkout.inapp.proto.aa;
import com.google.checkout.inapp.proto.ab;
import com.google.checkout.inapp.proto.ac;
import com.google.checkout.inapp.proto.af;
import com.google.checkout.inapp.proto.ah;
import com.google.checkout.inapp.proto.ak;
import com.google.checkout.inapp.proto.am;
import com.google.checkout.inapp.proto.ao;
import com.google.checkout.inapp.proto.ap;
import com.google.checkout.inapp.proto.u;
import com.google.checkout.inapp.proto.w;
import com.google.checkout.inapp.proto.z;

/**
 * Asynchronous payment operations. Methods only queue the request, and results reach the
 * registered WalletServiceCallback objects.
 */
public interface PaymentConnection {
    void authenticateInstrument(String accountName, com.google.ab.b.a.a.a.a.c_2 instrumentReference);

    /**
     * Must be called before queued requests can run. Until then they wait for the service binding.
     */
    void connect();

    void createAddress(z buyRequest, boolean includeToS);

    void createInstrument(aa purchaseParams, boolean includeToS);

    void createProfile(ab purchaseResponse);

    /**
     * Ends the connection. Requests not yet handled are dropped.
     */
    void disconnect();

    void enrollWithBroker(ac productList);

    void getBillingPaymentOptions(com.google.checkout.inapp.proto.s productReference);

    void getBinDerivedData(String bin, int environment);

    void getFullWallet(com.google.ab.b.a.a.a.a.i_2 extendedMessage, boolean ve);

    void getLegalDocuments(af orderDetails);

    void getMaskedWallet(com.google.ab.b.a.a.a.a.k session, Cart cart, String accountName, boolean skipConfirmAddress);

    void getProfile(ah intCodeList);

    void getWalletItems(com.google.ab.b.a.a.a.a.o itemDetails, boolean fetchIssuers);

    /**
     * Returns the position of the given callback among those registered.
     */
    int indexOfCallback(com.android.cts.gms.wallet.service.WalletServiceCallback walletServiceCallback);

    void makeBillingPayment(u orderInfo);

    void purchase(am purchaseDetails);

    void purchaseOptions(ak paymentInfo);

    void registerCallback(com.android.cts.gms.wallet.service.WalletServiceCallback walletServiceCallback);

    /**
     * Registers the callback for one message type only.
     */
    void registerCallback(com.android.cts.gms.wallet.service.WalletServiceCallback walletServiceCallback, int messageType);

    void unregisterCallback(com.android.cts.gms.wallet.service.WalletServiceCallback walletServiceCallback);

    /**
     * Removes the callback for one message type only.
     */
    void unregisterCallback(com.android.cts.gms.wallet.service.WalletServiceCallback walletServiceCallback, int messageType);

    void updateAddress(ao purchaseDetails, boolean includeToS);

    void updateBillingSettings(w receiptInfo);

    void updateInstrument(ap paymentInfo, boolean includeToS);

    void createWalletObjects(com.google.ab.b.a.a.a.a.g_2 container);
}
