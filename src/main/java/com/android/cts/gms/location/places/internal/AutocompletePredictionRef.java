/*
 * Exposes one row of a DataHolder as an autocomplete prediction and copies its columns into an
 * AutocompletePredictionEntity on freeze.
 */
package com.android.cts.gms.location.places.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.location.places.AutocompletePrediction;

import java.util.Collections;

public final class AutocompletePredictionRef extends ProtoDataBufferRef implements AutocompletePrediction {
    public AutocompletePredictionRef(DataHolder holder, int dataRow) {
        super(holder, dataRow);
    }

    @Override
    public final Object freeze() {
        // Each column goes through a ProtoDataBufferRef getter, so a missing or null column yields
        // its default: an empty description, a null place id, empty type and substring lists, and
        // personalization type 6.
        return AutocompletePredictionEntity.create(
                getString("ap_description", ""),
                getString("ap_place_id", (String) null),
                getIntegerList("ap_place_types", Collections.emptyList()),
                getParcelableList("ap_matched_subscriptions", AutocompletePredictionEntity.SubstringEntity.CREATOR,
                        Collections.emptyList()),
                getInteger("ap_personalization_type", 6));
    }
}
