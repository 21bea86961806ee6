package com.google.android.play;

/** The play library's styleable attributes under the names the code uses (values from R.styleable). */
public final class PlayAttrs {
    private PlayAttrs() {
    }

    /**
     * The index constants below are positions in this array, for reads from a TypedArray obtained
     * with it.
     */
    public static final int[] PlayCardViewGroup = R.styleable.PlayCardViewGroup;
    /**
     * The card indexes drop the PlayCardViewGroup_ prefix. The text view and thumbnail indexes
     * keep theirs.
     */
    public static final int backgroundColor = R.styleable.PlayCardViewGroup_playCardBackgroundColor;
    public static final int cornerRadius = R.styleable.PlayCardViewGroup_playCardCornerRadius;
    public static final int elevation = R.styleable.PlayCardViewGroup_playCardElevation;
    public static final int clipToOutline = R.styleable.PlayCardViewGroup_playCardClipToOutline;
    public static final int[] PlayTextView = R.styleable.PlayTextView;
    public static final int PlayTextView_fadeColor = R.styleable.PlayTextView_fadeColor;
    public static final int PlayTextView_moreText = R.styleable.PlayTextView_moreText;
    public static final int PlayTextView_moreTextColor = R.styleable.PlayTextView_moreTextColor;
    public static final int PlayTextView_maxLines = R.styleable.PlayTextView_maxLines;
    public static final int PlayTextView_fixLineSpacing = R.styleable.PlayTextView_fixLineSpacing;
    public static final int[] PlayCardThumbnail = R.styleable.PlayCardThumbnail;
    public static final int PlayCardThumbnail_imageViewId = R.styleable.PlayCardThumbnail_imageViewId;
    public static final int PlayCardThumbnail_minWidth = R.styleable.PlayCardThumbnail_minWidth;
    public static final int PlayCardThumbnail_minHeight = R.styleable.PlayCardThumbnail_minHeight;
}
