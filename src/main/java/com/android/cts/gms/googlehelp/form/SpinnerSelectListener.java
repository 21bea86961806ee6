package com.android.cts.gms.googlehelp.form;

import android.view.View;
import android.widget.AdapterView;

/** Tells the spinner's validation gate that its choice changed. */
final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    final FormSpinner spinner;

    SpinnerSelectListener(FormSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The gate may not be set yet; selections made before that notify nothing.
        if (spinner.changeListener != null) {
            spinner.changeListener.onInputChanged();
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        // A cleared selection is passed on as a change, with no view and position -1.
        onItemSelected(parent, null, -1, -1);
    }
}
