package com.android.cts.gms.wallet.common.ui;

import com.android.cts.gms.wallet.dynamite.common.util.RegionCodes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Sets up the parameters of an address entry form; the screens pass country codes as strings,
 * which the form keeps as region codes.
 */
public final class AddressEntryParamsBuilder {
    public final AddressEntryFragment$Params params;

    AddressEntryParamsBuilder(AddressEntryFragment$Params params) {
        this.params = params;
    }

    /** The countries the user may pick; null or none leaves every country the data offers. */
    public AddressEntryParamsBuilder setAllowedCountryCodes(List<String> countryCodes) {
        // An empty list counts as no restriction, the same as null, not as "no country allowed".
        if (countryCodes == null || countryCodes.isEmpty()) {
            params.countryCodes = null;
        } else {
            params.countryCodes = new int[countryCodes.size()];
            for (int i = 0; i < params.countryCodes.length; i++) {
                // Codes keep the list's order. Each string is mapped through RegionCodes, and
                // duplicates are kept.
                params.countryCodes[i] = RegionCodes.toRegionCode(countryCodes.get(i));
            }
        }
        return this;
    }

    public AddressEntryParamsBuilder setDefaultCountryCode(String countryCode) {
        // Mapped the same way as the allowed countries.
        params.defaultCountry = RegionCodes.toRegionCode(countryCode);
        return this;
    }

    /** The merchant's address hints, offered first among the suggestions. */
    public AddressEntryParamsBuilder setAddressHints(Collection addressHints) {
        // The collection is stored as given, not copied.
        params.suggestionSources = addressHints;
        return this;
    }

    /** A required phone number shows the phone field, with its suggestions. */
    public AddressEntryParamsBuilder setPhoneNumberRequired(boolean required) {
        // The requirement is kept as showAutocomplete.
        params.showAutocomplete = required;
        return this;
    }

    /** With a partial address allowed, the street, city and sub-region fields are left out. */
    public AddressEntryParamsBuilder setPartialAddressAllowed(boolean allowed) {
        // Kept as hideSubregions: allowing a partial address hides those fields.
        params.hideSubregions = allowed;
        return this;
    }

    /** The postal addresses of the hints, which the form suggests (its saved addresses). */
    public AddressEntryParamsBuilder setSupportedCountries(ArrayList addresses) {
        // The list is stored as given, as the form's saved addresses.
        params.savedAddresses = addresses;
        return this;
    }

    /** The hint of the name field. */
    public AddressEntryParamsBuilder setTitle(int nameHintId) {
        params.nameHintId = nameHintId;
        return this;
    }
}
