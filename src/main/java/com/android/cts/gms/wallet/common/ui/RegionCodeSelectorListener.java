package com.android.cts.gms.wallet.common.ui;

/** Told the region code that the user picks in a RegionCodeSelector. */
public interface RegionCodeSelectorListener {
    void onRegionCodeSelected(int regionCode);
}
