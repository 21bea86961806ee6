/*
 * Receives the wallet service's answers for a ChooseMethodsFragment and moves that fragment on,
 * mostly through its static helpers. onWalletItems fills the fragment's UI from a wallet items
 * answer, then may submit the full wallet request or ask for the masked wallet. onRequiredActions
 * either reloads the wallet items or finishes with a built MaskedWallet. onFullWallet either
 * passes the request back to paymentsListener or shows the new card's last four digits and posts a
 * FullWalletDelivery two seconds later. Except onWalletItems and onFullWallet, each callback first
 * sets paymentModel.secondFlag to false.
 */
package com.android.cts.gms.wallet.editdialog;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.wallet.FullWallet;
import com.android.cts.gms.wallet.MaskedWallet;
import com.android.cts.gms.wallet.analytics.events.OwMaskedWalletReceivedEvent;
import com.android.cts.gms.wallet.analytics.events.OwMwChooserShownEvent;
import com.android.cts.gms.wallet.analytics.events.OwMwUnsuccessfulEvent;
import com.android.cts.gms.wallet.cache.RequestFields;
import com.android.cts.gms.wallet.common.AddressUtils;
import com.android.cts.gms.wallet.common.AnalyticsHelper;
import com.android.cts.gms.wallet.common.WalletAnalytics;
import com.android.cts.gms.wallet.payform.CreditCardGenerationView;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.service.cachedinternal.OwServiceUtils;
import com.google.billing.checkout.PurchaseRequest2;
import com.google.checkout.inapp.wire.StringPair;
import com.google.billing.purchase.CheckoutResponse;
import com.google.billing.purchase.InAppOrderRequest;
import com.google.billing.purchase.SyncRequest;

/**
 * Handles the wallet service responses for {@link ChooseMethodsFragment}.
 */
final class ChooseMethodsCallback extends WalletServiceCallback {
    /**
     * The fragment every callback acts on; FullWalletDelivery also reads it to deliver the result
     * and the buyer account.
     */
    final ChooseMethodsFragment fragment;

    ChooseMethodsCallback(ChooseMethodsFragment paramChooseMethodsFragment) {
        super();
        fragment = paramChooseMethodsFragment;
    }

