package com.android.cts.gms.smart_profile.card;

/**
 * The one card factory of the process: CardsFragment makes it on first use and, for each
 * section, picks the card's view and controller (the section's first set field decides).
 */
public final class CardFactory {
    /**
     * Null until CardsFragment first makes the factory, so readers must allow for that.
     */
    public static CardFactory instance;
}
