/*
 * Receives server results for the profile creation activity and reacts by writing into that
 * activity's fields, showing errors or finishing it. Legal documents re-enable the buttons and are
 * cached; if a request was waiting on them, they are also converted into per-country entries and
 * handed back to the activity. A create-profile response either marks address or instrument fields
 * for validation and keeps the form open, or finishes with RESULT_FIRST_USER when it holds
 * anything unhandled. A server response finishes with RESULT_OK. Auth failures, general errors and
 * timeouts finish with RESULT_FIRST_USER, and soft errors show a dialog chosen by whether legal
 * documents were ever loaded.
 */
package com.android.cts.gms.wallet.inapp;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.wallet.common.ui.CreditCardEntryFragment;
import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.LegalDocsForCountry;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.Service$CreateProfilePostResponse;
import com.google.checkout.inapp.proto.ItemList;
import com.google.checkout.inapp.proto.ProductInfo;

import java.util.ArrayList;

/**
 * Class responsible for the implementation of the different server callbacks for the
 * {@link CreateProfileActivity}.
 */
final class CreateProfileCallbacks extends WalletServiceCallback {

    /**
     * Every handler reads and mutates this activity's fields directly.
     */
    final CreateProfileActivity activity;

    CreateProfileCallbacks(CreateProfileActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void onLegalDocumentsReceived(ItemList itemList) {
        // Cached before anything else, so onSoftError can later tell that legal documents did
        // arrive.
        activity.legalDocsResponse = itemList;
        activity.buttonBar.setButtonsEnabled(true);
        // The entries are converted only when a request was marked pending; otherwise the list is
        // just cached.
        if (activity.networkRequestPending) {
            // Presized to the entry count. Each ProductInfo becomes one LegalDocsForCountry, built
            // from its productId, description and tags in that order.
            ArrayList<LegalDocsForCountry> legalDocsForCountries = new ArrayList<LegalDocsForCountry>(
                    itemList.entries.length);
            for (ProductInfo productInfo : itemList.entries) {
                legalDocsForCountries.add(
                        new LegalDocsForCountry(
                                productInfo.productId,
                                productInfo.description,
                                productInfo.tags));
            }
            CreateProfileActivity.setLegalDocsFor(activity, legalDocsForCountries);
        }
    }

    @Override
    public final void onServerResponse(ServerResponse response) {
        Intent wrappedResponse = new Intent();
        // Only return the server response when a cart id is set.
        if (!TextUtils.isEmpty(activity.unadjustedCartId)) {
            wrappedResponse.putExtra("serverResponse", response);
        }
        // Return the card color when the card entry fragment reports one
        if (activity.requiresInstrument) {
            // The looked-up fragment is stored on the activity before its OCR status is read. A
            // status of 0 adds no extra; any other value is returned under the card color key.
            activity.creditCardFragment = (CreditCardEntryFragment) activity
                    .getSupportFragmentManager().a(ViewIds.creditCardContainer);
            if (activity.creditCardFragment.getOcrStatus() != 0) {
                wrappedResponse.putExtra("com.android.cts.gms.wallet.cardColor",
                        activity.creditCardFragment.getOcrStatus());
            }
        }
        // The result is RESULT_OK even when no extra was added, for example with an empty cart id
        // and no required instrument.
        activity.finishWithResult(Activity.RESULT_OK, wrappedResponse);
    }

    @Override
    public final void onCreateProfileResponse(Service$CreateProfilePostResponse response) {
        activity.buttonBar.setButtonsEnabled(true);
        activity.hideErrorMessage();
        // A response with both c and b empty, or with any entry in d, counts as unexpected. It
        // finishes the activity at once without validating any field.
        if ((response.c.length == 0 && response.b.length == 0) || response.d.length > 0) {
            Log.e("CreateProfileActivity", "Unexpected signup error.");
            activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
            return;
        }
        // Each entry of c equal to 1 marks the address fragment for validation. Any other value
        // finishes with RESULT_FIRST_USER and returns, so the remaining entries and the whole b
        // loop are skipped.
        for (int addressOrInstrumentError : response.c) {
            switch (addressOrInstrumentError) {
                case 1:
                    activity.addressFragment.validate();
                    break;
                default:
                    Log.e("CreateProfileActivity", "Unexpected signup address error.");
                    activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
                    return;
            }
        }
        // For entries of b, 5 shows the invalid card message and passes the card-not-accepted
        // string to addBinBlacklist, and 8 shows the unsupported card message. 6 validates the
        // billing address fragment when it exists and its view is visible, and the address
        // fragment otherwise. Any other value finishes the activity.
        for (int addressOrInstrumentError : response.b) {
            switch (addressOrInstrumentError) {
                case 5:
                    CreateProfileActivity.showErrorMessageFor(activity, StringResources.invalid_card_error);
                    activity.creditCardFragment.addBinBlacklist(
                            activity.creditCardFragment.getString(StringResources.card_not_accepted_message));
                    break;
                case 8:
                    CreateProfileActivity.showErrorMessageFor(activity, StringResources.card_not_supported_error);
                    break;
                case 6:
                    if (activity.billingAddressFragment != null
                            && activity.billingAddressFragment.getView().getVisibility() == View.VISIBLE) {
                        activity.billingAddressFragment.validate();
                    } else {
                        activity.addressFragment.validate();
                    }
                    break;
                default:
                    Log.e("CreateProfileActivity", "Unexpected signup instrument error.");
                    activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
                    return;
            }
        }
        // Reached only when every code in c and b was handled, so the form stays open: focus moves
        // to the first invalid field and loading is cleared.
        activity.focusFirstInvalidField();
        activity.setLoading(false);
    }

    @Override
    public final void onAuthFailed() {
        activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
    }

    @Override
    public final void onGeneralError() {
        activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
    }

    @Override
    public final void onSoftError() {
        // When both legal document fields are null, the legal documents dialog is shown and the
        // buttons are left as they are. Otherwise the profile error dialog appears and the buttons
        // are re-enabled for a retry.
        if (activity.legalDocsResponse == null && activity.legalDocs == null) {
            CreateProfileActivity.showLegalDocsErrorDialog(activity);
        } else {
            CreateProfileActivity.showProfileErrorDialog(activity);
            activity.buttonBar.setButtonsEnabled(true);
        }
    }

    @Override
    public final void onTimeout() {
        activity.finishWithResult(Activity.RESULT_FIRST_USER, null);
    }
}
