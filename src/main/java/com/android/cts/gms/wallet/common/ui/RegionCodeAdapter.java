/*
 * Binds a list of integer region codes to row views by passing each code to a RegionCodeTextView
 * inside the row. getView and getDropDownView share bindView and differ only in the layout they
 * inflate and the dropdown flag handed to the text view.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * An Adapter for region codes. Each row shows its region code in the RegionCodeTextView whose id
 * is passed in through the constructor. The selected view and the dropdown rows are bound
 * differently.
 */
final class RegionCodeAdapter extends ArrayAdapter<Integer> {

    private final int resource;
    private final int textViewId;
    /**
     * Kept here because ArrayAdapter holds its own copy privately; getDropDownView passes it to
     * bindView.
     */
    private int dropDownResource;
    private final LayoutInflater inflater;

    public RegionCodeAdapter(final Context context, final int resource, final int textViewId,
            final List<Integer> objects) {
        super(context, resource, textViewId, objects);
        this.resource = resource;
        this.textViewId = textViewId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void setDropDownViewResource(final int resource) {
        super.setDropDownViewResource(resource);
        dropDownResource = resource;
    }

    @Override
    public final View getDropDownView(final int position, final View convertView,
            final ViewGroup parent) {
        return bindView(position, convertView, parent, dropDownResource, true);
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        return bindView(position, convertView, parent, resource, false);
    }

    /**
     * Reuses convertView when one is given and inflates the layout only otherwise, then tags the
     * row with its region code and hands the code to the text view. The view found under
     * textViewId must be a RegionCodeTextView in both the item and dropdown layouts, or the cast
     * fails.
     */
    private View bindView(final int position, View convertView, final ViewGroup parent,
            final int resource, final boolean isDropDown) {
        if (convertView == null) {
            convertView = inflater.inflate(resource, parent, false);
        }
        final Integer regionCode = getItem(position);
        convertView.setTag(regionCode);

        final RegionCodeTextView textView = (RegionCodeTextView) convertView.findViewById(
                this.textViewId);

        textView.setRegionCode(regionCode, isDropDown);

        return convertView;
    }
}
