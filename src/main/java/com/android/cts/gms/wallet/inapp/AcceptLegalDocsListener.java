/*
 * Receives wallet service responses for AcceptLegalDocsActivity and turns each into an action on
 * it. A legal documents list is stored and, if the activity is resumed, either shown or rejected;
 * enrollment finishes the activity; auth, general and timeout failures finish it with an error.
 * Soft errors instead open a dialog chosen by whether legal documents have arrived yet.
 */
package com.android.cts.gms.wallet.inapp;

import android.util.Log;

import com.android.cts.gms.wallet.service.WalletServiceCallback;
import com.android.cts.gms.wallet.shared.LegalDocsForCountry;
import com.google.checkout.inapp.proto.ItemList;
import com.google.checkout.inapp.proto.ProductInfo;

final class AcceptLegalDocsListener extends WalletServiceCallback {

    final AcceptLegalDocsActivity activity;

    AcceptLegalDocsListener(AcceptLegalDocsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLegalDocumentsReceived(ItemList response) {
        // Stored before the resume check, so a response that arrives while the activity is paused
        // is still kept on it.
        activity.legalDocsResponse = response;

        if (activity.isResumed) {
            // Exactly one entry is expected; zero or several end the flow with an error.
            if (response.entries.length != 1) {
                Log.e("AcceptLegalDocsActivity",
                        "Unexpected number of LegalDocsForCountry returned by server: "
                                + response.entries.length);
                AcceptLegalDocsActivity.finishWithError(activity);
            } else {
                ProductInfo productInfo = response.entries[0];
                AcceptLegalDocsActivity.showLegalDocsFor(activity, new LegalDocsForCountry(
                        productInfo.productId, productInfo.description, productInfo.tags));
            }
        }
    }

    @Override
    public final void onEnrolledWithBroker() {
        AcceptLegalDocsActivity.finishEnrolled(activity);
    }

    @Override
    public final void onAuthFailed() {
        AcceptLegalDocsActivity.finishWithError(activity);
    }

    @Override
    public final void onGeneralError() {
        AcceptLegalDocsActivity.finishWithError(activity);
    }

    @Override
    public final void onSoftError() {
        // If nothing has loaded yet, the legal documents request is what failed. Otherwise the
        // enroll request failed, so loading is turned off before that dialog is shown.
        if (activity.legalDocsResponse == null && activity.legalDocs == null) {
            AcceptLegalDocsActivity.showLegalDocsErrorDialog(activity);
        } else {
            activity.setLoading(false);
            AcceptLegalDocsActivity.showEnrollErrorDialog(activity);
        }
    }

    @Override
    public final void onTimeout() {
        AcceptLegalDocsActivity.finishWithError(activity);
    }
}
