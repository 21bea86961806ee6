package com.android.cts.gms.wallet.common.ui;

/** A form section whose fields a screen turns on and off together (off while it loads). */
public interface BaseSelector {
    void setEnabledState(boolean enabled);
}
