package com.google.android.play;

/** The play library's dimensions under the names the code uses (values from R.dimen). */
public final class PlayDimenRes {
    private PlayDimenRes() {
    }

    /**
     * Resource ids of dimensions. Resources.getDimensionPixelSize or getDimension gives the pixel
     * value for the current display.
     */
    public static final int circleFrameSmallSize = R.dimen.play_circle_frame_small_size;
    public static final int circleFrameLargeSize = R.dimen.play_circle_frame_large_size;
    public static final int circleFrameSmallPadding = R.dimen.play_circle_frame_small_padding;
    public static final int circleFrameLargePadding = R.dimen.play_circle_frame_large_padding;
    public static final int circleFrameSmallStroke = R.dimen.play_circle_frame_small_stroke;
    public static final int circleFrameLargeStroke = R.dimen.play_circle_frame_large_stroke;
    public static final int circleFrameRingStroke = R.dimen.play_circle_frame_ring_stroke;
    /**
     * From here on most field names follow the resource names rather than camel case.
     */
    public static final int tab_indicator_height = R.dimen.play_tab_indicator_height;
    public static final int tab_scroll_offset = R.dimen.play_tab_scroll_offset;
    public static final int play_card_label_icon_padding = R.dimen.play_card_label_icon_padding;
    public static final int play_card_label_text_spacing = R.dimen.play_card_label_text_spacing;
    public static final int play_card_label_text_size = R.dimen.play_card_label_text_size;
    public static final int fade_gradient_width = R.dimen.play_fade_gradient_width;
    public static final int more_text_gradient_offset = R.dimen.play_more_text_gradient_offset;
    public static final int text_border_width = R.dimen.play_text_border_width;
    public static final int play_card_snippet_compact_thumbnail_size = R.dimen.play_card_snippet_compact_thumbnail_size;
    public static final int play_card_snippet_expanded_thumbnail_size = R.dimen.play_card_snippet_expanded_thumbnail_size;
    public static final int play_card_snippet_compact_text_size = R.dimen.play_card_snippet_compact_text_size;
    public static final int play_card_snippet_expanded_text_size = R.dimen.play_card_snippet_expanded_text_size;
    public static final int play_card_mini_vertical_spacing = R.dimen.play_card_mini_vertical_spacing;
    public static final int play_card_mini_collapse_width = R.dimen.play_card_mini_collapse_width;
    /**
     * These two resources have no play_ prefix, unlike the rest here.
     */
    public static final int small_card_min_info_height = R.dimen.small_card_min_info_height;
    public static final int small_card_max_vertical_offset = R.dimen.small_card_max_vertical_offset;
}
