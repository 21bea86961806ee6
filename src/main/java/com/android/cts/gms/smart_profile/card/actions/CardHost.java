package com.android.cts.gms.smart_profile.card.actions;

/** The fragment that hosts the cards: it hands each card loader ids that no other card uses. */
public interface CardHost {
    /**
     * Each call gives an id not given before, so two cards' loaders do not share one.
     */
    int allocateLoaderId();
}
