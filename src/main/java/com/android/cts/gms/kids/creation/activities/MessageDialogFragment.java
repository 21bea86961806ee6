/*
 * Shows a one-button wallet dialog with a fixed message and button text. The message field is not
 * shown; WalletClickListener reads it as the JWT for the purchase flow when the button is pressed.
 */
package com.android.cts.gms.kids.creation.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.android.cts.gms.StringResources;

final class MessageDialogFragment extends DialogFragment {
  final FamilyCreationActivity activity;
  final String message;

  MessageDialogFragment(FamilyCreationActivity activity, String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    DialogInterface.OnClickListener walletListener = new WalletClickListener(this);
    return new AlertDialog.Builder(getActivity())
        .setMessage(StringResources.walletDialogMessage)
        .setPositiveButton(StringResources.walletDialogButton, walletListener)
        .create();
  }
}
