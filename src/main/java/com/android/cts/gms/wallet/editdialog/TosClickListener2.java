/*
 * Opens the terms of service screen when a link is clicked, building the TosActivity intent from
 * the signup activity's buy flow config and legal docs; the clicked view and the link string are
 * not used.
 */
package com.android.cts.gms.wallet.editdialog;

import android.content.Intent;
import android.view.View;

import com.android.cts.gms.wallet.common.ui.TosActivity;
import com.android.cts.gms.wallet.common.ui.LinkClickListener;

final class TosClickListener2 implements LinkClickListener{
    final SignupActivity activity;

    TosClickListener2(SignupActivity paramSignupActivity) {
        activity = paramSignupActivity;
    }

    @Override
    public final void onClick(View paramView, String s)
    {

        Intent intent = TosActivity.createIntent(activity.buyFlowConfig, activity.legalDocs);

        activity.startActivity(intent);
    }

}
