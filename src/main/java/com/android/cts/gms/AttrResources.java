package com.android.cts.gms;

/** The program's theme attributes under the names the code uses (values from R.attr). */
public final class AttrResources {
    /**
     * Holds only constants and is never instantiated.
     */
    private AttrResources() {
    }

    // wallet
    public static final int linkButtonStyle = R.attr.walletLinkButtonStyle;
    /**
     * R.attr values are attribute ids, so resolve them against a theme, not directly as resources.
     */
    public static final int secondaryColorAttr = R.attr.walletSecondaryColor;
    public static final int expandedIcon = R.attr.walletCartExpandedIcon;
    public static final int collapsedIcon = R.attr.walletCartCollapsedIcon;
    public static final int addAddressIcon = R.attr.walletAddAddressIcon;
    public static final int addInstrumentIcon = R.attr.walletAddInstrumentIcon;
}
