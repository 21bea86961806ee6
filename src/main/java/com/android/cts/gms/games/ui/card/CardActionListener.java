package com.android.cts.gms.games.ui.card;

import android.view.View;

/** A list card's avatars and their overflow count: each view registered under an id, told when clicked. */
public interface CardActionListener {
    /**
     * The id tells the registered views apart.
     */
    void registerView(View view, int id);

    void onAvatarsClicked();

    void onOverflowClicked();
}
