/*
 * Measures and places a small card: a full-width thumbnail at the top, a title below it, an action
 * icon at the title's right, a label at the bottom right, a subtitle and star rating lined up with
 * that bottom row, and a footer centered over the card. onMeasure sizes the thumbnail first and
 * then works out from the width whether the label gets room and whether the subtitle or star
 * rating fits beside it. It hides those that do not fit by setting them INVISIBLE. It also stores
 * verticalOffset, which onLayout uses to pull the title and label together when the card gets less
 * height than it wants. The child view fields are inherited.
 */
package com.google.android.play.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.play.PlayDimenRes;

public class PlayCardViewMini extends PlayCardBaseView {
    /**
     * Extra height below the thumbnail that is counted into the desired height.
     */
    private final int verticalSpacing;
    /**
     * Below this width, a card that is not compact and whose contentHeight is not 3 measures its
     * label at zero width.
     */
    private final int collapseWidthThreshold;
    private int maxTitleLines;

    /**
     * onMeasure sets this to a third of how much shorter the card is than desired, e.g. desired
     * 300 and measured 270 give 10; onLayout raises the title and lowers the label by this amount.
     */
    private int verticalOffset;

    public PlayCardViewMini(Context context) {
        this(context, null);
    }

    public PlayCardViewMini(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = context.getResources();
        verticalSpacing = res.getDimensionPixelSize(PlayDimenRes.play_card_mini_vertical_spacing);
        collapseWidthThreshold = res.getDimensionPixelSize(PlayDimenRes.play_card_mini_collapse_width);
        maxTitleLines = 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs before the thumbnail's layout height is read below.
        measureThumbnailHeight(widthMeasureSpec);

        ViewGroup.MarginLayoutParams thumbnailLp = (ViewGroup.MarginLayoutParams)thumbnail.getLayoutParams();

        // Vertical sizing
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The desired height counts only the thumbnail's layout height, the spacing and the
        // vertical padding; the text rows add nothing to it.
        int desiredHeight = thumbnailLp.height + verticalSpacing + getPaddingTop()
            + getPaddingBottom();
        // Only an exact, positive height is used as given; every other mode, AT_MOST included,
        // gets the desired height.
        int measuredHeight = heightMode == MeasureSpec.EXACTLY && maxHeight > 0 ?
            maxHeight : desiredHeight;

        // Horizontal sizing
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Offset used to pull the content together when the card is shorter than desired
        verticalOffset = Math.max(0, (desiredHeight - measuredHeight) / 3);

        // The content width inside the horizontal padding; it is both the thumbnail width and the
        // budget for every text row.
        int textWidthSpec =
            maxWidth - getPaddingLeft() - getPaddingRight();

        thumbnail.measure(
            MeasureSpec.makeMeasureSpec(textWidthSpec, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(thumbnailLp.height, MeasureSpec.EXACTLY));

        ViewGroup.MarginLayoutParams titleLp = (ViewGroup.MarginLayoutParams)titleText.getLayoutParams();
        ViewGroup.MarginLayoutParams subtitleLp = (ViewGroup.MarginLayoutParams)subtitleText.getLayoutParams();
        ViewGroup.MarginLayoutParams starRatingLp = (ViewGroup.MarginLayoutParams)starRating.getLayoutParams();
        ViewGroup.MarginLayoutParams labelLp = (ViewGroup.MarginLayoutParams)label.getLayoutParams();

        // Equivalent to: contentHeight is 3, or the card is compact, or maxWidth is at least
        // collapseWidthThreshold.
        boolean fullWidth = contentHeight == 3
            || !(!compact && maxWidth < collapseWidthThreshold);

        if (fullWidth && label.getVisibility() != View.GONE) {
            label.measure(
                MeasureSpec.makeMeasureSpec(
                    textWidthSpec,
                    MeasureSpec.AT_MOST), 0);
        } else {
            // A GONE or collapsed label is given an exact zero width.
            label.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), 0);
        }

        // The horizontal room the label takes on the bottom row, margins included.
        int labelRightEdge = label.getMeasuredWidth() + labelLp.leftMargin + labelLp.rightMargin;

        // Specs of 0 are UNSPECIFIED, so the action icon and the footer take their natural size.
        actionIcon.measure(0, 0);
        int titleWidth = textWidthSpec - titleLp.leftMargin - titleLp.rightMargin;

        // getLineCount below relies on this measure at the final title width.
        titleText.measure(
            MeasureSpec.makeMeasureSpec(titleWidth, MeasureSpec.EXACTLY), 0);

        if (footerView.getVisibility() != View.VISIBLE) {
            if (subtitleText.getVisibility() != View.GONE) {
                int maxSubtitleWidth;
                // A multi-line title pushes the subtitle onto the label's row, so it gets only the
                // width left of the label.
                if (titleText.getLineCount() != 1 && label.getVisibility() == View.VISIBLE) {
                    maxSubtitleWidth = textWidthSpec - labelRightEdge - subtitleLp.leftMargin;
                } else {
                    maxSubtitleWidth = textWidthSpec - subtitleLp.leftMargin - subtitleLp.rightMargin;
                }
                // Hidden when below 30% of the text width; e.g. text width 200, label edge 120 and
                // left margin 8 leave 72, which is above 60, so it stays visible.
                if (maxSubtitleWidth < textWidthSpec * 0.3) {
                    // INVISIBLE rather than GONE, so onLayout still places it and a later pass can
                    // show it again.
                    subtitleText.setVisibility(View.INVISIBLE);
                } else {
                    subtitleText.setVisibility(View.VISIBLE);
                    subtitleText.measure(MeasureSpec.makeMeasureSpec(maxSubtitleWidth,
                            MeasureSpec.EXACTLY), 0);
                }
            } else {
                // The star rating is checked only when the subtitle is GONE; it shows only if it
                // fits beside the label, e.g. label edge 120 + rating 90 exceeds a text width of
                // 200, so it is hidden.
                starRating.measure(0, 0);
                int starRatingWidth =
                    starRatingLp.leftMargin + starRating.getMeasuredWidth() + starRatingLp.rightMargin;
                if (labelRightEdge + starRatingWidth > textWidthSpec) {
                    starRating.setVisibility(View.INVISIBLE);
                } else {
                    starRating.setVisibility(View.VISIBLE);
                }
            }
        }
        footerView.measure(0, 0);

