package com.google.android.play;

/** The play library's drawables under the names the code uses (values from R.drawable). */
public final class PlayDrawableRes {
    private PlayDrawableRes() {
    }

    /**
     * Drawable resource ids. Load them with Context.getDrawable.
     */
    public static final int searchClearIcon = R.drawable.play_search_clear_icon;
    public static final int searchVoiceIcon = R.drawable.play_search_voice_icon;
}
