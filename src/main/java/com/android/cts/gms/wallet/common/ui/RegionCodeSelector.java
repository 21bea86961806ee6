package com.android.cts.gms.wallet.common.ui;

/** A form part where the user picks one of the given region codes. */
public interface RegionCodeSelector extends Validatable {
    void setRegionCode(int regionCode);

    /**
     * Offers exactly these codes as choices.
     */
    void populate(int[] regionCodes);

    void setListener(RegionCodeSelectorListener listener);

    boolean validateAndFocusIfInvalid();

    void setEnabled(boolean enabled);
}
