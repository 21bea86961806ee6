package com.android.cts.gms.location.places.internal;

/**
 * The columns of the places' buffer rows: the place's parcel bytes and, in likelihood rows, its
 * likelihood. Its callers: PlaceLikelihoodBuffer builds holders with COLUMNS; the
 * column names are chosen, no file gives them.
 */
public final class WalletStore {
    public static final String PLACE = "place";
    public static final String LIKELIHOOD = "place_likelihood";
    public static final String[] COLUMNS = {PLACE, LIKELIHOOD};

    private WalletStore() {
    }
}
