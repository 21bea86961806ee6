package com.android.cts.gms.games.ui.card;

import android.support.v7.widget.bq;

/** A card with a listener and an overflow menu. */
public interface CardClickable {
    void setListener(CardListener listener);

    /**
     * The provider fills the overflow menu before it shows.
     */
    void setMenuProvider(MenuProvider menuProvider);

    void setMenuListener(bq menuListener);
}
