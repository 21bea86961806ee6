package com.android.cts.gms.kids.creation.activities;

import android.accounts.Account;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.cts.gms.wallet.inapp.BuyFlowIntentBuilder;
import com.android.cts.gms.wallet.inapp.ReviewPurchaseIntentBuilder;

final class WalletClickListener implements DialogInterface.OnClickListener {
  final MessageDialogFragment dialog;

  WalletClickListener(MessageDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Build an intent from the application's Activity to start the flow.
    BuyFlowIntentBuilder intentBuilder =
        new ReviewPurchaseIntentBuilder(dialog.getActivity()).withJwt(dialog.message);

    // Set the account to use for this transaction.
    Account account = new Account(dialog.activity.accountName, "com.google");
    intentBuilder.applicationParams.setApplicationAccount(account);

    intentBuilder.applicationParams.setEnvironment(dialog.activity.environment.production);
    intentBuilder.applicationParams.setMode(1);

    // The cast is valid because intentBuilder was built as a ReviewPurchaseIntentBuilder above.
    Intent intent = ((ReviewPurchaseIntentBuilder) intentBuilder).buildIntent();

    // Start the flow; the response arrives via onActivityResult
    dialog.getActivity().startActivityForResult(intent, 3);
  }
}
