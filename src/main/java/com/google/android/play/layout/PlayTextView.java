/*
 * Extends a TextView with optional drawing tweaks configured from XML attributes: tighter line
 * spacing, a border, and a fade over the text line cut off by the view's bottom edge. The
 * constructor derives all settings once. onMeasure gives back the height lost to tighter spacing.
 * onDraw paints the border when enabled; when a fade color is set, it then covers the cut line and
 * fades the end of an earlier line, optionally drawing a 'more' label there.
 */
package com.google.android.play.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.play.PlayAttrs;
import com.google.android.play.PlayBoolRes;
import com.google.android.play.PlayColorRes;
import com.google.android.play.PlayDimenRes;

/**
 * A {@link TextView} that can optionally be configured to fix tight line spacing and add fading gradients,
 * depending on attribute settings.
 */
public class PlayTextView extends TextView {
    /**
     * Evaluated once; getLineSpacingMultiplier below is only called on Jelly Bean or later.
     */
    private static final boolean IS_JELLY_BEAN_OR_LATER =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

    /**
     * Fraction of the text size removed between lines; 0 when the fix is off or the font already
     * fits.
     */
    private final float extraLineSpacing;

    /**
     * True only when the fadeColor attribute is present; the fill paint, fade drawable and
     * gradient sizes are set up only in that case.
     */
    private boolean hasGradient;
    private Paint fillPaint;
    private int gradientWidth;
    private GradientDrawable fadeDrawable;
    private int maxLines;

    private boolean hasBorder;
    private Paint borderPaint;
    private float borderWidth;

    private final String moreText;
    private Paint moreTextPaint;
    private int gradientOffset;

