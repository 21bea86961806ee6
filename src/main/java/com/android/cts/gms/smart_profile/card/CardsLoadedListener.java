/*
 * Callback the host activity implements to learn that cards are built.
 */
package com.android.cts.gms.smart_profile.card;

public interface CardsLoadedListener {
    void onCardsReady();
}
