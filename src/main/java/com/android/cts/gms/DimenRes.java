package com.android.cts.gms;

/** The program's dimensions and fractions under the names the code uses (values from R.dimen, R.fraction). */
public final class DimenRes {
    /**
     * Holds only constants and is never instantiated.
     */
    private DimenRes() {
    }

    /**
     * These two are R.fraction values, not dimensions, so read them with getFraction and a base
     * size. For example, 25% of a 800 px base gives 200 px.
     */
    public static final int content_height_fraction = R.fraction.content_height_fraction;
    public static final int side_padding_fraction = R.fraction.side_padding_fraction;
    /**
     * From here on, the values are R.dimen values.
     */
    public static final int bottom_padding = R.dimen.bottom_padding;
    public static final int account_spinner_padding = R.dimen.location_sharing_account_spinner_padding;
    public static final int avatar_size = R.dimen.location_sharing_avatar_size;
    // wallet
    public static final int shakeDistance = R.dimen.wallet_shake_distance;
    public static final int topBarPadding = R.dimen.wallet_top_bar_padding;
    // smart_profile
    public static final int avatar_row_spacing = R.dimen.smart_profile_avatar_row_spacing;
    public static final int photo_gap = R.dimen.smart_profile_photo_gap;
    public static final int photo_ring_width = R.dimen.smart_profile_photo_ring_width;
    public static final int headerTitleTextSize = R.dimen.smart_profile_header_title_text_size;
    public static final int minHeaderHeight = R.dimen.smart_profile_min_header_height;
    public static final int titleDrawablePadding = R.dimen.smart_profile_title_drawable_padding;
    public static final int divider_height = R.dimen.smart_profile_divider_height;
    public static final int divider_inset = R.dimen.smart_profile_divider_inset;
    public static final int divider_inset_with_icon = R.dimen.smart_profile_divider_inset_with_icon;
    public static final int label_padding = R.dimen.smart_profile_label_padding;
    /**
     * This is the same dimension as divider_height; editing one resource changes both names.
     */
    public static final int dividerHeight = R.dimen.smart_profile_divider_height;
    public static final int dividerMargin = R.dimen.smart_profile_divider_margin;
    // games
    public static final int baselineHeight = R.dimen.games_tab_baseline_height;
    public static final int indicatorHeight = R.dimen.games_tab_indicator_height;
    public static final int dividerWidth = R.dimen.games_tab_divider_width;
    public static final int tabStartOffset = R.dimen.games_tab_start_offset;
    public static final int badgeCornerRadius = R.dimen.games_tab_badge_corner_radius;

    // plus audience selection
    public static final int container_margin = R.dimen.audience_container_margin;
    public static final int empty_list_padding = R.dimen.audience_empty_list_padding;
    public static final int footer_height = R.dimen.audience_footer_height;
    public static final int list_bottom_padding = R.dimen.audience_list_bottom_padding;
    public static final int list_padding = R.dimen.audience_list_padding;
    public static final int max_content_width = R.dimen.audience_max_content_width;
    public static final int row_height = R.dimen.audience_row_height;
    // googlehelp
    public static final int spinnerItemPaddingLeft = R.dimen.gh_spinner_item_padding_left;
    public static final int dropDownItemPadding = R.dimen.gh_drop_down_item_padding;
    public static final int dropDownItemPaddingBottom = R.dimen.gh_drop_down_item_padding_bottom;
    /**
     * From here to the end, the entries are games dimensions, although they sit under the
     * googlehelp heading.
     */
    public static final int podium_level_circle_padding = R.dimen.games_podium_level_circle_padding;
    public static final int podium_avatar_padding = R.dimen.games_podium_avatar_padding;
    public static final int metagame_avatar_padding = R.dimen.games_metagame_avatar_padding;
    public static final int metagame_top_inset = R.dimen.games_metagame_top_inset;
    public static final int mini_avatar_padding = R.dimen.games_card_mini_avatar_padding;
    public static final int mini_avatar_badge_size = R.dimen.games_card_mini_avatar_badge_size;
    public static final int small_avatar_padding = R.dimen.games_card_small_avatar_padding;
    public static final int small_avatar_badge_size = R.dimen.games_card_small_avatar_badge_size;
    public static final int content_padding = R.dimen.games_card_content_padding;
    public static final int content_size = R.dimen.games_card_content_size;
}
