package com.android.cts.gms.wallet.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.billing.purchase.ItemDetails2;
import com.google.checkout.inapp.proto.ItemSpec;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a card's expiry (month, year) decides whether the mapped instrument can be used. */
@RunWith(RobolectricTestRunner.class)
public class ProtoMapperExpiryTest {

    private static ItemSpec card(int month, int year) {
        ItemDetails2 details = new ItemDetails2();
        details.category = 9;
        details.quantity = month;
        details.count = year;
        return ProtoMapper.toProto(details);
    }

    @Test
    public void expiredUnexpiredAndImpossibleDates() {
        // Dates are taken relative to the current year, so each case keeps its meaning whenever
        // the test runs.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);

        // December of last year is past whatever the current month is.
        ItemSpec expired = card(12, thisYear - 1);
        assertEquals(3, expired.mode);
        assertArrayEquals(new int[] {2}, expired.categories);

        ItemSpec valid = card(1, thisYear + 3);
        assertEquals(1, valid.mode);
        assertArrayEquals(new int[0], valid.categories);

        // Month 13 maps to the same mode as an expired card but gets its own category value.
        ItemSpec noSuchMonth = card(13, thisYear + 1);
        assertEquals(3, noSuchMonth.mode);
        assertArrayEquals(new int[] {5}, noSuchMonth.categories);
    }
}
