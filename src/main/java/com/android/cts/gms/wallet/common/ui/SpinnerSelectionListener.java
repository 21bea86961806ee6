package com.android.cts.gms.wallet.common.ui;

import android.view.View;
import android.widget.AdapterView;

/** A sub-region picked in the form: the postal code rules follow it. */
final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    private final AddressEntryFragment fragment;

    SpinnerSelectionListener(AddressEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.updatePostalValidator();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Clearing the sub-region also updates the postal code rules, so no stale pattern stays.
        fragment.updatePostalValidator();
    }
}
