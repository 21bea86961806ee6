package com.android.cts.gms.wallet.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.util.Locale;

import com.google.checkout.inapp.proto.PurchaseDetails3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The purchase review's cart, read from the merchant's payment JWT. */
@RunWith(RobolectricTestRunner.class)
public class JwtParserTest {
    private static String jwt(String payload) {
        return "e30." + Base64.encodeToString(payload.getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
    }

    @Test
    public void itemJwtGivesTheCartWithItsNetCostAndTotal() {
        DisplayHints hints = JwtParser.parseJwt(jwt("{\"typ\":\"google/payments/inapp/item/v1\","
                + "\"reviewPurchaseTitle\":\"Gems\",\"request\":{\"name\":\"Gem\","
                + "\"description\":\"Blue\",\"quantity\":\"3\",\"currencyCode\":\"USD\","
                + "\"price\":\"2.50\"}}"), null);

        assertEquals("Gems", hints.reviewPurchaseTitle);
        PurchaseDetails3 item = hints.checkoutResponse.items[0];
        assertEquals("Gem", item.name);
        assertEquals(2500000L, item.price.id);
        assertEquals(7500000L, item.originalPrice.id);
        assertEquals(7500000L, hints.checkoutResponse.buyer.id);
        assertEquals("USD", hints.checkoutResponse.buyer.label);
    }

    @Test
    public void cartJwtWithMixedCurrenciesOrABadQuantityIsRefused() {
        assertNull(JwtParser.parseJwt(jwt("{\"typ\":\"google/payments/inapp/cart/v1\","
                + "\"request\":{\"items\":[{\"name\":\"A\",\"currencyCode\":\"USD\",\"price\":\"1\"},"
                + "{\"name\":\"B\",\"currencyCode\":\"EUR\",\"price\":\"1\"}]}}"), null));
        assertNull(JwtParser.parseJwt(jwt("{\"typ\":\"google/payments/inapp/item/v1\","
                + "\"request\":{\"name\":\"A\",\"quantity\":\"two\"}}"), null));
    }

    @Test
    public void tokenWhosePayloadIsNoBase64GivesNull() {
        assertNull(JwtParser.parseJwt("e30.x.sig", null));
    }

    @Test
    public void itemJwtIsReadOnATurkishDevice() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            DisplayHints hints = JwtParser.parseJwt(jwt("{\"typ\":\"google/payments/inapp/item/v1\","
                    + "\"request\":{\"name\":\"Gem\"}}"), null);
            assertEquals("Gem", hints.checkoutResponse.items[0].name);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
