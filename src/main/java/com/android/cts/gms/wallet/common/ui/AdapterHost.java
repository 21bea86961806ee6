package com.android.cts.gms.wallet.common.ui;

import java.util.ArrayList;

/**
 * A selector that an expander container opens and closes: it names itself, counts its items and
 * adds the animations of each change to the container's list.
 */
public interface AdapterHost {
    void setClickListener(ClickListener listener);

    /**
     * Each add method appends to the container's list rather than returning its own list.
     */
    void addExpandAnimations(ArrayList list);

    String getCountText();

    void addCollapseAnimations(ArrayList list);

    String getTitleText();

    void addFocusAnimations(ArrayList list);
}
