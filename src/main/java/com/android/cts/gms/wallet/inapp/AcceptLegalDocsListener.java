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
    public final void onLegalDocsLoaded(ItemList response) {
        // The response is stored even while paused so it is available later; the UI is updated
        // only when resumed.
        activity.legalDocsResponse = response;

        if (activity.isResumed) {
            // Exactly one legal-docs entry is expected; zero or several are treated as an error.
            if (response.entries.length != 1) {
                Log.e("AcceptLegalDocsActivity",
                        "Unexpected number of LegalDocsForCountry returned by server: "
                                + response.entries.length);
                AcceptLegalDocsActivity.access$2500(activity);
            } else {
                ProductInfo productInfo = response.entries[0];
                AcceptLegalDocsActivity.access$2300(activity, new LegalDocsForCountry(
                        productInfo.productId, productInfo.description, productInfo.tags));
            }
        }
    }

    @Override
    public final void onLoadError() {
        AcceptLegalDocsActivity.access$2600(activity);
    }

    @Override
    public final void onLoadStarted() {
        AcceptLegalDocsActivity.access$2700(activity);
    }

    @Override
    public final void onLoadFinished() {
        AcceptLegalDocsActivity.access$2800(activity);
    }

    @Override
    public final void onConnectionFailed() {
        // With nothing loaded yet the connection failure ends the flow; otherwise progress is
        // hidden and the already loaded docs are kept.
        if (activity.legalDocsResponse == null && activity.legalDocs == null) {
            AcceptLegalDocsActivity.access$3200(activity);
        } else {
            activity.setProgressVisible(false);
            AcceptLegalDocsActivity.access$3100(activity);
        }
    }

    @Override
    public final void onRequestFailed() {
        AcceptLegalDocsActivity.access$3300(activity);
    }
}
