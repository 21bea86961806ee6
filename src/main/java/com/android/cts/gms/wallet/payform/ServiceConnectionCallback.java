package com.android.cts.gms.wallet.payform;

import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.google.billing.checkout.PurchaseRequest2;
import com.google.billing.purchase.InAppOrderRequest;

/**
 * The local payment screen's answers from the payment connection (used by
 * LocalPaymentDetailsFragment): the wallet items fill the selectors; the full wallet
 * answer hands the request and the card to the payment form, which asks for the card's security
 * code; errors end the screen with their code.
 */
final class ServiceConnectionCallback extends WalletServiceCallback {
    final LocalPaymentDetailsFragment fragment;

    ServiceConnectionCallback(LocalPaymentDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWalletItems(PurchaseRequest2 response) {
        fragment.walletItemsReceived = true;
        fragment.getWalletItemsResponse = response;
        fragment.processWalletItemsResponse(response);
        fragment.updatePaymentInstruments(response);
        fragment.updateBillingAddresses(response);
        fragment.updateShippingAddresses(response);
        fragment.updatePendingCount(false);
    }

    @Override
    public final void onFullWallet(InAppOrderRequest response, long time) {
        fragment.paymentModel.flag = false;
        fragment.updatePendingCount(false);
        fragment.listener.onItemSelected(fragment.fullWalletRequest, fragment.paymentModel.itemSpec);
    }

    @Override
    public final void onError(com.google.checkout.b.a.c_2 response) {
        fragment.finishWithError(OwServiceUtils.errorToHttpCode(response));
    }

    @Override
    public final void onNotSupported() {
        fragment.finishWithError(411);
    }

    @Override
    public final void onGeneralError() {
        fragment.finishWithError(413);
    }
}
