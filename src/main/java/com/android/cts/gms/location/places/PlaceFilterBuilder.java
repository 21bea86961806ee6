/*
 * Collects place types and country codes in public fields and turns them into a PlaceFilter.
 */
package com.android.cts.gms.location.places;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

@Deprecated
public final class PlaceFilterBuilder {
    public Collection placeTypes = null;
    private boolean countryRestricted = false;
    private Collection placeIds = null;

    PlaceFilterBuilder(byte b) {
        this();
    }

    private PlaceFilterBuilder() {
    }

    public String[] countries = null;

    /**
     * Types and ids are copied into new ArrayLists, so later changes to the source collections do
     * not reach the filter; countries goes through Arrays.asList, which stays backed by the array.
     * Null fields stay null.
     */
    public final PlaceFilter build() {
        ArrayList arrayList;
        List list;
        if (this.placeTypes != null) {
            arrayList = new ArrayList(this.placeTypes);
        } else {
            arrayList = null;
        }
        ArrayList arrayList2 = this.placeIds != null ? new ArrayList(this.placeIds) : null;
        if (this.countries != null) {
            list = Arrays.asList(this.countries);
        } else {
            list = null;
        }
        return new PlaceFilter(arrayList, this.countryRestricted, list, arrayList2);
    }
}
