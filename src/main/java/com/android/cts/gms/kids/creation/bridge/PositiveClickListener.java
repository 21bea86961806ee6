/*
 * Handles the positive button by running the dialog's positive callback with its argument; for
 * example, callback ok and argument t run ok('t').
 */
package com.android.cts.gms.kids.creation.bridge;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
  final ConfirmDialogFragment dialog;

  PositiveClickListener(ConfirmDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialog.bridge.runScript(
        dialog.positiveCallback + "('" + dialog.callbackArgument + "')");
  }
}
