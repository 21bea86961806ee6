package com.google.android.play;

/** The play library's dimensions under the names the code uses (values from R.dimen). */
public final class PlayDimenRes {
    private PlayDimenRes() {
    }

    public static final int circleFrameSmallSize = R.dimen.play_circle_frame_small_size;
    public static final int circleFrameLargeSize = R.dimen.play_circle_frame_large_size;
    public static final int circleFrameSmallPadding = R.dimen.play_circle_frame_small_padding;
    public static final int circleFrameLargePadding = R.dimen.play_circle_frame_large_padding;
    public static final int circleFrameSmallStroke = R.dimen.play_circle_frame_small_stroke;
    public static final int circleFrameLargeStroke = R.dimen.play_circle_frame_large_stroke;
    public static final int circleFrameRingStroke = R.dimen.play_circle_frame_ring_stroke;
}
