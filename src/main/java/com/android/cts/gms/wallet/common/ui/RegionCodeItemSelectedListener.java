package com.android.cts.gms.wallet.common.ui;

import android.view.View;
import android.widget.AdapterView;

/** Hands the region code that the spinner's row holds to the spinner's listener. */
final class RegionCodeItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final RegionCodeSelectorSpinner spinner;

    RegionCodeItemSelectedListener(RegionCodeSelectorSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (spinner.listener != null) {
            // The spinner's rows must hold Integer codes, or this cast throws. Without a listener
            // the selection is dropped.
            spinner.listener.onRegionCodeSelected((Integer) parent.getItemAtPosition(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
