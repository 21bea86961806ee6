package com.android.cts.gms.googlehelp.form;

import android.view.View;
import android.widget.AdapterView;

/** Shows or hides the spinner's dependent questions for its new choice. */
final class SpinnerChangeListener implements AdapterView.OnItemSelectedListener {
    final FormSpinner spinner;

    SpinnerChangeListener(FormSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        spinner.refresh();
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        // A cleared selection refreshes too, so the dependents follow a choice that went away.
        spinner.refresh();
    }
}
