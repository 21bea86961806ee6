package com.android.cts.gms;

/** The program's styleables under the names the code uses (values from R.styleable). */
public final class Styleables {
    private Styleables() {
    }

    // wallet
    public static final int[] LinkButton = R.styleable.WalletLinkButton;
    public static final int LinkButton_href = R.styleable.WalletLinkButton_walletHref;
    public static final int[] TextViewWithShadow = R.styleable.WalletTextViewWithShadow;
    public static final int TextViewWithShadow_shadowColor = R.styleable.WalletTextViewWithShadow_walletShadowColor;
    public static final int TextViewWithShadow_shadowDx = R.styleable.WalletTextViewWithShadow_walletShadowDx;
    public static final int TextViewWithShadow_shadowDy = R.styleable.WalletTextViewWithShadow_walletShadowDy;
    public static final int TextViewWithShadow_shadowRadius = R.styleable.WalletTextViewWithShadow_walletShadowRadius;
    public static final int[] WobSelector = R.styleable.WalletWobSelector;
    public static final int WobSelector_itemLayout = R.styleable.WalletWobSelector_walletWobItemLayout;
    public static final int WobSelector_dropDownLayout = R.styleable.WalletWobSelector_walletWobDropDownLayout;
}
