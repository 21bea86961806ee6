/*
 * Handles the negative button by cancelling the dialog, so ConfirmDialogFragment.onCancel runs the
 * cancel callback with the tag argument.
 */
package com.android.cts.gms.kids.creation.bridge;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
  final ConfirmDialogFragment dialog;

  NegativeClickListener(ConfirmDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialog.getDialog().cancel();
  }
}
