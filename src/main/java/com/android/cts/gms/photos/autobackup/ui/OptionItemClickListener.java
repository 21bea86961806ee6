/*
 * Handles a tap on a row of the settings dialog's option list: checks that row's radio button,
 * reports the position to the dialog's listener if one is set, and closes the dialog.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.android.cts.gms.ViewIds;

/**
 * A {@link AdapterView.OnItemClickListener} that will handle user clicks on the list of
 * options.
 */
final class OptionItemClickListener implements AdapterView.OnItemClickListener {
    final SettingsDialog dialog;

    OptionItemClickListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        RadioButton radioButton = (RadioButton) view.findViewById(ViewIds.optionRadioButton);
        radioButton.setChecked(true);
        if (this.dialog.listener != null) {
            // The position is passed, not the row id; for example, tapping the second row passes
            // 1.
            this.dialog.listener.onClick(position);
        }
        // The dialog closes on every tap, whether or not a listener is set.
        this.dialog.dismiss();
    }

}
