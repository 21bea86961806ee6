package com.android.cts.gms.wallet.inapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * {@link ArrayAdapter} implementation for spinners that contain a fixed view
 * item.
 */
final class FixedViewAdapter extends ArrayAdapter {
    /**
     * Adapter whose single row and drop-down views are fixed and ignore position and convertView.
     */
    final CartDetailsView cartView;
    final ViewGroup rowView;
    final ViewGroup dropDownView;

    /**
     * Creates a new {@link FixedViewAdapter} that always shows the given views.
     *
     * @param context the current context
     */
    FixedViewAdapter(CartDetailsView cartView, Context context, Object[] objects,
            ViewGroup rowView, ViewGroup dropDownView) {
        // Resource id 0 is safe because getView and getDropDownView are overridden and never
        // inflate it.
        super(context, 0, objects);
        this.cartView = cartView;
        this.rowView = rowView;
        this.dropDownView = dropDownView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The same instance is returned for every position, so this only suits a spinner with one
        // entry.
        return rowView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return dropDownView;
    }
}
