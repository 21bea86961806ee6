package com.android.cts.gms.games.ui.card;

/** A card with a host listener. */
public interface CardBasic {
    /**
     * The card holds the callback and calls nothing on it.
     */
    void setCardListener(CardCallback callback);
}
