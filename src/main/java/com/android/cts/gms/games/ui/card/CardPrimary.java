package com.android.cts.gms.games.ui.card;

/** A card with a primary action button. */
public interface CardPrimary {
    /**
     * Takes a string resource id, not the text itself.
     */
    void setPrimaryText(int textRes);

    void setPrimaryActionListener(PrimaryActionListener listener);

    void setPrimaryDescription(int descriptionRes);
}
