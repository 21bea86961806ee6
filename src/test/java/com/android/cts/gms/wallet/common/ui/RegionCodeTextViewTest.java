package com.android.cts.gms.wallet.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The region row of the address form: a packed region code shows its country's name, 0 clears
 * the row, and a region with no flag shipped shows none even when a tinted fallback is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionCodeTextViewTest {
    @Test
    public void regionCodeShowsItsCountryAndZeroClears() {
        RegionCodeTextView view = new RegionCodeTextView(RuntimeEnvironment.getApplication());

        view.setRegionCode(691, true);
        assertEquals("United States", view.getText().toString());
        assertNull(view.getCompoundDrawables()[0]);

        view.setRegionCode(('D' - 64) << 5 | ('E' - 64), false);
        assertEquals("Germany", view.getText().toString());

        view.setRegionCode(0, true);
        assertEquals("", view.getText().toString());
    }
}
