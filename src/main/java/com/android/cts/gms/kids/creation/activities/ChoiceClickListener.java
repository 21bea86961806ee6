/*
 * Routes a tap in the choice dialog: row 0 starts the first intent with request code 1, row 1
 * starts the second with code 4, and any other index cancels the dialog.
 */
package com.android.cts.gms.kids.creation.activities;

import android.content.DialogInterface;

final class ChoiceClickListener implements DialogInterface.OnClickListener {
  final ChoiceDialogFragment dialog;

  ChoiceClickListener(ChoiceDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int index) {
    if (index == 0) {
      dialog.activity.startActivityWithRequest(dialog.firstIntent, 1);
    } else if (index == 1) {
      dialog.activity.startActivityWithRequest(dialog.secondIntent, 4);
    } else {
      dialogInterface.cancel();
    }
  }
}
