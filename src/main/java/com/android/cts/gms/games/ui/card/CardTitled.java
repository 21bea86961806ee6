package com.android.cts.gms.games.ui.card;

/** A card with a title line above its content. */
public interface CardTitled {
    /**
     * Sets the line shown above the card's content.
     */
    void setTitleText(String text);

    void setTitleActionListener(TitleActionListener listener);
}
