/*
 * Shows a PhotosListPreference's entries as radio-button rows. The count and row text come from
 * the preference's entries and entrySummaries arrays, item values come from entryValues, and the
 * checked row comes from selectedIndex. The adapter keeps no copy of the data, so each call reads
 * the preference's fields as they are at that moment.
 */
package com.android.cts.gms.photos;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;

final class PhotosListAdapter implements ListAdapter {
    final PhotosListPreference preference;

    PhotosListAdapter(PhotosListPreference photosListPreference) {
        this.preference = photosListPreference;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public final boolean isEnabled(int i) {
        return true;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public final int getCount() {
        return this.preference.entries.length;
    }

    @Override
    public final Object getItem(int obj) {
        // Returns the stored value at that position, not the displayed label.
        return this.preference.entryValues[obj];
    }

    @Override
    public final long getItemId(int obj) {
        // The id is the position itself; for example, row 2 has id 2.
        return (long) obj;
    }

    @Override
    public final int getItemViewType(int obj) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as it is; only its texts and check state are rewritten below.
        if (view == null) {
            view = this.preference.inflater.inflate(LayoutIds.photosListPreferenceItem, viewGroup, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(this.preference.entries[i]);
        TextView textView = (TextView) view.findViewById(android.R.id.text2);
        if (this.preference.summaryFormatArg != null) {
            // When summaryFormatArg is set, each summary is used as a format pattern; for example,
            // "Uses %s" with the argument "Wi-Fi" shows "Uses Wi-Fi".
            textView.setText(String.format(this.preference.entrySummaries[i].toString(), new Object[]{this.preference.summaryFormatArg}));
        } else {
            textView.setText(this.preference.entrySummaries[i]);
        }
        ((RadioButton) view.findViewById(ViewIds.radioButton)).setChecked(i == this.preference.selectedIndex);
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.preference.entries.length == 0;
    }
}
