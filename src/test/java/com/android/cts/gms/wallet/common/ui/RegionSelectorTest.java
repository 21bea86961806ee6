package com.android.cts.gms.wallet.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The region row of the address form: a packed region code shows its country's name, 0 clears
 * the row, and a region with no flag shipped shows none even when a tinted fallback is asked for;
 * the region spinner selects a code it holds, ignores one it doesn't, and tells its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionSelectorTest {
    private static final int US = 691;
    /**
     * Packs two letters into one int: D = 4 and E = 5, so DE = 4 << 5 | 5 = 133. US is 21 << 5 |
     * 19 = 691.
     */
    private static final int DE = ('D' - 64) << 5 | ('E' - 64);

    @Test
    public void regionCodeShowsItsCountryAndZeroClears() {
        RegionCodeTextView view = new RegionCodeTextView(RuntimeEnvironment.getApplication());

        view.setRegionCode(US, true);
        assertEquals("United States", view.getText().toString());
        // No flag drawable shows here, even though the tinted fallback (true) was asked for.
        assertNull(view.getCompoundDrawables()[0]);

        view.setRegionCode(DE, false);
        assertEquals("Germany", view.getText().toString());

        // Code 0 clears the text.
        view.setRegionCode(0, true);
        assertEquals("", view.getText().toString());
    }

    @Test
    public void spinnerSelectsHeldCodesAndTellsItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RegionCodeSelectorSpinner spinner = new RegionCodeSelectorSpinner(activity);
        activity.setContentView(spinner);
        List<Integer> picked = new ArrayList<>();
        spinner.populate(new int[] {DE, US});
        // Set after populate. The listener records every code the spinner reports.
        spinner.setListener(picked::add);
        // Runs the spinner's posted layout and selection callbacks.
        shadowOf(Looper.getMainLooper()).idle();

        spinner.setRegionCode(US);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(US, (int) (Integer) spinner.getSelectedItem());
        assertEquals("United States",
                ((TextView) spinner.getSelectedView().findViewById(ViewIds.labelView)).getText().toString());
        assertEquals(US, (int) picked.get(picked.size() - 1));
        assertTrue(spinner.isValid());

        // A code the spinner was not given leaves the selection unchanged.
        spinner.setRegionCode(858);
        assertEquals(US, (int) (Integer) spinner.getSelectedItem());

        // An empty list leaves nothing to select, so the spinner is invalid.
        spinner.populate(new int[0]);
        assertFalse(spinner.isValid());
    }
}
