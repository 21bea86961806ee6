package com.android.cts.gms.games.ui.card;

/** The listener a clickable card keeps for its host; the cards only hold it. */
public interface CardListener {
}
