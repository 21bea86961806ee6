package com.android.cts.gms;

/** The program's styleables under the names the code uses (values from R.styleable). */
public final class Styleables {
    private Styleables() {
    }

    // wallet
    public static final int[] LinkButton = R.styleable.WalletLinkButton;
    public static final int LinkButton_href = R.styleable.WalletLinkButton_walletHref;
}
