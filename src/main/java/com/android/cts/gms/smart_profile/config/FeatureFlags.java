package com.android.cts.gms.smart_profile.config;

import com.android.cts.gms.common.config.ConfigFlag;

/** Settings of the profile screen: links it opens, its animations and which data source it uses. */
public final class FeatureFlags {
    /** Format of a profile link; its one argument is the profile key. */
    public static final ConfigFlag<String> profileUrlFormat =
            ConfigFlag.of("smart_profile.profile_url_format", "https://profiles.example.com/%s");
    /** Format of a profile link by person id. */
    public static final ConfigFlag<String> alternateProfileUrlFormat =
            ConfigFlag.of("smart_profile.alternate_profile_url_format", "https://profiles.example.com/id/%s");
    /** Format of a link to the calling client's own profile page; its argument is the client id. */
    public static final ConfigFlag<String> secondaryProfileUrlFormat =
            ConfigFlag.of("smart_profile.secondary_profile_url_format", "https://profiles.example.com/app/%s");
    /** Format of a photo link on the web: photo url, share id. */
    public static final ConfigFlag<String> lightboxUrlFormat =
            ConfigFlag.of("smart_profile.lightbox_url_format", "%s?share=%s");
    /** Format of a photo link in the app: photo url, app id, share id. */
    public static final ConfigFlag<String> lightboxAppUrlFormat =
            ConfigFlag.of("smart_profile.lightbox_app_url_format", "%s?app=%s&share=%s");
    /**
     * Chooses the data source of the profile screen; off by default.
     */
    public static final ConfigFlag<Boolean> useIdentityApi =
            ConfigFlag.of("smart_profile.use_identity_api", false);
    public static final ConfigFlag<Boolean> disableAddContactButton =
            ConfigFlag.of("smart_profile.disable_add_contact_button", false);
    public static final ConfigFlag<Boolean> showItemTimestamps =
            ConfigFlag.of("smart_profile.show_item_timestamps", true);
    /**
     * Defaults are 3 list items, and 4 photos in the next flag.
     */
    public static final ConfigFlag<Integer> maxListItems = ConfigFlag.of("smart_profile.max_list_items", 3);
    public static final ConfigFlag<Integer> maxPhotoCount = ConfigFlag.of("smart_profile.max_photo_count", 4);
    /** Part of the screen, in percent, that the sheet covers after sliding in. */
    public static final ConfigFlag<Integer> defaultSlideInPercentage =
            ConfigFlag.of("smart_profile.default_slide_in_percentage", 60);
    /** Duration in ms of a slide over the whole screen. */
    public static final ConfigFlag<Integer> slideAnimationDuration =
            ConfigFlag.of("smart_profile.slide_animation_duration", 400);
    /**
     * An Integer flag, while minFlingVelocity is a Float. By default dismissing needs 3000,
     * against 1000 for the smallest fling.
     */
    public static final ConfigFlag<Integer> dismissVelocity = ConfigFlag.of("smart_profile.dismiss_velocity", 3000);
    public static final ConfigFlag<Float> minFlingVelocity = ConfigFlag.of("smart_profile.min_fling_velocity", 1000.0f);
    /**
     * Default is 0.6 of full opacity for the background behind the sheet.
     */
    public static final ConfigFlag<Float> maxBackgroundAlpha = ConfigFlag.of("smart_profile.max_background_alpha", 0.6f);
    /** Factor on the header color's HSV value that gives the status bar color. */
    public static final ConfigFlag<Float> statusBarDarkenFactor =
            ConfigFlag.of("smart_profile.status_bar_darken_factor", 0.8f);
    /**
     * The status bar color is the header's HSV value times statusBarDarkenFactor: a value of 0.5
     * gives 0.4 at the default 0.8. This flag is the change's duration in ms.
     */
    public static final ConfigFlag<Integer> statusBarAnimationDuration =
            ConfigFlag.of("smart_profile.status_bar_animation_duration", 300);

    /**
     * Private, since this class only holds constants.
     */
    private FeatureFlags() {
    }
}
