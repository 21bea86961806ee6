/*
 * Lays out a card whose thumbnail fills the top of the padded area at its layout-param height,
 * with a title row, action icon, label, subtitle, a second title view and an optional snippet
 * below it, plus a footer centered over the padded area. onMeasure sizes the children and works
 * out verticalOffset, the shift applied to the text rows beneath the thumbnail. onLayout reads
 * that field, so a measure pass must come before each layout. The views other than titleView are
 * inherited fields, and layoutMode chooses between two arrangements of label and subtitle.
 */
package com.google.android.play.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.play.PlayDimenRes;
import com.google.android.play.PlayIdRes;

/**
 * Small card layout with a thumbnail above the title, subtitle and label.
 */
public class PlayCardViewSmall extends PlayCardBaseView {
    /**
     * Smallest height kept for the text area under the thumbnail when the card picks its own
     * height; the other candidate is half the content width.
     */
    private final int minPadding;
    /**
     * Upper bound in pixels on a positive verticalOffset; negative offsets are not capped.
     */
    private final int maxOffset;

    /**
     * Written by onMeasure and read by onLayout. A positive value pushes the text rows down from
     * the thumbnail and up from the bottom edge; a negative value means the rows do not fit and
     * pulls them up. It is zero whenever the footer is visible.
     */
    private int verticalOffset;

    /**
     * 0 puts the label on its own row at the bottom and lets the subtitle span the content width;
     * any other value, including the initial -1, keeps the label to the right on the subtitle's
     * row.
     */
    private int layoutMode = -1;

    protected View titleView;

    public PlayCardViewSmall(Context context) {
        this(context, null);
    }

    public PlayCardViewSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = context.getResources();
        minPadding = res.getDimensionPixelSize(PlayDimenRes.small_card_min_info_height);
        maxOffset = res.getDimensionPixelSize(PlayDimenRes.small_card_max_vertical_offset);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Resolved once after inflation; onMeasure and onLayout cast its layout params without a
        // null check, so the inflated layout must contain this id.
        titleView = findViewById(PlayIdRes.title_view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Called first, before the thumbnail's lp.height is read for the height and thumbnail
        // specs below.
        measureThumbnailHeight(widthMeasureSpec);

        final int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        // Width inside the horizontal padding; every child width below is derived from it.
        final int contentWidth = desiredWidth - paddingLeft - paddingRight;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) thumbnail
                .getLayoutParams();

        int desiredHeight;
        int parentHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Height the card wants when it is not told exactly. For example, width 200 with 8 px
        // padding on each side gives contentWidth 184; with lp.height 120 and minPadding 60 this
        // is 8 + 120 + max(60, 92) + 8 = 228.
        int minTotalHeight = paddingTop + lp.height
                + Math.max(minPadding, contentWidth / 2) + paddingBottom;

        // Only an EXACTLY spec with a positive size is honoured; AT_MOST and UNSPECIFIED both fall
        // back to minTotalHeight, even when that exceeds an AT_MOST limit.
        if (parentHeightMode != MeasureSpec.EXACTLY || desiredHeight <= 0) {
            desiredHeight = minTotalHeight;
        }

