/*
 * Receives the wallet service's replies for the instrument-authentication fragment and turns each
 * one into either a retry-ready screen or a finished activity result. A good status reply triggers
 * a full-wallet fetch with the same request, and the full-wallet reply then becomes a RESULT_OK
 * intent. Failures either reopen the input, show an error dialog, or finish with RESULT_FIRST_USER
 * and an error code. The callbacks read and write the fragment's package-visible fields directly,
 * including its service, request, views, dialogs and inProgress flag.
 */
package com.android.cts.gms.wallet.editdialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.identity.intents.model.UserAddress;
import com.android.cts.gms.wallet.Address;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.FullWalletBuilder;
import com.android.cts.gms.wallet.NoWalletAccount;
import com.android.cts.gms.wallet.ProxyCard;
import com.android.cts.gms.wallet.common.ui.ErrorDialogFragment;
import com.android.cts.gms.wallet.dynamite.service.util.StringWrapper;
import com.android.cts.gms.wallet.payform.PaymentFormActivity;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;

final class AuthenticateInstrumentCallbacks extends WalletServiceCallback {
    final AuthenticateInstrumentFragment fragment;

    AuthenticateInstrumentCallbacks(final AuthenticateInstrumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStatusResponse(final com.google.ab.b.a.a.a.a.d_2 response) {
        // Status 1 means the code was accepted, so the same protoRequest is sent on to fetch the
        // full wallet. The answer arrives in onFullWallet.
        switch (response.a) {
            case 1: {
                this.fragment.walletService.getFullWallet(this.fragment.protoRequest, false);
                break;
            }
            // Status 2 repeats the fragment's private setInProgress(false) steps by hand, showing
            // the failure on the field and re-enabling input so the user can try again.
            case 2: {
                this.fragment.inputEditText.setError(this.fragment.getActivity().getString(StringResources.authenticationFailed));
                this.fragment.progressSpinnerListener.setLoading(false);
                this.fragment.buttonBar.setButtonsEnabled(true);
                this.fragment.inputEditText.setEnabled(true);
                this.fragment.inProgress = false;
                break;
            }
            // Any other status ends the flow with error code 8, the same code used for cancel and
            // dismiss.
            default: {
                Log.e("AuthenticateInstrumentF", "Unexpected authenticate instrument response.");
                this.fragment.getActivity().setResult(Activity.RESULT_FIRST_USER, this.errorIntent(8));
                this.fragment.getActivity().finish();
                break;
            }
        }
    }

    /**
     * The error result still carries a FullWallet, but it holds only the Google and merchant
     * transaction ids taken from protoRequest fields f and g.
     */
    private Intent errorIntent(final int errorCode) {
        final Intent intent = new Intent();
        intent.putExtra("com.android.cts.gms.wallet.EXTRA_ERROR_CODE", errorCode);
        intent.putExtra("com.android.cts.gms.wallet.EXTRA_FULL_WALLET", FullWallet.newBuilder().setGoogleTransactionId(this.fragment.protoRequest.f).setMerchantTransactionId(this.fragment.protoRequest.g).wallet);
        return intent;
    }

    @Override
    public final void onFullWallet(final com.google.billing.purchase.InAppOrderRequest inAppOrderRequest, final long timeMillis) {
        final FullWallet wallet;
        boolean invalidCode = false;
        // The codes are scanned from last to first. For example, codes [12, 12] end with
        // invalidCode true and the failure is shown, codes [12, 5] finish with error 413 as soon
        // as 5 is read, and an empty array falls through to the success path.
        int i = inAppOrderRequest.codes.length - 1;
        // Only required action 12 is handled here; any other ends the flow with an error.
        while (i >= 0) {
            switch (inAppOrderRequest.codes[i]) {
                case 12: {
                    invalidCode = true;
                    --i;
                    continue;
                }
                default: {
                    final Intent intent = this.errorIntent(413);
                    this.fragment.getActivity().setResult(Activity.RESULT_FIRST_USER, intent);
                    this.fragment.getActivity().finish();
                    return;
                }
            }
        }
        if (!invalidCode) {
            // In network mode the service utility assembles the wallet. In local mode it is built
            // here from the instrument's stored address and the order response.
            if (!this.fragment.localMode) {
                wallet = OwServiceUtils.buildFullWallet(inAppOrderRequest, this.fragment.protoRequest, this.fragment.account.name, timeMillis);
            }
            else {
                final Address address = OwServiceUtils.toAddress(this.fragment.instrument.amount);
                final com.google.api.client.ClientInfo info = this.fragment.instrument.amount.info;
                String experimentId;
                // An empty experimentId is turned into null, so the email and buyer addresses get
                // null instead of an empty string.
                if (!TextUtils.isEmpty(info.experimentId)) {
                    experimentId = info.experimentId;
                }
                else {
                    experimentId = null;
                }
                final UserAddress userAddress = OwServiceUtils.toUserAddress(this.fragment.instrument.amount, experimentId);
                // The proxy card pairs the response's name, count and kind with the code the user
                // typed into inputEditText.
                final FullWalletBuilder builder = FullWallet.newBuilder().setProxyCard(new ProxyCard(inAppOrderRequest.name, this.fragment.inputEditText.getText().toString(), inAppOrderRequest.count, inAppOrderRequest.kind)).setGoogleTransactionId(StringWrapper.wrap(this.fragment.protoRequest.f)).setMerchantTransactionId(StringWrapper.wrap(this.fragment.protoRequest.g)).setBillingAddress(address).setBuyerBillingAddress(userAddress).setPaymentDescriptions(inAppOrderRequest.labels).setEmail(experimentId);
                // A shipping address is added only when the response has a seller entry, and
                // otherwise the wallet has none.
                if (inAppOrderRequest.seller != null) {
                    builder.setShippingAddress(OwServiceUtils.toAddress(inAppOrderRequest.seller)).setBuyerShippingAddress(OwServiceUtils.toUserAddress(inAppOrderRequest.seller, experimentId));
                }
                wallet = builder.wallet;
            }
            final Intent resultIntent = new Intent();
            resultIntent.putExtra("com.android.cts.gms.wallet.EXTRA_FULL_WALLET", wallet);
            // When the fragment's account equals the activity's Google account, the
            // NO_WALLET_ACCOUNT marker is returned instead of the account itself.
            resultIntent.putExtra("com.android.cts.gms.wallet.EXTRA_BUYER_ACCOUNT", ObjectUtils.equal(this.fragment.account, PaymentFormActivity.getGoogleAccount(this.fragment.getActivity())) ? NoWalletAccount.NO_WALLET_ACCOUNT : this.fragment.account);
            this.fragment.getActivity().setResult(Activity.RESULT_OK, resultIntent);
            this.fragment.getActivity().finish();
            return;
        }
        // This is reached only when every code was 12, and it reopens the input in the same way as
        // status 2.
        this.fragment.inputEditText.setError(this.fragment.getActivity().getString(StringResources.authenticationFailed));
        this.fragment.progressSpinnerListener.setLoading(false);
        this.fragment.buttonBar.setButtonsEnabled(true);
        this.fragment.inputEditText.setEnabled(true);
        this.fragment.inProgress = false;
    }

    @Override
    public final void onNotSupported() {
        this.fragment.getActivity().setResult(Activity.RESULT_FIRST_USER, this.errorIntent(411));
        this.fragment.getActivity().finish();
    }

    @Override
    public final void onServiceRetry() {
        // Any earlier network dialog is first put through a fragment transaction, so a new type-2
        // dialog with the fragment as listener can take its place. The tag must match the one
        // onResume looks up to reattach the listener.
        if (this.fragment.networkErrorDialog != null) {
            this.fragment.getFragmentManager().a().a(this.fragment.networkErrorDialog).a();
        }
        (this.fragment.networkErrorDialog = ErrorDialogFragment.newInstance(2)).listener = this.fragment;
        this.fragment.networkErrorDialog.show(this.fragment.getFragmentManager(), "AuthenticateInstrumentF.NetworkErrorDialog");
    }

    @Override
    public final void onError(final com.google.checkout.b.a.c_2 failureDetails) {
        final int errorCode = OwServiceUtils.errorToHttpCode(failureDetails);
        // A recoverable failure shows the server's code and label in a dialog, carrying the
        // HTTP-derived code, and leaves the activity open.
        if (OwServiceUtils.isRecoverableError(failureDetails, false)) {
            final com.google.checkout.inapp.wire.StringPair errorMessage = failureDetails.d.details;
            if (this.fragment.owErrorDialog != null) {
                this.fragment.getFragmentManager().a().a(this.fragment.owErrorDialog).a();
            }
            this.fragment.owErrorDialog = ErrorDialogFragment.newInstance(errorMessage.code, errorMessage.label, errorCode);
            this.fragment.owErrorDialog.listener = this.fragment;
            this.fragment.owErrorDialog.show(this.fragment.getFragmentManager(), "AuthenticateInstrumentF.OwErrorDialog");
            return;
        }
        // 408 ends the flow as cancelled, not as an error.
        if (errorCode == 408) {
            this.fragment.getActivity().setResult(Activity.RESULT_CANCELED, null);
            this.fragment.getActivity().finish();
            return;
        }
        // Any other unrecoverable code is returned as the error code in the result.
        this.fragment.getActivity().setResult(Activity.RESULT_FIRST_USER, this.errorIntent(errorCode));
        this.fragment.getActivity().finish();
    }

    @Override
    public final void onCancelled() {
        // Cancel and dismiss both finish with error code 8 and no recovery.
        this.fragment.getActivity().setResult(Activity.RESULT_FIRST_USER, this.errorIntent(8));
        this.fragment.getActivity().finish();
    }

    @Override
    public final void onDismissed() {
        this.fragment.getActivity().setResult(Activity.RESULT_FIRST_USER, this.errorIntent(8));
        this.fragment.getActivity().finish();
    }
}
