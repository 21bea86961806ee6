/*
 * Opens the terms-of-service screen for any link click. It ignores the clicked view and link text
 * and always passes the fragment's legal documents under the country code "US".
 */
package com.android.cts.gms.wallet.editdialog;

import android.content.Intent;
import android.view.View;

import com.android.cts.gms.wallet.common.ui.LinkClickListener;
import com.android.cts.gms.wallet.common.ui.TosActivity;

final class TosClickListener implements LinkClickListener {
    final ChooseMethodsFragment fragment;

    TosClickListener(final ChooseMethodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view, final String s) {
        final Intent intent = TosActivity.createIntent(this.fragment.buyFlowConfig, new LegalDocsForCountry("US", this.fragment.legalDocs));
        this.fragment.startActivity(intent);
    }
}
