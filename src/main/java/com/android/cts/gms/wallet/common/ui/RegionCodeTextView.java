package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;
import com.android.cts.gms.wallet.common.account.AddressHintsHelper;

/**
 * {@link TextView} that automatically associates the flag and name with the region code that
 * is set.
 */
public class RegionCodeTextView extends TextView {

    public RegionCodeTextView(Context context) {
        super(context);
    }

    public RegionCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegionCodeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set the region code to use, which prints the flag and region name if available. Passing '0'
     * for the regionCode will reset the text and compound drawables to null.
     * 
     * @param tintFlag If {@code true}, use a fallback region for tinting purposes if the desired
     *            flag is not available
     */
    public final void setRegionCode(int regionCode, boolean tintFlag) {
        // 0 clears both the text and the flag.
        if (regionCode != 0) {
            setText(AddressHintsHelper.getRegionName(regionCode));
            Drawable flag = AddressHintsHelper.getRegionFlag(getContext(), regionCode);

            if (flag == null && tintFlag) {
                // If the region has no flag, another region's flag is tinted and used instead,
                // when tinting is asked for. With no flag at all, none is shown.
                Drawable tintFlagDrawable = AddressHintsHelper.getRegionFlag(
                        getContext(), 691);
                flag = (tintFlagDrawable != null) ? AdPlacement.tint(tintFlagDrawable) : null;
            }

            setCompoundDrawablesWithIntrinsicBounds(flag, null, null, null);
        } else {
            setText(null);
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
