/*
 * Lays out and paints one row holding an optional icon, a struck-through text and a label, all at
 * a single text size read from resources. onMeasure adds up the widths of whatever is set and
 * decides whether the struck-through text fits. It records that choice and its pixel width in
 * fields that onDraw reads, so drawing depends on a measure pass having run first. Text sits on a
 * baseline derived from the label font's top metric, and getBaseline reports the same value so
 * parents can align this view with sibling text.
 */
package com.google.android.play.layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.view.accessibility.AccessibilityEvent;
import com.google.android.play.PlayColorRes;
import com.google.android.play.PlayDimenRes;

/**
 * A label view that draws an optional icon, an optional struck-through text and a label text
 * on a single line.
 */
public class PlayCardLabelView extends View {

    /**
     * Paint for the main label text; no color is set on it here.
     */
    private final TextPaint labelPaint;
    /**
     * Shares the label's text size but has its own color and the strike-thru flag.
     */
    private final TextPaint strikethroughPaint;
    private final int iconPadding;
    private final int textSpacing;
    /**
     * Full line height from the font's top to bottom metric, used as the content height unless the
     * icon is taller.
     */
    private final int textHeight;
    private final int textSize;
    /**
     * Distance from the top of a line to its baseline; top padding plus this is the y that onDraw
     * passes to drawText.
     */
    private final int ascent;
    private String labelText;
    private String strikethroughText;
    /**
     * Written only by onMeasure; true when the struck-through text was found to fit the offered
     * width.
     */
    private boolean showStrikethrough;
    /**
     * Pixel width of the struck-through text from the last measure, or zero when there is none.
     */
    private int strikethroughWidth;
    private Drawable icon;
    private final int strikethroughColor;

    public PlayCardLabelView(Context context) {
        this(context, null);
    }

    public PlayCardLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources r = context.getResources();
        iconPadding = r.getDimensionPixelSize(PlayDimenRes.play_card_label_icon_padding);
        textSpacing = r.getDimensionPixelSize(PlayDimenRes.play_card_label_text_spacing);
        textSize = r.getDimensionPixelSize(PlayDimenRes.play_card_label_text_size);

        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.density = r.getDisplayMetrics().density;
        labelPaint.setTextSize(textSize);
        labelPaint.setFakeBoldText(false);

        strikethroughPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        strikethroughPaint.density = r.getDisplayMetrics().density;
        strikethroughPaint.setTextSize(textSize);
        strikethroughColor = r.getColor(PlayColorRes.play_card_label_strikethrough_text);
        strikethroughPaint.setColor(strikethroughColor);
        strikethroughPaint.setStrikeThruText(true);
        strikethroughPaint.setFakeBoldText(false);

        Paint.FontMetrics textFontMetrics = labelPaint.getFontMetrics();
        // top is negative (above the baseline) and bottom is positive, so summing their absolute
        // values gives the full height; for example top -20.5 and bottom 5.3 give (int) 25.8 = 25.
        textHeight = (int)(Math.abs(textFontMetrics.top) + Math.abs(textFontMetrics.bottom));
        ascent = (int)Math.abs(textFontMetrics.top);

        // Clears the will-not-draw flag so that onDraw is called for this view.
        setWillNotDraw(false);
    }

    @ViewDebug.ExportedProperty(category = "layout")
    @Override
    public int getBaseline() {
        // Matches the y used by drawText in onDraw, so the reported baseline is exactly where the
        // text is painted.
        return getPaddingTop() + ascent;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        boolean populated = super.dispatchPopulateAccessibilityEvent(event);
        // Focus events also get the content description appended to their text and count as
        // populated even if the default dispatch added nothing.
        if(event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED) {
            event.getText().add(this.getContentDescription());
            populated = true;
        }
        return populated;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact width of zero, all content sizing is skipped and the measured width stays
        // 0; the height is still computed below.
        boolean zeroWidth =
            (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY)
                && (MeasureSpec.getSize(widthMeasureSpec) == 0);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);

        int width = 0;
        // Reset on every pass so a previous decision cannot leak into onDraw.
        strikethroughWidth = 0;
        showStrikethrough = false;
        boolean hasLabel = !TextUtils.isEmpty(labelText);

        if (!zeroWidth) {
            if (icon != null) {
                width += icon.getIntrinsicWidth();
                if (hasLabel) {
                    // The icon padding is counted only when a label follows the icon.
                    width += iconPadding;
                }
            }

            if (hasLabel) {
                width += (int) labelPaint.measureText(labelText);
            }

            if (!TextUtils.isEmpty(strikethroughText)) {
                strikethroughWidth = (int) strikethroughPaint.measureText(strikethroughText);
                // The spacing between the struck-through text and the label is counted only when a
                // label exists.
                int strikethroughWithSpacing =
                    strikethroughWidth + (hasLabel ? textSpacing : 0);

                // Shown only when maxWidth is positive and the row fits. For example, icon 24 +
                // padding 4 + label 50 = 78, plus struck-through 40 + spacing 8 = 126; that
                // exceeds a maxWidth of 120, so it is hidden. The check uses the width before
                // horizontal padding is added.
                if (maxWidth > 0 && (width + strikethroughWithSpacing) <= maxWidth) {
                    showStrikethrough = true;
                    width += strikethroughWithSpacing;
                } else {
                    showStrikethrough = false;
                }
            }
            width += getPaddingLeft() + getPaddingRight();
        }

        int height;
        if (icon == null) {
            height = textHeight;
        } else {
            // The height is the taller of the text line and the icon's intrinsic height, plus
            // vertical padding.
            height = Math.max(textHeight, icon.getIntrinsicHeight());
        }
        height += getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        int xPos = getPaddingLeft();
        final int yPos = getPaddingTop();

        boolean hasLabel = !TextUtils.isEmpty(labelText);

        if (icon != null) {
            // Centers the icon vertically between the top and bottom padding.
            final int iconTop = yPos +
                (getHeight() - getPaddingTop() - getPaddingBottom()
                 - icon.getIntrinsicHeight()) / 2;
            // Translating moves the icon's existing bounds to this spot; the opposite translate
            // undoes it before any text is drawn.
            canvas.translate(xPos, iconTop);
            icon.draw(canvas);
            canvas.translate(-xPos, -iconTop);
            xPos += icon.getIntrinsicWidth() + iconPadding;
        }

        if (showStrikethrough) {
            // The struck-through text goes before the label, and textSpacing separates the two.
            canvas.drawText(strikethroughText, xPos, yPos + ascent, strikethroughPaint);
            xPos += strikethroughWidth + textSpacing;
        }

        if (hasLabel) {
            canvas.drawText(labelText, xPos, yPos + ascent, labelPaint);
        }
        // Pairs with the save at the start, so the canvas state is left unchanged.
        canvas.restore();
    }

}
