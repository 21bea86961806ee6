/*
 * Turns the wallet service's replies to an add-card request into actions on the owning
 * AddInstrumentActivity. The activity either finishes with a result, or keeps the card form open
 * with errors shown and focus moved. onInstrumentResult handles a created instrument and
 * onCreateResponse a rejected one. The other callbacks map failures onto activity exits or its
 * error handlers. The handler keeps no state of its own: it reads the activity's fields and the
 * Intent that started it.
 */
package com.android.cts.gms.wallet.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.wallet.common.WalletUtils;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.ProtoUtils;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.Service$CreateInstrumentPostResponse;

final class AddInstrumentResponseHandler extends WalletServiceCallback {
    final AddInstrumentActivity activity;

    AddInstrumentResponseHandler(AddInstrumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstrumentResult(com.google.checkout.inapp.proto.ItemSpec instrument,
            ServerResponse serverResponse) {
        Intent intent = activity.getIntent();
        // The disallowed categories come from the launching Intent; a non-null name from
        // WalletUtils marks the new card as one the caller refuses.
        int[] disallowedCardCategories = intent.getIntArrayExtra(
                "com.android.cts.gms.wallet.disallowedCardCategories");
        String disallowedCardCategoryName = WalletUtils.getCategoryName(
                activity.getResources(), instrument.step, disallowedCardCategories);

        // Refusal needs a BuyFlowAddressFragment; with any other fragment type a disallowed card
        // still reaches the success branch below.
        if (disallowedCardCategoryName != null
                && activity.cardEntryFragment instanceof BuyFlowAddressFragment) {
            // The card's category is not allowed; stay on the form.
            ((BuyFlowAddressFragment) activity.cardEntryFragment)
                    .setPrefilledCard(disallowedCardCategoryName);
            activity.cardEntryFragment.focusFirstInvalidField();
            activity.setNextButtonText(false);
        } else {
            // Finish with the new id.
            Intent result = new Intent();
            ProtoUtils.putProto(result, "com.android.cts.gms.wallet.instrument", instrument);
            result.putExtra("com.android.cts.gms.wallet.instrumentId", instrument.id);
            // The card color extra is only added for a BuyFlowAddressFragment, so readers of the
            // result must handle its absence.
            if (activity.cardEntryFragment instanceof BuyFlowAddressFragment) {
                result.putExtra("com.android.cts.gms.wallet.cardColor",
                        ((BuyFlowAddressFragment) activity.cardEntryFragment)
                                .purchaseCardEntryFragment.getOcrStatus());
            }
            // The server response is attached only for a non-empty unadjusted cart id; both null
            // and "" skip it.
            if (!TextUtils.isEmpty(activity.unadjustedCartId)) {
                result.putExtra("serverResponse", serverResponse);
            }
            activity.finishWithResult(Activity.RESULT_OK, result);
        }
    }

    @Override
    public void onCreateResponse(Service$CreateInstrumentPostResponse response) {
        activity.hideErrorMessage();
        if (response.c.length > 0) {
            boolean unexpectedError = false;
            // Only the first handled error moves focus: for codes [6, 5] the first invalid field
            // gets focus, and the card number message is shown without taking it.
            boolean focusedView = false;

            for (int errorCode : response.c) {
                switch (errorCode) {
                    case 5:
                        activity.showErrorMessage(StringResources.errorBadCardNumber);
                        if (!focusedView) {
                            activity.errorMessageView.requestFocus();
                            focusedView = true;
                        }
                        break;
                    case 6:
                        if (activity.cardEntryFragment instanceof BuyFlowAddressFragment) {
                            ((BuyFlowAddressFragment) activity.cardEntryFragment)
                                    .addressFragment.validate();
                        }
                        if (!focusedView) {
                            activity.cardEntryFragment.focusFirstInvalidField();
                            focusedView = true;
                        }
                        break;
                    case 8:
                        activity.showErrorMessage(StringResources.errorBadExpiration);
                        if (!focusedView) {
                            activity.errorMessageView.requestFocus();
                            focusedView = true;
                        }
                        break;
                    // An unknown code does not stop the loop, so known codes after it are still
                    // shown.
                    default:
                        Log.e("AddInstrumentActivity", "Unexpected error code: " + errorCode);
                        unexpectedError = true;
                }
            }

            // One unknown code anywhere in the array leads to general error handling, even when
            // other codes were handled.
            if (unexpectedError) {
                activity.onGeneralError();
            } else {
                activity.setNextButtonText(false);
            }
        } else {
            // An empty error array is neither a success nor a listed failure, so it is treated as
            // a general error.
            Log.e("AddInstrumentActivity", "Unexpected create instrument response.");
            activity.onGeneralError();
        }
    }

    @Override
    public void onSoftError() {
        // Soft errors and timeouts end the activity the same way, with RESULT_FIRST_USER and no
        // data.
        activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
    }

    @Override
    public void onTimeout() {
        activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
    }

    @Override
    public void onAuthFailed() {
        activity.onAuthFailed();
    }

    @Override
    public void onGeneralError() {
        activity.onGeneralError();
    }
}
