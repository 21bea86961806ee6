/*
 * Declares what a payment connection offers: connect and disconnect for the binding's lifetime,
 * one method per payment or wallet request, and callback registration with an optional message
 * type. Every request method returns void. In NetworkPaymentServiceConnection, each method with a
 * matching signature posts a coded message instead of returning a result. That message is
 * processed only once the selected services are connected.
 */
package com.android.cts.gms.wallet.service;

import com.android.cts.gms.wallet.Cart;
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

public interface PaymentConnection {
    void authenticateInstrument(String accountName, com.google.ab.b.a.a.a.a.c_2 instrumentReference);

    /**
     * In NetworkPaymentServiceConnection, a second call before disconnect does nothing.
     */
    void connect();

    void createAddress(BuyRequest buyRequest, boolean includeToS);

    void createInstrument(PurchaseParams purchaseParams, boolean includeToS);

    void createProfile(PurchaseResponse purchaseResponse);

    /**
     * In NetworkPaymentServiceConnection, this also stops the request thread, whether or not
     * connect was called.
     */
    void disconnect();

    void enrollWithBroker(ProductList productList);

    void getBillingPaymentOptions(com.google.checkout.inapp.proto.ProductReference productReference);

    /**
     * In NetworkPaymentServiceConnection, bin and environment are combined with the default locale
     * info into a single request before it is validated.
     */
    void getBinDerivedData(String bin, int environment);

    void getFullWallet(com.google.ab.b.a.a.a.a.i_2 extendedMessage, boolean ve);

    void getLegalDocuments(OrderDetails orderDetails);

    void getMaskedWallet(com.google.billing.purchase.InAppSessionRequest session, Cart cart, String accountName, boolean skipConfirmAddress);

    void getProfile(IntCodeList intCodeList);

    void getWalletItems(com.google.billing.purchase.ItemDetails itemDetails, boolean fetchIssuers);

    int indexOfCallback(com.android.cts.gms.wallet.service.WalletServiceCallback walletServiceCallback);

    void makeBillingPayment(OrderInfo orderInfo);

    void purchase(PurchaseDetails purchaseDetails);

    void purchaseOptions(PaymentInfo paymentInfo);

    void registerCallback(com.android.cts.gms.wallet.service.WalletServiceCallback walletServiceCallback);

    /**
     * Like the one-argument form, but the int selects a message type; unregisterCallback has the
     * same pair of overloads.
     */
    void registerCallback(com.android.cts.gms.wallet.service.WalletServiceCallback walletServiceCallback, int messageType);

    void unregisterCallback(com.android.cts.gms.wallet.service.WalletServiceCallback walletServiceCallback);

    void unregisterCallback(com.android.cts.gms.wallet.service.WalletServiceCallback walletServiceCallback, int messageType);

    void updateAddress(PurchaseDetails2 purchaseDetails, boolean includeToS);

    void updateBillingSettings(ReceiptInfo receiptInfo);

    void updateInstrument(PaymentInfo2 paymentInfo, boolean includeToS);

    void createWalletObjects(com.google.ab.b.a.a.a.a.g_2 container);
}
