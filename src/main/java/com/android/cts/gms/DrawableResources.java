package com.android.cts.gms;

/** The program's drawables under the names the code uses (values from R.drawable). */
public final class DrawableResources {
    /**
     * Holds only constants and is never instantiated.
     */
    private DrawableResources() {
    }

    public static final int reminderIcon = R.drawable.reminder_icon;
    public static final int dialog_icon = R.drawable.dialog_icon;
    public static final int defaultAvatar = R.drawable.auth_default_avatar;
    // kids
    public static final int avatarFirst = R.drawable.kids_avatar_first;
    public static final int avatarSecond = R.drawable.kids_avatar_second;
    public static final int avatarThird = R.drawable.kids_avatar_third;
    public static final int ic_app_disabled_notification = R.drawable.kids_ic_app_disabled_notification;
    public static final int ic_location_notification = R.drawable.kids_ic_location_notification;
    public static final int ic_ring_notification = R.drawable.kids_ic_ring_notification;
    /**
     * From here to the drive heading, the entries are system update drawables, despite the kids
     * heading.
     */
    public static final int updateIcon = R.drawable.system_update_icon;
    /**
     * This is the same drawable as updateIcon, so a notification and the update screen share one
     * icon.
     */
    public static final int notification_primary = R.drawable.system_update_icon;
    public static final int insufficientSpaceIcon = R.drawable.system_update_space_icon;
    /**
     * This is the same drawable as insufficientSpaceIcon.
     */
    public static final int notification_secondary = R.drawable.system_update_space_icon;
    public static final int snoozeActionIcon = R.drawable.system_update_snooze;
    public static final int updateActionIcon = R.drawable.system_update_action;
    // drive
    public static final int drive_ic_folder = R.drawable.drive_ic_folder;
    public static final int drive_ic_shared_folder = R.drawable.drive_ic_shared_folder;
    public static final int drive_ic_file = R.drawable.drive_ic_file;
    public static final int rowBackground = R.drawable.drive_row_background;
    public static final int fastScrollBubble = R.drawable.drive_fast_scroll_bubble;
    // googlehelp
    public static final int quantum_ic_chat_white_24 = R.drawable.gh_ic_chat_notification;
    public static final int quantum_ic_videocam_white_24 = R.drawable.gh_ic_videocam_notification;
    public static final int ic_cancel_request = R.drawable.gh_ic_cancel_request;
    public static final int ic_help_notification = R.drawable.gh_ic_help_notification;
    // social location sharing
    public static final int default_avatar = R.drawable.location_sharing_default_avatar;
    public static final int help_icon = R.drawable.location_sharing_help_icon;
    /**
     * help_icon_v21 is a separate resource from help_icon, so a change to one does not reach the
     * other.
     */
    public static final int help_icon_v21 = R.drawable.location_sharing_help_icon_v21;
    // location settings: a consent screen's scope
    public static final int faclIcon = R.drawable.location_scope_facl_icon;
    public static final int rosterIcon = R.drawable.location_scope_roster_icon;
    /**
     * These two are location sharing drawables, although they sit under the location settings
     * heading.
     */
    public static final int ic_location_best = R.drawable.location_sharing_ic_location_best;
    public static final int ic_location_city = R.drawable.location_sharing_ic_location_city;
    // wallet
    public static final int backgroundLight = R.drawable.wallet_background_light;
    public static final int backgroundDark = R.drawable.wallet_background_dark;
    public static final int buyButtonBackground = R.drawable.wallet_buy_button_background;
    public static final int buyButtonBackgroundSecondary = R.drawable.wallet_buy_button_background_secondary;
    public static final int buyButtonBackgroundTertiary = R.drawable.wallet_buy_button_background_tertiary;
    public static final int buyButtonIconBackground = R.drawable.wallet_buy_button_icon_background;
    public static final int buyButtonIconBackgroundSecondary = R.drawable.wallet_buy_button_icon_background_secondary;
    public static final int buyButtonIconBackgroundTertiary = R.drawable.wallet_buy_button_icon_background_tertiary;
    /**
     * The logo names point at buy button logo resources.
     */
    public static final int walletLogo = R.drawable.wallet_buy_button_logo;
    public static final int walletLogoAlternate = R.drawable.wallet_buy_button_logo_alternate;
    public static final int buyButtonPressed = R.drawable.wallet_buy_button_pressed;
    public static final int buyButtonFocused = R.drawable.wallet_buy_button_focused;
    public static final int logoTextIconColored = R.drawable.wallet_buy_button_logo_icon_colored;
    public static final int logoTextIconWhite = R.drawable.wallet_buy_button_logo_icon_white;
    // notifications
    public static final int gnotsNotificationIcon = R.drawable.gnots_ic_notification;
    // smart_profile
    public static final int expanded_state_icon = R.drawable.smart_profile_expanded_state_icon;
    public static final int collapsed_state_icon = R.drawable.smart_profile_collapsed_state_icon;
    public static final int verified_icon = R.drawable.smart_profile_verified_icon;
    public static final int link_icon = R.drawable.smart_profile_link_icon;
    public static final int label_icon_active = R.drawable.smart_profile_label_icon_active;
    public static final int label_icon_default = R.drawable.smart_profile_label_icon_default;
    public static final int label_background_active = R.drawable.smart_profile_label_background_active;
    public static final int label_background_secondary = R.drawable.smart_profile_label_background_secondary;
    public static final int label_background_default = R.drawable.smart_profile_label_background_default;
    public static final int default_photo = R.drawable.smart_profile_default_photo;
    public static final int ic_call = R.drawable.smart_profile_ic_call;
    public static final int ic_message = R.drawable.smart_profile_ic_message;
    public static final int ic_email = R.drawable.smart_profile_ic_email;
    public static final int ic_chat = R.drawable.smart_profile_ic_chat;
    public static final int ic_chat_alternate = R.drawable.smart_profile_ic_chat_alternate;
    public static final int ic_place = R.drawable.smart_profile_ic_place;
    public static final int ic_directions = R.drawable.smart_profile_ic_directions;
    public static final int ic_event = R.drawable.smart_profile_ic_event;
    public static final int ic_link = R.drawable.smart_profile_ic_link;
    public static final int ic_call_arrow = R.drawable.smart_profile_ic_call_arrow;
    public static final int ic_voicemail = R.drawable.smart_profile_ic_voicemail;
    /**
     * These two are games drawables, although they sit under the smart_profile heading.
     */
    public static final int avatar_pressed = R.drawable.games_avatar_pressed;
    public static final int avatar_focused = R.drawable.games_avatar_focused;
}