    @Override
    public final void onWalletItems(PurchaseRequest2 response) {
        // Stored before the mode check so both paths keep the latest answer, and onRequiredActions
        // can later test it for null to decide whether to reload.
        fragment.walletItemsResponse = response;
        // Mode 2 is an answer from the cache: the fresh wallet items are asked for, and the cached
        // ones are shown meanwhile when usable.
        if (response.mode == 2) {
            ChooseMethodsFragment.reloadWalletItems(fragment);
            ChooseMethodsFragment.applyCachedWalletItems(fragment, response);
            return;
        }

        // Set even when the fragment is not resumed, so onServiceRetry reloads wallet items
        // instead of asking for the masked wallet; the UI is filled only while resumed.
        fragment.walletItemsReceived = true;
        if (!fragment.isResumed) {
            return;
        }
        ChooseMethodsFragment.setAwaitingPrompt(fragment);
        CheckoutResponse checkoutResponse = response.header;
        fragment.paymentModel.text = checkoutResponse.title;
        // If handleRequiredActions takes over with the header's types, the rest of the UI filling
        // is skipped and only the content and any pending dialog are shown.
        if (ChooseMethodsFragment.handleRequiredActions(fragment,checkoutResponse.types)) {
            fragment.showContent();
            ChooseMethodsFragment.showPendingDialogRequest(fragment);
            return;
        }
        ChooseMethodsFragment.applyWalletItems(fragment, response);
        if (ChooseMethodsFragment.startSignUpIfRequired(fragment, checkoutResponse)) {
            fragment.showContent();
            ChooseMethodsFragment.showPendingDialogRequest(fragment);
            return;
        }

        // pendingAction stays null unless paymentModel.firstValue is 1; it is then passed to the
        // apply helpers and logged below. For example firstValue 1 with secondValue 2 gives
        // primary "updateInstrument", while a secondValue outside 1 to 3 leaves no primary set.
        RequestFields pendingAction = null;
        if (fragment.paymentModel.firstValue == 1) {
            pendingAction = new RequestFields();
            switch (fragment.paymentModel.secondValue) {
                case 1:
                    pendingAction.setPrimary("continue");
                    break;
                case 2:
                    pendingAction.setPrimary("updateInstrument");
                    break;
                case 3:
                    pendingAction.setPrimary("updateAddress");
                       break;
                default:
                    break;
            }
        }

        // updateContinueButton runs only after all of these helpers, so it sees their results.
        ChooseMethodsFragment.applyInfoMessage(fragment, checkoutResponse);

        ChooseMethodsFragment.applyWalletBalance(fragment, response, pendingAction);

        ChooseMethodsFragment.applyInstruments(fragment, response, pendingAction);
        ChooseMethodsFragment.applyAddresses(fragment, response, pendingAction);
        ChooseMethodsFragment.applyPreauth(fragment, checkoutResponse);
        ChooseMethodsFragment.applyWalletOptions(fragment, checkoutResponse);

        ChooseMethodsFragment.updateLegalDocs(fragment, checkoutResponse, pendingAction);

        fragment.updateContinueButton();

        // The immediate flow goes on to the card being made; the masked wallet flow waits for the
        // buyer's continue (showCardGeneration there counts one more load, which would keep the
        // spinner up and the continue button off).
        if (fragment.isImmediateFlow()) {
            fragment.showCardGeneration();
        }

        ChooseMethodsFragment.changeLoadingState(fragment,false);

        // A pending continue action or continue click submits the full wallet request.
        if (((fragment.paymentModel.firstValue == 1 && fragment.paymentModel.secondValue == 1)
                        || fragment.continueClickPending)
                && fragment.awaitingPrompt) {
            // The pending click is cleared before submitting, so a later onWalletItems does not
            // submit again for the same click.
            ChooseMethodsFragment.clearContinueClickPending(fragment);
            fragment.submitFullWalletRequest();
        } else if (fragment.paymentModel.secondFlag) {
            // The masked wallet is asked for only when no full wallet request was submitted above.
            ChooseMethodsFragment.requestMaskedWallet(fragment);
        }

        fragment.showContent();
        ChooseMethodsFragment.showPendingDialogRequest(fragment);

        // The tracker and trace are reported once and then cleared, so later wallet items answers
        // report no timing.
        if ((fragment.getWalletItemsTracker != null)
                && (fragment.getWalletItemsTrace != null)) {
            fragment.getWalletItemsTracker.recordEvent(
                    fragment.getWalletItemsTrace, "create_to_ui_populated");
            AddressUtils.reportTiming(fragment.getActivity(),
                    fragment.getWalletItemsTracker);
            ChooseMethodsFragment.clearWalletItemsTracker(fragment);
            ChooseMethodsFragment.clearWalletItemsTrace(fragment);
        }

        if (pendingAction != null) {
            AnalyticsHelper helper =
                AnalyticsHelper.getTracker(
                    fragment.getActivity(), fragment.buyFlowConfig);
            String str = fragment.buyFlowConfig.flowName;
            // The event value is 1 when pendingAction.enabled is set and 0 otherwise; a disabled
            // action also logs a UI disruption flow event.
            WalletAnalytics.logEvent(
                fragment.getActivity(),
                "wallet_items_cache",
                "update_ui_loaded_from_cache",
                pendingAction.values,
                Long.valueOf(pendingAction.enabled ? 1 : 0));
            if (!pendingAction.enabled) {
                WalletAnalytics.logFlowEvent(
                    helper, str, "ui_disruption_due_to_cache");
            }
        }

        Intent localIntent = fragment.getActivity().getIntent();
        // Only masked wallet flow type 1 logs the chooser shown event; a missing intent or an
        // absent extra reads as 0 and logs nothing.
        if ((localIntent != null) && (localIntent.getIntExtra("com.android.cts.gms.wallet.MASKED_WALLET_FLOW_TYPE", 0) ==1))
        {
             OwMwChooserShownEvent.log(fragment.getActivity(), fragment.activitySessionId);
            return;
         }

    }

