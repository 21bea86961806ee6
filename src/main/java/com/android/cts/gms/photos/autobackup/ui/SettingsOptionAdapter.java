/*
 * Backs the settings dialog's option list directly with dialog.options. The count, items and ids
 * are read from that list on every call, so a refresh reflects its current contents. Each row
 * shows the option's title and, if present, its summary. The row's radio button is checked only
 * when the option id equals the dialog's selectedId.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ThemeResources;
import com.android.cts.gms.ViewIds;

/**
 * An adapter for setting options.
 */
final class SettingsOptionAdapter extends BaseAdapter {

    final SettingsDialog dialog;

    private SettingsOptionAdapter(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The byte argument is ignored; it only makes the private constructor reachable in the
     * package.
     */
    SettingsOptionAdapter(SettingsDialog dialog, byte b) {
        this(dialog);
    }

    @Override
    public final int getCount() {
        return this.dialog.options.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.dialog.options.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id comes from the option itself, not from its position, so it can be matched against
        // selectedId in getView.
        return ((SettingsDialog.SettingsOption) this.dialog.options.get(position)).id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // New rows are inflated with the settings dialog theme over the dialog's activity;
            // recycled rows skip this inflation.
            convertView = LayoutInflater.from(new ContextThemeWrapper(this.dialog.getActivity(), ThemeResources.settingsDialogTheme))
                    .inflate(LayoutIds.settingsOptionRow, parent, false);
        }

        TextView titleView = (TextView) convertView.findViewById(android.R.id.text1);
        titleView.setText(((SettingsDialog.SettingsOption) this.dialog.options.get(position)).title);

        TextView summaryView = (TextView) convertView.findViewById(android.R.id.text2);
        // When summary is null, setText is skipped, and text2 keeps whatever text it already
        // holds.
        if (((SettingsDialog.SettingsOption) this.dialog.options.get(position)).summary != null) {
            summaryView.setText(((SettingsDialog.SettingsOption) this.dialog.options.get(position)).summary);
        }

        RadioButton radioButton = (RadioButton) convertView.findViewById(ViewIds.optionRadioButton);
        // Example: with selectedId 2, only the row whose option id is 2 is checked. Every other
        // row is explicitly unchecked, which also clears a recycled row's check.
        radioButton.setChecked(getItemId(position) == this.dialog.selectedId);

        return convertView;
    }
}
