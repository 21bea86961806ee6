/*
 * Lays out a row made of a square thumbnail and a title, both looked up by id after inflation.
 * onFinishInflate picks compact or expanded thumbnail and title sizes from layoutVariant, and
 * onMeasure then reads thumbnailSize, so inflation has to finish before the first measure.
 * onMeasure gives the title whatever width is left after padding and the thumbnail, or after the
 * no-image start inset when the thumbnail is GONE. onLayout places both children at those measured
 * sizes and centers them vertically below the top padding.
 */
package com.google.android.play.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.play.PlayDimenRes;
import com.google.android.play.PlayIdRes;

/**
 * A snippet row holding an optional thumbnail image followed by a title text.
 */
public class PlayCardSnippet extends DividerLayout {
    private final int expandedTitleTextSize;
    private final int expandedThumbnailSize;
    private final int compactTitleTextSize;
    private final int compactThumbnailSize;

    private TextView titleView;
    private ImageView thumbnailView;

    private int thumbnailSize;

    /**
     * Variant 0 selects the compact sizes and any other value the expanded ones; it is read in
     * onFinishInflate.
     */
    private int layoutVariant;

    /**
     * Left inset of the thumbnail inside the padding; the title width also loses it.
     */
    private int imageStart;
    /**
     * Left inset of the title when the thumbnail is GONE.
     */
    private int noImageTextStart;

    public PlayCardSnippet(Context context) {
        this(context, null);
    }

    public PlayCardSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = context.getResources();
        compactThumbnailSize = res.getDimensionPixelSize(PlayDimenRes.play_card_snippet_compact_thumbnail_size);
        expandedThumbnailSize = res.getDimensionPixelSize(PlayDimenRes.play_card_snippet_expanded_thumbnail_size);

        compactTitleTextSize = res.getDimensionPixelSize(PlayDimenRes.play_card_snippet_compact_text_size);
        expandedTitleTextSize = res.getDimensionPixelSize(PlayDimenRes.play_card_snippet_expanded_text_size);

        layoutVariant = 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView)findViewById(PlayIdRes.play_card_snippet_title);
        thumbnailView = (ImageView)findViewById(PlayIdRes.play_card_snippet_thumbnail);

        // onMeasure uses thumbnailSize both for the thumbnail's spec and for the row height.
        thumbnailSize = layoutVariant == 0 ?
            compactThumbnailSize : expandedThumbnailSize;
        // The resource sizes are already in pixels, so they are applied with the pixel unit to
        // avoid scaling them a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            layoutVariant == 0 ?
            compactTitleTextSize : expandedTitleTextSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);

        int textWidth = maxWidth - getPaddingLeft() - getPaddingRight();

        if (thumbnailView.getVisibility() == View.GONE) {
            textWidth -= noImageTextStart;
        } else {
            ViewGroup.MarginLayoutParams thumbLp = (ViewGroup.MarginLayoutParams)thumbnailView.getLayoutParams();
            int thumbSpec = MeasureSpec.makeMeasureSpec(thumbnailSize, MeasureSpec.EXACTLY);
            // The same exact spec for width and height keeps the thumbnail square.
            thumbnailView.measure(thumbSpec, thumbSpec);
            // For example, width 300 with padding 16 on each side, thumbnail 48, right margin 8
            // and imageStart 0 leaves the title 300 - 32 - 56 = 212.
            textWidth -= thumbnailSize + thumbLp.rightMargin + imageStart;
        }

        // A height spec of 0 is UNSPECIFIED, so the title takes whatever height its lines need at
        // that exact width.
        titleView.measure(MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.EXACTLY), 0);

        // Takes the full offered width in any mode; the height covers the taller of thumbnailSize
        // and the title, even when the thumbnail is GONE.
        setMeasuredDimension(maxWidth, Math.max(thumbnailSize, titleView.getMeasuredHeight())
                             + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int height = getHeight();
        final int topOffset = getPaddingTop();
        final int leftOffset = getPaddingLeft();

        int titleHeight = titleView.getMeasuredHeight();
        int titleWidth = titleView.getMeasuredWidth();

        if (thumbnailView.getVisibility() == View.GONE) {
            // Centers within the space from the top padding to the bottom edge; for example height
            // 80, top padding 8 and title 20 give (80 - 20 - 8) / 2 + 8 = 34.
            int titleTop = ((height - titleHeight - topOffset) / 2) + topOffset;
            titleView.layout(leftOffset + noImageTextStart, titleTop, titleWidth + leftOffset + noImageTextStart,
                    titleHeight + titleTop);
        } else {
            int thumbnailHeight = thumbnailView.getMeasuredHeight();
            int thumbnailWidth = thumbnailView.getMeasuredWidth();

            ViewGroup.MarginLayoutParams thumbnailLp = (ViewGroup.MarginLayoutParams)thumbnailView.getLayoutParams();

            // The title starts after the thumbnail's inset, its width and its right margin.
            int titleLeft = leftOffset + thumbnailWidth + imageStart + thumbnailLp.rightMargin;
            // Only a taller thumbnail gets its own centered top; otherwise both children share the
            // title's centered top.
            if (thumbnailHeight > titleHeight) {
                // Center thumbnail and title vertically, each on its own
                int thumbTop = ((height - thumbnailHeight - topOffset) / 2) + topOffset;
                thumbnailView.layout(leftOffset + imageStart, thumbTop, thumbnailWidth + leftOffset + imageStart,
                        thumbnailHeight + thumbTop);

                int titleTop = ((height - titleHeight - topOffset) / 2) + topOffset;
                titleView.layout(titleLeft, titleTop, titleWidth + titleLeft,
                    titleHeight + titleTop);
            } else {
                // Align the thumbnail top with the centered title
                int titleTop = ((height - titleHeight - topOffset) / 2) + topOffset;
                thumbnailView.layout(leftOffset + imageStart, titleTop, thumbnailWidth + leftOffset + imageStart,
                        thumbnailHeight + titleTop);
                titleView.layout(titleLeft, titleTop, titleWidth + titleLeft,
                        titleHeight + titleTop);
            }
        }
    }
}