    /**
     * Types 6 and 7 are logged and, when the answer has a session, drop the stored wallet items;
     * any other type finishes with code 8 at once. With no types, the answer must carry a
     * location, from which a MaskedWallet for this merchant and account is built and returned with
     * RESULT_OK.
     */
    @Override
    public final void onRequiredActions(SyncRequest paramSyncRequestResponse) {
        fragment.paymentModel.secondFlag = false;
        if (ChooseMethodsFragment.handleRequiredActions(fragment, paramSyncRequestResponse.supportedTypes)) {
            return;
        }
        if (paramSyncRequestResponse.supportedTypes.length > 0) {

            // Types are checked in order: for types [6, 9] the 6 is logged, then 9 finishes with
            // code 8 and nothing is reloaded.
            for (int action : paramSyncRequestResponse.supportedTypes) {
                switch (action) {
                case 6:
                case 7:
                    Log.w("ChooseMethodsFragment", "Required action: " + action);
                    if (!(paramSyncRequestResponse.session == null)) {
                        fragment.walletItemsResponse = null;
                    }
                    break;
                default:
                    Log.e("ChooseMethodsFragment", "Unhandled required action: " + action);
                    ChooseMethodsFragment.finishWithErrorCode(fragment, 8);
                    return;
                }
            }
            // Items are reloaded when a type cleared them or none were stored; otherwise only
            // loading is turned off.
            if (fragment.walletItemsResponse == null) {
                ChooseMethodsFragment.reloadWalletItems(fragment);
            } else {
                ChooseMethodsFragment.changeLoadingState(fragment, false);
            }
        } else {
            if (paramSyncRequestResponse.location == null) {
                Log.e("ChooseMethodsFragment",
                        "GetMaskedWalletForBuyerSelectionResponse has neither required action nor MerchantResponse");
                ChooseMethodsFragment.finishWithErrorCode(fragment, 8);
                return;
            }
            MaskedWallet mw =
                    OwServiceUtils.buildMaskedWallet(paramSyncRequestResponse.location,
                            fragment.getMerchantId(), fragment.account.name);



            Intent intent = new Intent();
            intent.putExtra("com.android.cts.gms.wallet.EXTRA_MASKED_WALLET", mw);
            // The result carries the built masked wallet.
            ChooseMethodsFragment.deliverActivityResult(fragment, Activity.RESULT_OK, intent);
            OwMaskedWalletReceivedEvent.log(
                    fragment.getActivity(), paramSyncRequestResponse.fullSync, paramSyncRequestResponse.location.productId,fragment.activitySessionId);
            WalletAnalytics.logFlowEvent(
                    AnalyticsHelper.getTracker(
                            fragment.getActivity(), fragment.buyFlowConfig),
                    fragment.buyFlowConfig.flowName,
                    "buyer_selection_masked_wallet");
        }
    }

