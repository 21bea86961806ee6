/*
 * Turns a string array resource into place-type labels for the fragment and appends one extra
 * string to act as a hint. getCount hides that last entry, and getView shows it as hint text for
 * any position past the visible items.
 */
package com.google.android.location.places.ui.placepicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.cts.gms.c_2;
import com.android.cts.gms.o;

final class PlaceTypeAdapter extends ArrayAdapter<String> {
    final PlacePickerFragment fragment;

    public PlaceTypeAdapter(PlacePickerFragment placePickerFragment) {
        super(placePickerFragment.getActivity(), android.R.layout.simple_list_item_1);
        this.fragment = placePickerFragment;
        String[] stringArray = placePickerFragment.getActivity().getResources().getStringArray(c_2.a);
        for (String item : stringArray) {
            add(item);
        }
        // The last entry is not a real item; it is shown as the hint.
        add(placePickerFragment.getActivity().getResources().getString(o.ve));
    }

    @Override
    public final int getCount() {
        // Subtracting one hides the appended hint. For example, with 5 array items the adapter
        // stores 6 entries and reports 5.
        return super.getCount() - 1;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.fragment.getActivity().getLayoutInflater().inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }
        TextView textView = (TextView) view;
        textView.setBackgroundColor(this.fragment.getResources().getColor(android.R.color.transparent));
        // Only the left padding is cleared, so the text lines up with the left edge while the
        // other paddings stay as they were.
        textView.setPadding(0, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
        // Positions at or beyond getCount get hint text rather than text. getItem(getCount()) is
        // the appended string, because it sits one past the reported count.
        if (i < getCount()) {
            textView.setText((CharSequence) getItem(i));
        } else {
            textView.setHint((CharSequence) getItem(getCount()));
        }
        return view;
    }
}
