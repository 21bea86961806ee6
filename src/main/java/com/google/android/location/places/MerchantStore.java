package com.google.android.location.places;

import com.android.cts.gms.location.places.AutocompleteFilter;
import com.google.android.location.proto.FlagList;


/**
 * An autocomplete filter as the places servers' messages carry it (the requests' filter and the
 * autocomplete cache's key): enabled is the country restriction, labels the wanted place types.
 */
final class MerchantStore {
    private MerchantStore() {
    }

    /** The filter's message, null for no filter. */
    static FlagList toFlagList(AutocompleteFilter filter) {
        if (filter == null) {
            return null;
        }
        FlagList flagList = new FlagList();
        flagList.enabled = filter.countryRestricted;
        flagList.labels = new String[filter.f.size()];
        int i = 0;
        for (Integer placeType : filter.f) {
            flagList.labels[i++] = PlaceTypeConverter.toLabel(placeType);
        }
        return flagList;
    }
}
