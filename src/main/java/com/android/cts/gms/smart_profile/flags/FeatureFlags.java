package com.android.cts.gms.smart_profile.flags;

import com.android.cts.gms.common.config.ConfigFlag;

/** Settings of the profile cards: how many entries and photos they show and the links they open. */
public final class FeatureFlags {
    /**
     * By default a card lists up to 10 contact entries, 3 of them while collapsed.
     */
    public static final ConfigFlag<Integer> MAX_CONTACT_ENTRIES = ConfigFlag.of("smart_profile.max_contact_entries", 10);
    public static final ConfigFlag<Integer> COLLAPSED_CONTACT_ENTRIES =
            ConfigFlag.of("smart_profile.collapsed_contact_entries", 3);
    /**
     * Defaults are 4 photos at most and 1 at least.
     */
    public static final ConfigFlag<Integer> MAX_PHOTOS = ConfigFlag.of("smart_profile.max_photos", 4);
    public static final ConfigFlag<Integer> MIN_PHOTOS = ConfigFlag.of("smart_profile.min_photos", 1);
    public static final ConfigFlag<Integer> MIN_THUMBNAILS = ConfigFlag.of("smart_profile.min_thumbnails", 1);
    /** Thumbnail shown when an entry has no image of its own. */
    public static final ConfigFlag<String> DEFAULT_THUMBNAIL_URL =
            ConfigFlag.of("smart_profile.default_thumbnail_url", "https://profiles.example.com/thumbnail.png");
    /** Format of the people link: the component, then the card title. */
    public static final ConfigFlag<String> PEOPLE_URL_FORMAT =
            ConfigFlag.of("smart_profile.people_url_format", "https://profiles.example.com/%s/people?title=%s");
    /**
     * Takes the same two arguments, in the same order, as PEOPLE_URL_FORMAT. The title lands in a
     * query string, so it needs URL encoding before formatting.
     */
    public static final ConfigFlag<String> PEOPLE_ALTERNATE_URL_FORMAT =
            ConfigFlag.of("smart_profile.people_alternate_url_format", "https://profiles.example.com/id/%s/people?title=%s");
    /** Format of the photos link; its argument is the person's qualified id. */
    public static final ConfigFlag<String> PHOTOS_URL_FORMAT =
            ConfigFlag.of("smart_profile.photos_url_format", "https://profiles.example.com/%s/photos");

    private FeatureFlags() {
    }
}
