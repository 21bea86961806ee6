package com.android.cts.gms.games.ui.card;

/** A card with a status line. */
public interface CardStatus {
    /**
     * BaseCardView's version needs a card_status view in the layout.
     */
    void setStatusText(String text);
}
