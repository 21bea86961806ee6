package com.google.android.play;

/** The play library's styleable attributes under the names the code uses (values from R.styleable). */
public final class PlayAttrs {
    private PlayAttrs() {
    }

    public static final int[] PlayCardViewGroup = R.styleable.PlayCardViewGroup;
    public static final int backgroundColor = R.styleable.PlayCardViewGroup_playCardBackgroundColor;
    public static final int cornerRadius = R.styleable.PlayCardViewGroup_playCardCornerRadius;
    public static final int elevation = R.styleable.PlayCardViewGroup_playCardElevation;
    public static final int clipToOutline = R.styleable.PlayCardViewGroup_playCardClipToOutline;
}