        // The card always takes the full offered width.
        setMeasuredDimension(maxWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int leftOffset = getPaddingLeft();
        final int rightOffset = getPaddingRight();
        final int topOffset = getPaddingTop();
        final int bottomOffset = getPaddingBottom();
        final int width = getWidth();
        final int height = getHeight();

        // Thumbnail
        int thumbnailHeight = thumbnail.getMeasuredHeight();
        // The thumbnail sits at the top left inside the padding, at its measured size.
        thumbnail.layout(leftOffset, topOffset, thumbnail.getMeasuredWidth() + leftOffset,
            topOffset + thumbnailHeight);

        ViewGroup.MarginLayoutParams titleLp = (ViewGroup.MarginLayoutParams)titleText.getLayoutParams();
        ViewGroup.MarginLayoutParams subtitleLp = (ViewGroup.MarginLayoutParams)subtitleText.getLayoutParams();
        ViewGroup.MarginLayoutParams starRatingLp = (ViewGroup.MarginLayoutParams)starRating.getLayoutParams();
        ViewGroup.MarginLayoutParams labelLp = (ViewGroup.MarginLayoutParams)label.getLayoutParams();
        ViewGroup.MarginLayoutParams actionIconLp = (ViewGroup.MarginLayoutParams)actionIcon.getLayoutParams();

        // Title
        int titleTop = topOffset + thumbnailHeight + titleLp.topMargin - verticalOffset;
        // The title goes below the thumbnail plus its top margin and is raised by verticalOffset.
        int titleLeft = leftOffset + titleLp.leftMargin;
        titleText.layout(titleLeft, titleTop,
            titleLeft + titleText.getMeasuredWidth(), titleTop + titleText.getMeasuredHeight());

        // Action icon
        int actionIconTop = titleTop + actionIconLp.topMargin;
        // The action icon is right-aligned, and its top is offset from the title's top.
        int actionIconRight = width - rightOffset - actionIconLp.rightMargin;
        actionIcon.layout(actionIconRight - actionIcon.getMeasuredWidth(), actionIconTop,
            actionIconRight, actionIconTop + actionIcon.getMeasuredHeight());

        // Label
        int labelBottom = height - bottomOffset - labelLp.bottomMargin + verticalOffset;
        // The label is anchored at the bottom right and lowered by verticalOffset, so a positive
        // offset can push it into the bottom padding.
        int labelRight = width - rightOffset - labelLp.rightMargin;
        label.layout(labelRight - label.getMeasuredWidth(), labelBottom - label.getMeasuredHeight(),
            labelRight, labelBottom);

        // Subtitle/star rating
        if (subtitleText.getVisibility() != View.GONE) {
            // With a single-line title, the subtitle sits directly below the title.
            if (titleText.getLineCount() == 1) {
                int subtitleTop =
                    titleTop + titleText.getMeasuredHeight() + titleLp.bottomMargin + subtitleLp.topMargin;
                subtitleText.layout(titleLeft, subtitleTop,
                    titleLeft + subtitleText.getMeasuredWidth(),
                    subtitleTop + subtitleText.getMeasuredHeight());
            } else {
                // Otherwise the subtitle shares the label's row with its baseline aligned: label
                // top + label baseline - subtitle baseline.
                int subtitleTop = labelBottom - label.getMeasuredHeight()
                    + label.getBaseline() - subtitleText.getBaseline();
                subtitleText.layout(titleLeft, subtitleTop,
                    titleLeft + subtitleText.getMeasuredWidth(),
                    subtitleTop + subtitleText.getMeasuredHeight());
            }
        }
        if (starRating.getVisibility() != View.GONE) {
            // label.getTop() is already valid here because the label was laid out above.
            int ratingTop = label.getTop() + label.getBaseline() - starRating.getBaseline();
            int ratingLeft = leftOffset + starRatingLp.leftMargin;
            starRating.layout(ratingLeft, ratingTop,
                ratingLeft + starRating.getMeasuredWidth(),
                ratingTop + starRating.getMeasuredHeight());
        }

        // Footer
        int footerWidth = footerView.getMeasuredWidth();
        int footerHeight = footerView.getMeasuredHeight();

        // Because leftOffset and rightOffset aren't necessarily equal, manually compute the middle
        // by getting the difference of the space not occupied by the footer.
        int footerLeft = ((width - leftOffset - rightOffset) - footerWidth) / 2 + leftOffset;
        // Also centered vertically in the padded area, e.g. height 200, top 10, bottom 20 and
        // footer 50 give (170 - 50) / 2 + 10 = 70.
        int footerTop = ((height - topOffset - bottomOffset) - footerHeight) / 2 + topOffset;
        footerView.layout(footerLeft, footerTop,
            footerLeft + footerView.getMeasuredWidth(), footerTop + footerView.getMeasuredHeight());
        // Called last, after every child has its final bounds.
        updateTouchDelegate();
    }
}
