package com.android.cts.gms.games.internal;

/** Tells where the client's popups go at the moment of asking. */
public interface PopupLocationSource {
    /**
     * Returns an es holding the window token and the placement bundle.
     */
    es getLocationInfo();
}
