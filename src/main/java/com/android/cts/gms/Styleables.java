package com.android.cts.gms;

/** The program's styleables under the names the code uses (values from R.styleable). */
public final class Styleables {
    /**
     * Holds only constants; never instantiated.
     */
    private Styleables() {
    }

    // wallet
    public static final int[] LinkButton = R.styleable.WalletLinkButton;
    /**
     * Each int below is an index into the int[] above it, as read from the array that
     * obtainStyledAttributes returns for that same set. Use it only with that set.
     */
    public static final int LinkButton_href = R.styleable.WalletLinkButton_walletHref;
    /**
     * Set of the shadow attributes; the four indexes after it read color, x offset, y offset and
     * radius.
     */
    public static final int[] TextViewWithShadow = R.styleable.WalletTextViewWithShadow;
    public static final int TextViewWithShadow_shadowColor = R.styleable.WalletTextViewWithShadow_walletShadowColor;
    public static final int TextViewWithShadow_shadowDx = R.styleable.WalletTextViewWithShadow_walletShadowDx;
    public static final int TextViewWithShadow_shadowDy = R.styleable.WalletTextViewWithShadow_walletShadowDy;
    public static final int TextViewWithShadow_shadowRadius = R.styleable.WalletTextViewWithShadow_walletShadowRadius;
    /**
     * Set for WobSelector; the two indexes after it belong only to this set.
     */
    public static final int[] WobSelector = R.styleable.WalletWobSelector;
    public static final int WobSelector_itemLayout = R.styleable.WalletWobSelector_walletWobItemLayout;
    public static final int WobSelector_dropDownLayout = R.styleable.WalletWobSelector_walletWobDropDownLayout;
    /**
     * The six indexes after it belong only to addressSpinner's set, even where the attribute names
     * match another set.
     */
    public static final int[] addressSpinner = R.styleable.WalletAddressSpinner;
    public static final int addressSpinnerHeaderText = R.styleable.WalletAddressSpinner_walletHeaderText;
    public static final int addressSpinnerLegacyMode = R.styleable.WalletAddressSpinner_walletLegacyMode;
    public static final int addressSpinnerItemLayout = R.styleable.WalletAddressSpinner_walletItemLayout;
    public static final int addressSpinnerDropDownLayout = R.styleable.WalletAddressSpinner_walletDropDownLayout;
    public static final int addressSpinnerSpecialItemLayout = R.styleable.WalletAddressSpinner_walletSpecialItemLayout;
    public static final int addressSpinnerSpecialDropDownLayout = R.styleable.WalletAddressSpinner_walletSpecialDropDownLayout;
    /**
     * Indexes below share names such as walletItemLayout with addressSpinner but index a different
     * array.
     */
    public static final int[] instrumentSelector = R.styleable.WalletInstrumentSelector;
    public static final int instrumentSelectorAllowExpired = R.styleable.WalletInstrumentSelector_walletAllowExpired;
    public static final int instrumentSelectorShowDetails = R.styleable.WalletInstrumentSelector_walletShowDetails;
    public static final int instrumentSelectorFooterText = R.styleable.WalletInstrumentSelector_walletFooterText;
    public static final int instrumentSelectorItemLayout = R.styleable.WalletInstrumentSelector_walletItemLayout;
    public static final int instrumentSelectorDropDownLayout = R.styleable.WalletInstrumentSelector_walletDropDownLayout;
    public static final int instrumentSelectorHeaderLayout = R.styleable.WalletInstrumentSelector_walletHeaderLayout;
    public static final int instrumentSelectorDropDownHeaderLayout = R.styleable.WalletInstrumentSelector_walletDropDownHeaderLayout;
}
