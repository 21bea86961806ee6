/*
 * Spinner of integer region codes backed by a RegionCodeAdapter, with 0 meaning no region.
 * populate must be called before setRegionCode, which checks that an adapter exists. Selection
 * changes go to a RegionCodeItemSelectedListener built around this spinner.
 */
package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.ArrayUtils;

/**
 * Spinner for selecting a region code
 */
public class RegionCodeSelectorSpinner extends AutoAdvanceFormSpinner implements
        RegionCodeSelector {

    RegionCodeSelectorListener listener;

    public RegionCodeSelectorSpinner(Context context) {
        super(context);
    }

    public RegionCodeSelectorSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegionCodeSelectorSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int getSelectedRegionCode() {
        // Adapter items are Integer region codes, so the selected item unboxes to an int.
        return (Integer) getSelectedItem();
    }

    @Override
    public final void setRegionCode(int regionCode) {
        Preconditions.checkNotNull(getAdapter(),
                "Populate selector with region codes before setting the selected Region Code");
        // A code of 0, or one already selected, changes nothing; a code missing from the list
        // gives a negative position and is ignored.
        if (regionCode != 0 && regionCode != getSelectedRegionCode()) {
            final int position = ((RegionCodeAdapter) getAdapter()).getPosition(regionCode);
            if (position >= 0) {
                selectItem(position);
            }
        }
    }

    @Override
    public final void populate(int[] regionCodes) {
        final RegionCodeAdapter adapter = new RegionCodeAdapter(
                getContext(), LayoutIds.regionCodeItem, ViewIds.labelView,
                ArrayUtils.toList(regionCodes));
        adapter.setDropDownViewResource(LayoutIds.regionCodeDropDownItem);
        setAdapter(adapter);
        // The listener is reattached on every populate, together with the new adapter.
        setOnItemSelectedListener(new RegionCodeItemSelectedListener(this));
    }

    @Override
    public final void setListener(RegionCodeSelectorListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean isValid() {
        // The count test runs first, so the selected code is read only when there are items.
        return getCount() > 0 && getSelectedRegionCode() != 0;
    }

    @Override
    public final boolean validateAndFocusIfInvalid() {
        // Moves no focus; it only reports isValid.
        return isValid();
    }
}
