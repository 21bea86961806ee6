package com.android.cts.gms.wallet.common.ui;

/**
 * Something shown or hidden as one.
 */
public interface VisibilityToggle {

    /**
     * May be called again with the same value, for example on every scroll.
     */
    void setVisible(boolean visible);
}
