package com.google.android.play.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.play.PlayAttrs;
import com.google.android.play.PlayIdRes;

/**
 * Simple class to contain a single image view. The id of the child image view is read from the
 * view's attributes, with a default id when none is given.
 */
public class PlayCardThumbnail extends ViewGroup {

    private final int minWidth;
    private final int minHeight;
    private final int imageViewId;

    /**
     * Custom padding to surround the image view. This allows the image view to be offset with
     * respect to the outside.
     */
    private int imagePadding;
    private ImageView imageView;

    public PlayCardThumbnail(Context context) {
        this(context, null);
    }

    public PlayCardThumbnail(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, PlayAttrs.PlayCardThumbnail);
        imageViewId = styledAttrs.getResourceId(
            PlayAttrs.PlayCardThumbnail_imageViewId, PlayIdRes.play_card_thumbnail_image);
        minWidth = styledAttrs.getDimensionPixelSize(PlayAttrs.PlayCardThumbnail_minWidth, 0);
        minHeight = styledAttrs.getDimensionPixelSize(PlayAttrs.PlayCardThumbnail_minHeight, 0);
        styledAttrs.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = (ImageView)findViewById(imageViewId);
    }

    @Override
    public int getBaseline() {
        // Baseline is the image's bottom edge, so aligned text sits under the image.
        return imagePadding + imageView.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Padding applies on both sides and is clamped so an image spec is never negative.
        int newWidth = Math.max(0, maxWidth - 2 * imagePadding);
        int newHeight = Math.max(0, maxHeight - 2 * imagePadding);
        imageView.measure(
            MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
        // The container always takes the full spec size, so its size must come from its parent,
        // not its content.
        setMeasuredDimension(maxWidth, maxHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        imageView.layout(imagePadding, imagePadding, imagePadding + imageView.getMeasuredWidth(),
            imagePadding + imageView.getMeasuredHeight());
    }
}