    public PlayTextView(Context context) {
        this(context, null);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public PlayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = context.getResources();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, PlayAttrs.PlayTextView);
        hasGradient = typedArray.hasValue(PlayAttrs.PlayTextView_fadeColor);
        if (hasGradient) {
            int fadeColor =
                    typedArray.getColor(PlayAttrs.PlayTextView_fadeColor,
                            res.getColor(PlayColorRes.default_fade_color));
            fillPaint = new Paint();
            fillPaint.setColor(fadeColor);
            fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            gradientWidth = res.getDimensionPixelSize(PlayDimenRes.fade_gradient_width);
            // Same RGB with alpha 0, so the drawable fades from clear on the left to the full fade
            // color on the right.
            int transparentFadeColor = (fadeColor & 0xFFFFFF);
            fadeDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                    transparentFadeColor, fadeColor
            });
            gradientOffset = res.getDimensionPixelSize(PlayDimenRes.more_text_gradient_offset);
        }
        // An empty or missing value leaves moreTextPaint null; onDraw checks the same condition
        // before using it.
        moreText = typedArray.getString(PlayAttrs.PlayTextView_moreText);
        if (!TextUtils.isEmpty(moreText)) {
            moreTextPaint = new Paint();
            moreTextPaint.setColor(typedArray.getColor(PlayAttrs.PlayTextView_moreTextColor,
                    getCurrentTextColor()));
            // Matches the body text's size and typeface, so the label blends with the line it is
            // drawn on.
            moreTextPaint.setTextSize(getTextSize());
            moreTextPaint.setTypeface(getTypeface());
            moreTextPaint.setAntiAlias(true);
        }
        maxLines = typedArray.getInt(PlayAttrs.PlayTextView_maxLines, 1);

        final float textSize = getTextSize();
        // Both the resource flag and the attribute must be true for the fix to apply.
        final boolean apiValid = res.getBoolean(PlayBoolRes.line_spacing_fix_enabled);
        final boolean enabled = typedArray.getBoolean(PlayAttrs.PlayTextView_fixLineSpacing, false);
        if (apiValid && enabled) {
            Paint.FontMetrics metrics = getPaint().getFontMetrics();
            float distAbove = Math.abs(metrics.ascent);
            float distBelow = Math.abs(metrics.descent);
            // For example, text size 20 with ascent plus descent of 28 gives 1 - 1.172 * 20 / 28 =
            // 0.163; fonts with a smaller total clamp to 0.
            extraLineSpacing =
                    Math.max(0, 1f - (1.172f * textSize / (distAbove + distBelow)));
        } else {
            extraLineSpacing = 0f;
        }
        if (extraLineSpacing > 0f) {
            // Spacing is reduced by that fraction of the text size: -0.163 * 20 = -3.26 px.
            float add = -extraLineSpacing * textSize;
            if (IS_JELLY_BEAN_OR_LATER) {
                int lineHeight = getLineHeight();
                float multiplier = getLineSpacingMultiplier();
                // setLineSpacing resets the multiplier to 1, so the height the existing multiplier
                // added is folded into the additive amount.
                add += lineHeight * (multiplier - 1f);
            }
            setLineSpacing(add, 1.0f);
        }
        // Recycled only after every attribute above has been read.
        typedArray.recycle();

        borderWidth = context.getResources().getDimension(PlayDimenRes.text_border_width);
        borderPaint = new Paint();
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (extraLineSpacing != 0f) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // Only a non-exact height grows by the spacing removed, truncated to whole pixels:
            // 0.163 with a 24 px line height adds 3 px.
            if (mode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(getMeasuredWidth(),
                        getMeasuredHeight() + (int) (extraLineSpacing * getLineHeight()));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasBorder) {
            // Inset by half the stroke, rounded up, so the stroke drawn on the rectangle's edges
            // stays inside the view: a 3 px border insets 2 px.
            int halfBorderWidth = (int) (Math.ceil(borderWidth / 2f));
            canvas.drawRect(halfBorderWidth, halfBorderWidth,
                    getWidth() - halfBorderWidth, getHeight() - halfBorderWidth, borderPaint);
        }
        if (hasGradient) {
            final int bottom = getHeight();
            final int width = getWidth();
            Layout layout = getLayout();
            // Without a layout there is no text to fade.
            if (layout == null) {
                return;
            }
            final int numLines = layout.getLineCount();
            for (int i = 0; i < numLines; i++) {
                int startY = layout.getLineTop(i);
                int endY = layout.getLineBottom(i);
                // Only the first line that starts inside the view and ends past its bottom is
                // handled; the method returns after it.
                if (startY <= bottom && endY > bottom) {
                    // view is cut off by an overflowing text line, fill in its visible part.
                    canvas.drawRect(0, startY, width, bottom, fillPaint);

                    // When the cut line is the first line, there is no earlier line to fade.
                    if (i > 0) {
                        int gradientEndX = -1;
                        // level walks upward from the cut line; after the loop it names the line
                        // that receives the fade.
                        int level = i;
                        // find the closest earlier line that ends with a visible character
                        do {
                            level--;
                            Layout textLayout = getLayout();
                            CharSequence text = textLayout.getText();
                            int lineStart = textLayout.getLineStart(level);
                            int lineEnd = textLayout.getLineEnd(level);
                            // Trims trailing whitespace; gradientEndX becomes the index just after
                            // the last visible character.
                            while (lineEnd > lineStart) {
                                char c = text.charAt(lineEnd - 1);
                                if (!Character.isWhitespace(c)) {
                                    gradientEndX = lineEnd;
                                    break;
                                }
                                lineEnd--;
                            }
                        } while (gradientEndX == -1 && level > 0);
                        // fall back to the start of the text when no such line exists
                        int charIndex = (gradientEndX == -1) ? 0 : gradientEndX;

                        int gradientLineTop = layout.getLineTop(level);
                        int gradientLineBottom = layout.getLineBottom(level);
                        // X position of charIndex within the layout, which is where the visible
                        // text of that line ends.
                        int gradientEndEdge =
                                (int) layout.getPrimaryHorizontal(charIndex);
                        // the layout's horizontal position doesn't include the left padding
                        int leftPadding = getPaddingLeft();
                        int rightPadding = getPaddingRight();
                        int gradientStartEdge = leftPadding + gradientEndEdge;
                        boolean hasShowText = !TextUtils.isEmpty(moreText);
                        if (hasShowText) {
                            // draw the more text at the right end of the previous line
                            int showTextWidth = (int) moreTextPaint.measureText(moreText);
                            int xOffset = width - rightPadding - showTextWidth;
                            // If the label plus its gap would overlap the text, the fade moves
                            // left of the label and the rest of the line is painted over;
                            // otherwise the fade stays at the end of the text.
                            if (xOffset - gradientOffset < gradientEndEdge) {
                                gradientStartEdge = xOffset - gradientOffset;
                                // cover the end of the line with the fill color
                                canvas.drawRect(gradientStartEdge, gradientLineTop, width - rightPadding,
                                        gradientLineBottom, fillPaint);
                            }
                            // The label goes on the baseline of the line directly above the cut
                            // line.
                            canvas.drawText(moreText, xOffset,
                                    layout.getLineBaseline(i - 1), moreTextPaint);
                        }
                        // The fade spans gradientWidth pixels ending at gradientStartEdge, running
                        // from clear on the left to opaque on the right.
                        fadeDrawable
                                .setBounds(gradientStartEdge - gradientWidth, gradientLineTop,
                                        gradientStartEdge, gradientLineBottom);
                        fadeDrawable.draw(canvas);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
