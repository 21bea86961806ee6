/*
 * Shows a list dialog whose rows come from the given adapter, with taps handled by
 * ChoiceClickListener. That listener reads the activity and both intents straight from this
 * fragment's fields.
 */
package com.android.cts.gms.kids.creation.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

public final class ChoiceDialogFragment extends DialogFragment {
  final FamilyCreationActivity activity;
  final Intent firstIntent;
  final Intent secondIntent;
  final ArrayAdapter adapter;

  public ChoiceDialogFragment() {
    // The framework uses this no-argument form when it re-creates a fragment, and it leaves every
    // field null.
    this(null, null, null, null);
  }

  ChoiceDialogFragment(FamilyCreationActivity activity, Intent firstIntent,
      Intent secondIntent, ArrayAdapter adapter) {
    this.activity = activity;
    this.firstIntent = firstIntent;
    this.secondIntent = secondIntent;
    this.adapter = adapter;
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    DialogInterface.OnClickListener choiceListener = new ChoiceClickListener(this);
    // setAdapter makes each adapter row a choice, and its position is the index passed to
    // ChoiceClickListener.
    return builder.setAdapter(adapter, choiceListener).create();
  }
}
