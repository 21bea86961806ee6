package com.android.cts.gms.games.ui.card;

import android.support.v7.widget.bo;

/** Fills a card's overflow menu before it shows. */
public interface MenuProvider {
    /**
     * Called to fill the popup's menu before it shows.
     */
    void populateMenu(bo popup);
}
