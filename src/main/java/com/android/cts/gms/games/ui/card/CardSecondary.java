package com.android.cts.gms.games.ui.card;

/** A card with a secondary action button. */
public interface CardSecondary {
    /**
     * Takes a string resource id, like the primary button.
     */
    void setSecondaryText(int textRes);

    void setSecondaryActionListener(SecondaryActionListener listener);

    void setSecondaryDescription(int descriptionRes);
}
