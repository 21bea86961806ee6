package com.android.cts.gms.wallet.editdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import com.android.cts.gms.ViewIds;
import com.google.messaging.pair.Record;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wallet options (loyalty cards) selector of the payment screen: how a card is labelled, and
 * that a click on a row chooses that card.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletOptionsSelectorTest {
    /**
     * The selector labels a row with b and d: "b: d", or d alone when b is empty.
     */
    private static Record record(String id, String account, String program) {
        Record record = new Record();
        record.a = id;
        record.b = account;
        record.d = program;
        return record;
    }

    @Test
    public void labelsJoinAccountAndProgramAndTheNoCardOptionShowsItsNameOnly() {
        LoyaltyWobSelectorExpander selector =
                new LoyaltyWobSelectorExpander(RuntimeEnvironment.getApplication());
        selector.setItems(new Record[] {
                record("card-1", "Ada", "Gold"),
                record("card-2", "", "Silver"),
                record("dont_send_loyalty_wob_id", "No card", "Gold")});
        WobAdapter adapter = (WobAdapter) selector.getAdapter();

        assertEquals("Ada: Gold", adapter.getLabel(0));
        assertEquals("Silver", adapter.getLabel(1));
        // The id "dont_send_loyalty_wob_id" marks the no-card option, labelled by b alone even
        // though d is set.
        assertEquals("No card", adapter.getLabel(2));
        View row = adapter.getDropDownView(1, null, selector.itemContainer);
        // With an empty b the author view is hidden and only the program is shown.
        assertEquals(View.GONE, row.findViewById(ViewIds.wob_author).getVisibility());
        assertEquals("Silver", ((TextView) row.findViewById(ViewIds.wob_notes)).getText().toString());
    }

    @Test
    public void clickedRowIsChosen() {
        LoyaltyWobSelectorExpander selector =
                new LoyaltyWobSelectorExpander(RuntimeEnvironment.getApplication());
        Record[] records = {record("card-1", "Ada", "Gold"), record("card-2", "Ada", "Silver")};
        Record[] chosen = new Record[1];
        // The listener is set before the items, so the click below reaches it.
        selector.setListener(record -> chosen[0] = record);
        selector.setItems(records);

        selector.itemContainer.getChildAt(1).performClick();

        assertSame(records[1], chosen[0]);
        assertEquals(1, selector.getSelectedItemPosition());
        // Selecting by record moves the position without a click.
        selector.setSelectedItem(records[0]);
        assertEquals(0, selector.getSelectedItemPosition());
    }
}
