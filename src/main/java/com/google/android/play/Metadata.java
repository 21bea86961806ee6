package com.google.android.play;

/** The play library's layouts under the names the code uses (values from R.layout). */
public final class Metadata {
    private Metadata() {
    }

    public static final int interstitialOverlay = R.layout.play_onboard_interstitial_overlay;
    public static final int onboardNavFooter = R.layout.play_onboard_nav_footer;
}
