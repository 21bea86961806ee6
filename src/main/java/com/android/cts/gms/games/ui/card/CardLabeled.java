package com.android.cts.gms.games.ui.card;

import java.util.ArrayList;

/** A card with a strip of avatar images (image URIs) and an overflow count. */
public interface CardLabeled {
    /**
     * One avatar per URI, each showing placeholderRes until loaded.
     */
    void bindAvatars(ArrayList imageUris, int placeholderRes);

    void setCardActionListener(CardActionListener listener);

    void setAllClickable(boolean clickable);

    void setAllContentDescription(String description);
}
