package com.android.cts.gms.games.ui.card;

import android.view.View;

/** A card that shows views added to its content frame. */
public interface CardDisplay {
    /**
     * The view goes into the card's content frame.
     */
    void addContentView(View view);
}
