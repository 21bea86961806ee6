package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** A form spinner's options; the closed spinner shows the field's label as the hint before them. */
final class HintArrayAdapter extends ArrayAdapter<Object> {
    private final String hint;

    HintArrayAdapter(Context context, int layoutId, List options, String hint) {
        super(context, layoutId, options);
        this.hint = hint;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the closed spinner's view gets the hint, shown while the row's text is empty.
        // Dropdown rows get none, and rows that are not a TextView get none either.
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            ((TextView) view).setHint(hint);
        }
        return view;
    }
}
