package com.android.cts.gms.games.ui.card;

/** The listener a basic card keeps for its host; the cards only hold it. */
public interface CardCallback {
}
