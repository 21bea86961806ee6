package com.android.cts.gms.games.ui.card;

import android.view.View;

/** A card's title as an action: its view is registered under an id. */
public interface TitleActionListener {
    /**
     * The id tells the registered views apart.
     */
    void registerView(View view, int id);
}
