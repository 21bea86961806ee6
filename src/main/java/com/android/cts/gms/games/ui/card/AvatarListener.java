package com.android.cts.gms.games.ui.card;

/** Told when a card's avatar is clicked. */
public interface AvatarListener {
    /**
     * Called only when an avatar listener is set on the card.
     */
    void onAvatarClicked();
}
