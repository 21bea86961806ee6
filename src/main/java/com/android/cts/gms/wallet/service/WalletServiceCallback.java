package com.android.cts.gms.wallet.service;

import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.billing.purchase.Level2;
import com.google.checkout.inapp.wire.ResponseEnvelope;
import com.google.checkout.inapp.proto.ItemList;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.Service$CreateProfilePostResponse;
import com.google.checkout.inapp.proto.Service$CreateInstrumentPostResponse;
import com.google.checkout.inapp.proto.detail.Address2;

/**
 * What a wallet screen hears from its payment connection. ConnectionBase calls one method per
 * response on the main thread; each does nothing unless the screen overrides it.
 */
public abstract class WalletServiceCallback {
    /** A created address (response type 11). */
    public void onAddressResult(Address2 address, ServerResponse response) {
    }

    /** A created instrument that the server accepted (response type 7 without errors). */
    public void onInstrumentResult(ItemSpec instrument, ServerResponse response) {
    }

    /** A create-instrument answer that lists errors, or carries no instrument. */
    public void onCreateResponse(Service$CreateInstrumentPostResponse response) {
    }

    /** The account's wallet profile: its instruments and addresses (a get_profile answer, type 31). */
    public void onAccountStatus(com.google.checkout.inapp.proto.CheckoutRequest profile) {
    }

    /** The purchase options of a cart: instruments, addresses and the cart (a purchase_options answer, type 3). */
    public void onBuyFlowResponse(com.google.checkout.inapp.proto.CartRequest purchaseOptions) {
    }

    /** A purchase answer: its status, error details, result or replacement cart (type 2). */
    public void onErrorResponse(com.google.checkout.inapp.proto.CartEnvelope purchaseResponse) {
    }

    /** The buyer's billing payment options: the instruments and the defaults (type 27). */
    public void onShoppingCartLoaded(com.google.checkout.inapp.proto.ShoppingCart paymentOptions) {
    }

    /** The server saved the billing payment settings (an update_payment_settings answer, type 28). */
    public void onSettingsUpdated() {
    }

    /** A billing payment's answer (a make_payment answer, type 29): its status. */
    public void onMakePaymentResponse(com.google.checkout.inapp.proto.ResponseStatus status) {
    }

    /** The legal documents of the countries a profile may be made in (response type 25). */
    public void onLegalDocumentsReceived(ItemList legalDocuments) {
    }

    /** A request that the server accepted, with its whole answer (a created profile, type 10). */
    public void onServerResponse(ServerResponse response) {
    }

    /** A create-profile answer that lists errors, or carries no profile (type 10). */
    public void onCreateProfileResponse(Service$CreateProfilePostResponse response) {
    }

    /** The server accepted the legal documents for the broker (an enroll_with_broker answer, type 26). */
    public void onEnrolledWithBroker() {
    }

    /** The request failed, or its answer was not of the kind asked for. */
    public void onGeneralError() {
    }

    /**
     * A soft error: the request may pass later (a network error, type 6). A screen without its
     * own handling treats it as a general error.
     */
    public void onSoftError() {
        // A screen that overrides only onGeneralError still hears soft errors. Overriding
        // onSoftError replaces this fallback, so the general error no longer fires for them.
        onGeneralError();
    }

    /** The request timed out; without the screen's own handling, a general error. */
    public void onTimeout() {
        // Falls back to onGeneralError for the same reason, unless the screen overrides onTimeout.
        onGeneralError();
    }

    /** The account's credentials were refused (type 5); without own handling, a general error. */
    public void onAuthFailed() {
        // Refused credentials also reach onGeneralError unless the screen overrides onAuthFailed.
        onGeneralError();
    }

    /** The card BIN's data: its category in level (a getBinDerivedData answer). */
    public void onBinResponse(Level2 binData) {
    }

    /** A getBinDerivedData request that the server answered with an error. */
    public void onBinError(ResponseEnvelope response) {
    }

    /** The payment connection's service is bound. */
    public void onServiceConnected() {
    }

    /** The request could not be sent now and is to be asked again later. */
    public void onServiceRetry() {
    }

    /** The payment connection's service went away. */
    public void onServiceDisconnected() {
    }

    /** An authenticate-instrument answer (type 23): its status, 1 accepted or 2 refused. */
    public void onStatusResponse(com.google.ab.b.a.a.a.a.d_2 response) {
    }

    /** A wallet items answer of the online wallet (type 19): instruments, addresses, header. */
    public void onWalletItems(com.google.billing.checkout.PurchaseRequest2 response) {
    }

    /** A masked wallet answer of the online wallet: its required actions, or none (done). */
    public void onRequiredActions(com.google.billing.purchase.SyncRequest response) {
    }

    /** A full wallet of the online wallet, for the request and the amount charged. */
    public void onFullWallet(com.google.billing.purchase.InAppOrderRequest response,
            long amountToCharge) {
    }

    /** The online wallet does not serve this caller. */
    public void onNotSupported() {
    }

    /** The online wallet request was cancelled. */
    public void onCancelled() {
    }

    /** An online wallet request that the server answered with an error. */
    public void onError(com.google.checkout.b.a.c_2 response) {
    }

    /** The online wallet saved the wallet objects (a createWalletObjects answer, type 20). */
    public void onComplete() {
    }

    /** The online wallet flow was dismissed. */
    public void onDismissed() {
    }

    /** An update-instrument answer (type 9) whose error codes refuse the change. */
    public void onUpdateInstrumentResponse(
            com.google.checkout.inapp.proto.Service$UpdateInstrumentPostResponse response) {
    }

    /** An update-address answer (type 12) whose error codes refuse the change. */
    public void onUpdateAddressResponse(
            com.google.checkout.inapp.proto.Service$UpdateAddressPostResponse response) {
    }

    /**
     * Made on first use and bound to the main looper, so posted tasks run on the main thread
     * whichever thread calls postDelayed.
     */
    private Handler handler;

    /** Runs the task on the main thread after the delay, as the screen's own later step. */
    public final boolean postDelayed(Runnable task, long delayMillis) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The delay counts in uptime, so it does not advance while the device sleeps. Returns
        // false when the task could not be queued, as when the main looper is quitting.
        return handler.postDelayed(task, delayMillis);
    }
}
