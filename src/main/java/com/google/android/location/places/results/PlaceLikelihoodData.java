package com.google.android.location.places.results;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.data.DataHolderBuilder;
import com.android.cts.gms.location.places.internal.PlaceLikelihoodEntity;
import com.android.cts.gms.location.places.internal.WalletStore;

import java.util.List;

/**
 * Place likelihoods as the client's buffers read them: one row a likelihood, the status code as
 * the holder's. Used by the place update and alert sender, the places callbacks.
 */
public final class PlaceLikelihoodData {
    private PlaceLikelihoodData() {
    }

    /** The holder of the likelihoods (PlaceLikelihoodEntity); null for none. */
    public static DataHolder create(int statusCode, List likelihoods) {
        DataHolderBuilder builder = DataHolder.builder(WalletStore.COLUMNS);
        if (likelihoods != null) {
            for (Object likelihood : likelihoods) {
                builder.withRow(((PlaceLikelihoodEntity) likelihood).toDataRow());
            }
        }
        return builder.build(statusCode);
    }
}
