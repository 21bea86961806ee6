package com.android.cts.gms;

/** The program's integer resources under the names the code uses (values from R.integer). */
public final class Integers {
    /**
     * Holds only constants and is never instantiated.
     */
    private Integers() {
    }

    // games
    public static final int screen_width = R.integer.games_screen_width;
    public static final int optimal_width = R.integer.games_optimal_width;

    // wallet
    public static final int expandAnimationDuration = R.integer.wallet_expand_animation_duration;

    // smart profile: view tag keys (ids)
    public static final int tag_group = R.id.smart_profile_tag_group;
    public static final int tag_has_icon = R.id.smart_profile_tag_has_icon;
    public static final int tag_intent = R.id.smart_profile_tag_intent;
    public static final int tag_diagnostics = R.id.smart_profile_tag_diagnostics;
    public static final int tag_alternate_intent = R.id.smart_profile_tag_alternate_intent;
    public static final int tag_alternate_diagnostics = R.id.smart_profile_tag_alternate_diagnostics;
    public static final int tag_secondary_intent = R.id.smart_profile_tag_secondary_intent;
    public static final int tag_secondary_diagnostics = R.id.smart_profile_tag_secondary_diagnostics;
}
