package com.android.cts.gms;

/** The program's colours under the names the code uses (values from R.color). */
public final class ColorRes {
    /**
     * Holds only constants and is never instantiated.
     */
    private ColorRes() {
    }

    public static final int selected_background = R.color.selected_background;
    // drive
    public static final int entry_badge_tint = R.color.entry_badge_tint;
    /**
     * This is the same colour as entry_badge_tint, so changing that resource changes both names.
     */
    public static final int indicatorTint = R.color.entry_badge_tint;
    /**
     * This is the same colour as selected_background, so the two cannot be styled apart.
     */
    public static final int selectedRowBackground = R.color.selected_background;
    public static final int location_sharing_divider = R.color.location_sharing_divider;
    // wallet
    public static final int topBarBackground = R.color.wallet_top_bar_background;
    /**
     * Logo text uses the buy button's text colour, not a wallet colour of its own.
     */
    public static final int logoText = R.color.wallet_buy_button_text_color;
    // smart_profile
    public static final int smart_profile_header_default = R.color.smart_profile_header_default;
    public static final int audience_picker_primary = R.color.smart_profile_audience_picker_primary;
    public static final int audience_picker_secondary = R.color.smart_profile_audience_picker_secondary;
    public static final int photo_ring_color = R.color.smart_profile_photo_ring;
    public static final int containerBackground = R.color.smart_profile_container_background;
    public static final int header_label_text = R.color.smart_profile_header_label_text;
    public static final int divider_color = R.color.smart_profile_divider;
    public static final int label_text_active = R.color.smart_profile_label_text_active;
    public static final int label_text_secondary = R.color.smart_profile_label_text_secondary;
    public static final int label_text_default = R.color.smart_profile_label_text_default;
    public static final int entry_icon_color = R.color.smart_profile_entry_icon;
    public static final int call_arrow_color = R.color.smart_profile_call_arrow;
    public static final int missed_call_color = R.color.smart_profile_missed_call;
    public static final int voicemail_color = R.color.smart_profile_voicemail;
    /**
     * This is the same colour as divider_color.
     */
    public static final int dividerColor = R.color.smart_profile_divider;
    /**
     * This is the same colour as smart_profile_header_default, so both names move together.
     */
    public static final int DEFAULT_COLOR = R.color.smart_profile_header_default;
    // games
    public static final int baseline = R.color.games_tab_baseline;
    public static final int divider = R.color.games_tab_divider;
    public static final int badgeBackground = R.color.games_tab_badge_background;
    public static final int subtitle_text_color = R.color.games_card_subtitle_text;
    public static final int title_text_color = R.color.games_card_title_text;
    // googlehelp
    public static final int waitingBackground = R.color.gh_waiting_background;
    public static final int errorBackground = R.color.gh_error_background;
    public static final int counter_text = R.color.gh_form_counter_text;
    public static final int hint_text = R.color.gh_form_hint_text;
}
