package com.android.cts.gms.games.ui.card;

/** A card whose content frame may be padded compactly. */
public interface CardSized {
    /**
     * True pads the content frame compactly; false pads it normally.
     */
    void setCompactPadding(boolean compact);
}
