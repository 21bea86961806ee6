package com.android.cts.gms.games.ui.card;

import android.view.View;

/** A card's secondary action: its view is registered under an id, and told when clicked. */
public interface SecondaryActionListener {
    /**
     * The id tells the registered views apart.
     */
    void registerView(View view, int id);

    void onSecondaryActionClicked();
}
