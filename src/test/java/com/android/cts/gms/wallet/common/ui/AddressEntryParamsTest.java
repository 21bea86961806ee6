package com.android.cts.gms.wallet.common.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.api.client.ClientInfo;
import com.google.checkout.inapp.proto.detail.Address2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The address form's parameters as the screens set them (country codes as strings) survive the
 * parcel that carries them to the fragment, field for field.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressEntryParamsTest {
    @Test
    public void paramsSurviveTheParcel() {
        Address2 hint = new Address2();
        hint.info = new ClientInfo();
        hint.info.appId = "US";
        AddressEntryFragment$Params params = AddressEntryFragment$Params.builder()
                .setAllowedCountryCodes(Arrays.asList("us", "DE"))
                .setDefaultCountryCode("DE")
                .setAddressHints(Collections.singletonList(hint))
                .setPhoneNumberRequired(true)
                .setPartialAddressAllowed(true)
                .params;

        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        // Rewinds so reading starts at the first written byte.
        parcel.setDataPosition(0);
        AddressEntryFragment$Params read =
                (AddressEntryFragment$Params) AddressEntryFragment$Params.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Each code packs as (first letter − 64) << 5 | (second letter − 64): US = 21 << 5 | 19 =
        // 691, DE = 4 << 5 | 5 = 133.
        assertArrayEquals(new int[] {691, 133}, read.countryCodes);
        assertEquals(133, read.defaultCountry);
        assertTrue(read.showAutocomplete && read.hideSubregions && read.showCountrySelector);
        assertEquals("US", ((Address2) read.suggestionSources.iterator().next()).info.appId);
        // Params never set stay null after the round trip, not empty.
        assertNull(read.savedAddresses);
        assertNull(read.hiddenFieldKeys);
    }
}