    /**
     * Codes are checked from last to first, and any code other than 12 finishes with 413 at once,
     * even after a 12 was seen. So only a list made entirely of 12s passes the request back to
     * paymentsListener, and an empty list builds the FullWallet.
     */
    @Override
    public final void onFullWallet(InAppOrderRequest response, long elapsedRealtime) {
        boolean collectCvc = false;
        for (int i = response.codes.length - 1; i >= 0; i--) {

            switch (response.codes[i]) {
                case 12:
                        collectCvc = true;
                        break;
                default:
                        ChooseMethodsFragment.finishWithErrorCode(fragment, 413);
                        return;
            }
        }
        if (collectCvc) {
            this.fragment.paymentsListener.onItemSelected(this.fragment.fullWalletRequest, this.fragment.paymentModel.itemSpec);
            return;
        }
        FullWallet fw = OwServiceUtils.buildFullWallet(response, null, fragment.account.name,
                elapsedRealtime);
        CreditCardGenerationView generationView =
                (CreditCardGenerationView) fragment.cardGenerationContainer
                        .findViewById(ViewIds.card_generation_view);

        // The last four characters of the proxy card PAN, e.g. 1234 for a PAN ending in 1234, are
        // shown on the generation view.
        String paymentCardNumber = fw.getProxyCard().getPan();
        String cardLastFourDigits = paymentCardNumber.substring(paymentCardNumber.length() - 4);
        TextView generationTitle =
                (TextView)
                        fragment.cardGenerationContainer
                                .findViewById(ViewIds.card_generation_title);
        generationTitle.setText(StringResources.card_generation_complete);
        Preconditions.checkArgument(cardLastFourDigits.length() == 4);
        // The view is updated and flipped only when its digits differ, so a repeated answer for
        // the same card does not flip it again.
        if (!ObjectUtils.equal(
                generationView.finalLastFourDigits, cardLastFourDigits)) {
            generationView.finalLastFourDigits = cardLastFourDigits;
            generationView.stopAnimation();
            generationView.setCardNumber(cardLastFourDigits, true);
            generationView.flipper.showNext();
        }
        // The result is delivered two seconds later, leaving the completed card on screen in the
        // meantime.
        postDelayed(new FullWalletDelivery(this, fw), 2000);
    }

    /**
     * Once wallet items have been received a retry reloads them; before that, the masked wallet is
     * asked for again.
     */
    @Override
    public final void onServiceRetry() {
        fragment.paymentModel.secondFlag = false;
        ChooseMethodsFragment.dismissRequiredActionDialog(fragment);
        if (fragment.walletItemsReceived) {
            ChooseMethodsFragment.reloadWalletItems(fragment);
        }
        else {
            ChooseMethodsFragment.requestMaskedWallet(fragment);
        }
    }



    @Override
    public final void onError(com.google.checkout.b.a.c_2 paramResponseEnvelope) {
        fragment.paymentModel.secondFlag = false;
        int i = OwServiceUtils.errorToHttpCode(paramResponseEnvelope);
        // Code 408 cancels with Activity.RESULT_CANCELED and logs an unsuccessful event.
        if (i != 408) {
            // A recoverable error shows a dialog with the code and label from the envelope's
            // details plus the derived code; otherwise the immediate flow tells paymentsListener
            // the account changed and other flows finish with the code.
            if (OwServiceUtils.isRecoverableError(paramResponseEnvelope,
                    fragment.isImmediateFlow())) {
                StringPair localStringPair =
                        paramResponseEnvelope.d.details;
                ChooseMethodsFragment.showOwErrorDialog(fragment,localStringPair.code,localStringPair.label,i);
            }    else if (fragment.isImmediateFlow()) {
                fragment.paymentsListener.onAccountsChanged(fragment.account);

                return;

            }   else {
                ChooseMethodsFragment.finishWithErrorCode(fragment, i);
            }
            return;
        }
        ChooseMethodsFragment.deliverActivityResult(fragment, Activity.RESULT_CANCELED, null);
        OwMwUnsuccessfulEvent.log(fragment.getActivity(),i,
                3,fragment.activitySessionId);
        return;

    }

    /**
     * This finishes with fixed code 413, and onNotSupported with 411.
     */
    @Override
    public final void onGeneralError() {
        this.fragment.paymentModel.secondFlag = false;
        ChooseMethodsFragment.finishWithErrorCode(this.fragment, 413);
    }

    @Override
    public final void onNotSupported() {
        this.fragment.paymentModel.secondFlag = false;
        ChooseMethodsFragment.finishWithErrorCode(this.fragment, 411);
    }
}
