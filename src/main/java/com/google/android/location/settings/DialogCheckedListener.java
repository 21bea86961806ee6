/*
 * Keeps an alert dialog's buttons in step with a checkbox and records the choice on the checker
 * activity. Checking the box sets the activity's suppressDialog flag to true, disables the
 * positive button and switches the negative button to its "checked" label; unchecking reverses all
 * three.
 */
package com.google.android.location.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.CompoundButton;

import com.android.cts.gms.StringResources;

final class DialogCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final LocationSettingsCheckerActivity activity;
  final AlertDialog dialog;

  DialogCheckedListener(LocationSettingsCheckerActivity locationSettingsCheckerActivity, AlertDialog alertDialog) {
    this.activity = locationSettingsCheckerActivity;
    this.dialog = alertDialog;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    this.activity.suppressDialog = isChecked;
    Button positiveButton = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    boolean enablePositive = !isChecked;
    positiveButton.setEnabled(enablePositive);
    Button negativeButton = this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
    // The label is a string resource id, so setText(int) looks the text up.
    int text = isChecked ? StringResources.checkerNegativeButtonChecked : StringResources.checkerNegativeButton;
    negativeButton.setText(text);
  }
}
