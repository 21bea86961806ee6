package com.android.cts.gms.googlehelp.form;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/** A spinner's choices: shows each label, and tags its view with the choice's value id. */
final class SpinnerAdapter2 extends ArrayAdapter {
    private final List values;

    /**
     * labels and values must line up by position. getView reads values at the label's position, so
     * a shorter values list throws.
     */
    SpinnerAdapter2(Context context, List labels, List values) {
        super(context, android.R.layout.simple_spinner_item, labels);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Only the closed spinner's view is tagged; drop-down rows from getDropDownView carry no
        // tag.
        view.setTag(values.get(position));
        return view;
    }
}
