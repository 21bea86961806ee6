package com.android.cts.gms.wallet.common.account;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.android.cts.gms.identity.intents.UserAddressRequest;
import com.android.cts.gms.identity.intents.model.CountrySpecification;
import com.google.billing.checkout.LineItemsRequest;
import com.android.cts.gms.wallet.dynamite.common.util.RegionCodes;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Picks, from a wallet profile's addresses, those that an address request can take.
 */
public final class AddressHintsHelper {
    private AddressHintsHelper() {
    }

    /**
     * The profile's addresses in a country the request allows (by the postal address's country
     * code); every address with a postal address when the request names no country. Never null.
     */
    public static Address2[] getMatchingAddresses(LineItemsRequest profile, UserAddressRequest request) {
        List<String> countries = new ArrayList<>();
        if (request != null && request.countrySpecifications != null) {
            for (Object specification : request.countrySpecifications) {
                countries.add(((CountrySpecification) specification).countryCode);
            }
        }
        List<Address2> matching = new ArrayList<>();
        for (Address2 address : profile.offers) {
            if (address.info == null) {
                continue;
            }
            if (countries.isEmpty() || countries.contains(address.info.appId)) {
                matching.add(address);
            }
        }
        return matching.toArray(new Address2[0]);
    }

    /** The region's name in the device's language; its two-letter code when the JDK has none. */
    public static String getRegionName(int regionCode) {
        String countryCode = RegionCodes.toCountryCode(regionCode);
        String name = new Locale("", countryCode).getDisplayCountry();
        return name.isEmpty() ? countryCode : name;
    }

    /**
     * The region's flag: the drawable named flag_ and the region's code in lower case, or null
     * when the program ships none for it.
     */
    public static Drawable getRegionFlag(Context context, int regionCode) {
        int id = context.getResources().getIdentifier(
                "flag_" + RegionCodes.toCountryCode(regionCode).toLowerCase(Locale.US), "drawable",
                context.getPackageName());
        return id == 0 ? null : context.getResources().getDrawable(id, context.getTheme());
    }

    /** The string the address data holds under the key; null when it holds none. */
    public static String getString(JSONObject json, String key) {
        return json == null || json.isNull(key) ? null : json.optString(key, null);
    }
}
