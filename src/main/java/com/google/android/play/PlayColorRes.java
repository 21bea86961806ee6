package com.google.android.play;

/** The play library's colours under the names the code uses (values from R.color). */
public final class PlayColorRes {
    private PlayColorRes() {
    }

    /**
     * Resource ids, not colour values. Resolve them through Resources or a Context before drawing.
     */
    public static final int circleFrameRing = R.color.play_circle_frame_ring;
    public static final int circleFrameOutline = R.color.play_circle_frame_outline;
    public static final int circleFrameBackground = R.color.play_circle_frame_background;
    public static final int circleFrameOuterRing = R.color.play_circle_frame_outer_ring;
    public static final int circleFrameInnerRing = R.color.play_circle_frame_inner_ring;
    public static final int shadowStartColor = R.color.play_shadow_start_color;
    public static final int shadowEndColor = R.color.play_shadow_end_color;
    public static final int searchNavigationIcon = R.color.play_search_navigation_icon;
    public static final int interstitialPrimary = R.color.play_interstitial_primary;
    public static final int interstitialSecondary = R.color.play_interstitial_secondary;
    public static final int interstitialTertiary = R.color.play_interstitial_tertiary;
    public static final int interstitialQuaternary = R.color.play_interstitial_quaternary;
    /**
     * The resource carries an onboard part that this name leaves out.
     */
    public static final int navFooterBackground = R.color.play_onboard_nav_footer_background;
    /**
     * From here on the field names follow the resource names rather than camel case.
     */
    public static final int tab_selected_color = R.color.play_tab_selected_color;
    public static final int play_card_label_strikethrough_text = R.color.play_card_label_strikethrough_text;
    public static final int default_fade_color = R.color.play_default_fade_color;
}
