/*
 * Shows a confirm dialog for the script bridge, with a title, message and two labelled buttons.
 * Each button answer is passed back to the page as a script call that takes callbackArgument. The
 * negative button cancels the dialog, which runs onCancel here. Back and outside touches also
 * cancel, because the dialog is cancelable.
 */
package com.android.cts.gms.kids.creation.bridge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

final class ConfirmDialogFragment extends DialogFragment {
  final JavascriptBridge bridge;
  final String title;
  final String message;
  final String positiveLabel;
  final String positiveCallback;
  final String callbackArgument;
  final String negativeLabel;
  final String cancelCallback;

  ConfirmDialogFragment(JavascriptBridge bridge, String title, String message,
      String positiveLabel, String positiveCallback, String callbackArgument,
      String negativeLabel, String cancelCallback) {
    this.bridge = bridge;
    this.title = title;
    this.message = message;
    this.positiveLabel = positiveLabel;
    this.positiveCallback = positiveCallback;
    this.callbackArgument = callbackArgument;
    this.negativeLabel = negativeLabel;
    this.cancelCallback = cancelCallback;
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(bridge.activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveLabel, new PositiveClickListener(this))
        .setNegativeButton(negativeLabel, new NegativeClickListener(this))
        .setCancelable(true)
        .create();
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    // Runs the cancel callback with the argument, for example cancelOp "no" and argument "t" give
    // no('t'). It is reached from the negative button as well as from a plain cancel.
    bridge.runScript(cancelCallback + "('" + callbackArgument + "')");
    super.onCancel(dialog);
  }
}