        // constrain thumbnail to content width
        final int imageWidth = contentWidth - lp.leftMargin - lp.rightMargin;
        final int widthSpec = MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY);
        final int heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        // The thumbnail is forced to exactly the content width less its margins by lp.height,
        // whatever its own measure logic would choose.
        thumbnail.measure(widthSpec, heightSpec);

        MarginLayoutParams titleTextLp = (MarginLayoutParams) titleText.getLayoutParams();
        MarginLayoutParams subtitleLp = (MarginLayoutParams) subtitleText.getLayoutParams();
        MarginLayoutParams labelLp = (MarginLayoutParams) label.getLayoutParams();
        MarginLayoutParams titleViewLp = (MarginLayoutParams) titleView.getLayoutParams();
        MarginLayoutParams snippetLp = (MarginLayoutParams) secondarySnippet.getLayoutParams();

        final int wrapSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST);
        // Label width is capped at contentWidth; labelBlockWidth then adds its margins so the
        // title view and subtitle can leave room for it.
        label.measure(wrapSpec, 0);
        int labelBlockWidth = labelLp.leftMargin
                + label.getMeasuredWidth()
                + labelLp.rightMargin;
        // The action icon takes its natural size from an all-UNSPECIFIED measure.
        actionIcon.measure(0, 0);

        int truncateWidth = contentWidth - titleTextLp.leftMargin - titleTextLp.rightMargin;
        // The title always spans the full content width less its margins, independent of the
        // label.
        titleText.measure(MeasureSpec.makeMeasureSpec(truncateWidth, MeasureSpec.EXACTLY), 0);

        // The text rows are sized and verticalOffset is derived only without a visible footer;
        // with a footer these rows are not remeasured in this pass.
        if (footerView.getVisibility() != View.VISIBLE) {
            truncateWidth = contentWidth
                    - labelBlockWidth
                    - titleViewLp.leftMargin
                    - titleViewLp.rightMargin;
            // The title view shares its row with the label, so it gets at most what remains after
            // labelBlockWidth and its own margins.
            titleView.measure(MeasureSpec.makeMeasureSpec(truncateWidth, MeasureSpec.AT_MOST), 0);

            if (subtitleText.getVisibility() != GONE) {
                // clamp subtitle to contentWidth if in second row else leave just enough room for
                // label text
                final int subtitleWidth = (layoutMode == 0)
                        ? contentWidth - subtitleLp.leftMargin - subtitleLp.rightMargin
                        : contentWidth - subtitleLp.leftMargin - labelBlockWidth;
                // Natural width first, so a subtitle that fits keeps its wrap width and only an
                // overflowing one is remeasured.
                subtitleText.measure(0, 0);
                if (subtitleText.getMeasuredWidth() > subtitleWidth) {
                    // clamp to available width
                    subtitleText.measure(
                            MeasureSpec.makeMeasureSpec(subtitleWidth, MeasureSpec.EXACTLY), 0);
                }
            }

            if (secondarySnippet.getVisibility() != GONE) {
                truncateWidth = contentWidth - snippetLp.leftMargin - snippetLp.rightMargin;
                // A height spec of 0 is UNSPECIFIED, so the snippet takes its natural height.
                secondarySnippet.measure(
                        MeasureSpec.makeMeasureSpec(truncateWidth, MeasureSpec.EXACTLY),
                        0);
            }

            // Title and subtitle always count toward the text stack; the third row is the label in
            // mode 0, otherwise the snippet when present.
            int bottomRowHeight = titleTextLp.topMargin
                    + titleText.getMeasuredHeight()
                    + titleTextLp.bottomMargin
                    + subtitleLp.topMargin
                    + subtitleText.getMeasuredHeight()
                    + subtitleLp.bottomMargin;
            if (layoutMode == 0) {
                bottomRowHeight += labelLp.topMargin
                        + label.getMeasuredHeight()
                        + labelLp.bottomMargin;
            } else if (secondarySnippet.getVisibility() != GONE) {
                bottomRowHeight += snippetLp.topMargin
                        + secondarySnippet.getMeasuredHeight()
                        + snippetLp.bottomMargin;
            }
            final int extraVerticalSpace = desiredHeight
                    - paddingTop
                    - paddingBottom
                    - lp.height
                    - bottomRowHeight;
            // For example, desiredHeight 228 with 16 px total padding, lp.height 120 and
            // bottomRowHeight 60 leaves 32, so the offset is min(8, maxOffset). A shortfall of -10
            // gives -5, sharing the overlap between top and bottom.
            if (extraVerticalSpace <= 0) {
                verticalOffset = extraVerticalSpace / 2;
            } else {
                verticalOffset = Math.min(extraVerticalSpace / 4, maxOffset);
            }
        } else {
            // footer
            verticalOffset = 0;
        }

        // The footer is measured at natural size on every pass, visible or not, because onLayout
        // positions it unconditionally.
        footerView.measure(0, 0);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        // Uses the final view size rather than the left/top/right/bottom arguments; all positions
        // below are relative to this view.
        final int availableWidth = getWidth();
        final int availableHeight = getHeight();

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) thumbnail
                .getLayoutParams();
        int thumbHeight = thumbnail.getMeasuredHeight();
        // The thumbnail sits at the padded top-left corner, offset by its margins.
        thumbnail.layout(lp.leftMargin + paddingLeft,
                lp.topMargin + paddingTop,
                lp.leftMargin + paddingLeft + thumbnail.getMeasuredWidth(),
                lp.topMargin + paddingTop + thumbHeight);

        MarginLayoutParams titleTextLp = (MarginLayoutParams) titleText.getLayoutParams();
        MarginLayoutParams subtitleLp = (MarginLayoutParams) subtitleText.getLayoutParams();
        MarginLayoutParams titleViewLp = (MarginLayoutParams) titleView.getLayoutParams();
        MarginLayoutParams labelLp = (MarginLayoutParams) label.getLayoutParams();
        MarginLayoutParams actionIconLp = (MarginLayoutParams) actionIcon.getLayoutParams();
        MarginLayoutParams snippetLp = (MarginLayoutParams) secondarySnippet.getLayoutParams();

        // The title's top is the thumbnail height plus top padding and the title's top margin,
        // shifted by verticalOffset.
        int yOffset = thumbHeight
                + paddingTop
                + titleTextLp.topMargin
                + verticalOffset;
        int xOffset = paddingLeft + titleTextLp.leftMargin;
        int height = titleText.getMeasuredHeight();
        titleText.layout(xOffset,
                yOffset,
                xOffset + titleText.getMeasuredWidth(),
                yOffset + height);
        int iconWidth = actionIcon.getMeasuredWidth();
        int iconHeight = actionIcon.getMeasuredHeight();
        // The action icon shares the title's top, adjusted by its own top margin, and is
        // right-aligned inside the padding.
        int iconTop = yOffset + actionIconLp.topMargin;
        int iconRight = availableWidth - paddingRight - actionIconLp.rightMargin;
        actionIcon.layout(iconRight - iconWidth,
                iconTop,
                iconRight,
                iconTop + iconHeight);

        // Rows stacked beneath the title add only a non-negative gap, so a negative verticalOffset
        // is applied once, through the title's position.
        int ratingBottomYOffset = Math.max(verticalOffset, 0);
        height = label.getMeasuredHeight();
        if (layoutMode == 0) {
            // In mode 0 the label is anchored to the bottom and raised by verticalOffset;
            // otherwise it sits under the title.
            yOffset = availableHeight - paddingBottom - labelLp.bottomMargin - height - verticalOffset;
        } else {
            yOffset = titleText.getBottom() + labelLp.topMargin + ratingBottomYOffset;
        }
        // The label is always right-aligned inside the padding and its right margin.
        int rightEdge = availableWidth - paddingRight - labelLp.rightMargin;
        label.layout(rightEdge - label.getMeasuredWidth(),
                yOffset,
                rightEdge,
                yOffset + height);
        if (subtitleText.getVisibility() != View.GONE) {
            int subtitleTop;
            if (layoutMode == 0) {
                int titleBlockBottom = titleText.getBottom();
                subtitleTop = titleBlockBottom + titleTextLp.bottomMargin + subtitleLp.topMargin +
                        ratingBottomYOffset;
            } else {
                // Aligns the subtitle's baseline with the label's: top = label top + label
                // baseline - subtitle baseline.
                subtitleTop = yOffset + label.getBaseline() - subtitleText.getBaseline();
            }
            xOffset = paddingLeft + titleTextLp.leftMargin;
            height = subtitleText.getMeasuredHeight();
            subtitleText.layout(xOffset,
                    subtitleTop,
                    xOffset + subtitleText.getMeasuredWidth(),
                    subtitleTop + height);
        }

        // yOffset still holds the label's top, so this puts the title view's baseline on the
        // label's baseline. For example, label top 150 with baseline 14 and a title view baseline
        // of 12 gives a top of 152.
        yOffset = yOffset + label.getBaseline() - titleView.getBaseline();
        xOffset = paddingLeft + titleViewLp.leftMargin;
        height = titleView.getMeasuredHeight();
        titleView.layout(xOffset,
                yOffset,
                xOffset + titleView.getMeasuredWidth(),
                yOffset + height);

        if (secondarySnippet.getVisibility() != View.GONE) {
            // The snippet is laid out upward from the bottom padding and margin, raised by
            // verticalOffset, so its bottom edge does not depend on the rows above it.
            yOffset = availableHeight - paddingBottom - snippetLp.bottomMargin - verticalOffset;
            xOffset = paddingLeft + snippetLp.leftMargin;
            height = secondarySnippet.getMeasuredHeight();
            secondarySnippet.layout(xOffset,
                    yOffset - height,
                    xOffset + secondarySnippet.getMeasuredWidth(),
                    yOffset);
        }

        int measuredWidth = footerView.getMeasuredWidth();
        int measuredHeight = footerView.getMeasuredHeight();
        // The footer is centered in the padded area; integer division leaves any odd pixel on the
        // right and bottom.
        xOffset  = paddingLeft + (availableWidth - paddingLeft - paddingRight - measuredWidth) / 2;
        yOffset = paddingTop + (availableHeight - paddingTop - paddingBottom - measuredHeight) / 2;
        footerView.layout(xOffset,
                yOffset,
                xOffset + footerView.getMeasuredWidth(),
                yOffset + footerView.getMeasuredHeight());

        // Runs last, once every child has its final bounds.
        updateTouchDelegate();
    }
}
