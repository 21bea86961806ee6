package com.google.android.play;

/** The play library's strings under the names the code uses (values from R.string). */
public final class PlayStringRes {
    private PlayStringRes() {
    }

    /**
     * String resource ids. Read the text through Resources.getString or Context.getString.
     */
    public static final int searchClearDescription = R.string.play_search_clear_description;
    public static final int searchVoiceDescription = R.string.play_search_voice_description;
    public static final int navigationIdleDescription = R.string.play_search_navigation_idle_description;
    public static final int navigationActiveDescription = R.string.play_search_navigation_active_description;
    public static final int interstitialOverlayTag = R.string.play_interstitial_overlay_tag;
}
