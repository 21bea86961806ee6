/*
 * FastScroller variant that draws its section text in white, anti-aliased and centred, inside a
 * nine-patch bubble. setSize must run with the view size before drawing. It places the track, the
 * square overlay and the bubble a tenth of the way down the view. drawBubble then paints the
 * background at those bounds and centres the text in the bubble rectangle. Most overrides simply
 * forward to FastScroller.
 */
package com.android.cts.gms.drive.ui.picker.list.section;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import com.android.cts.gms.DrawableResources;

/** Shows a bubble when user scrolls list. */
public final class SectionBubble extends FastScroller {
	/**
	 * Must be set before setSize, which centres the bubble horizontally using it.
	 */
	public int bubbleWidth;
	public Paint paint;
	private RectF bubbleRect;
	private int bubblePadding;
	private NinePatchDrawable background;
	public ScrollListener listener;

	public SectionBubble(Context context, AbsListView view, View rootView,
			Direction direction) {
		super(context, view, rootView, direction);
		Resources resources = context.getResources();
		paint = new Paint();
		background = (NinePatchDrawable) resources
				.getDrawable(DrawableResources.fastScrollBubble);

		paint.setDither(true);
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setStyle(Style.FILL_AND_STROKE);
		paint.setTextAlign(Align.CENTER);
		bubbleRect = new RectF();
	}

	@Override
	public final void stop() {
		super.stop();
	}

	@Override
	final void drawBubble(Canvas canvas, String text) {
		background.draw(canvas);
		Paint bubblePaint;
		RectF bRect;
		float textHeight;
		float centerX;
		float centerY;
		bubblePaint = paint;
		bRect = bubbleRect;
		// ascent is negative, so this sum is minus the text's visual height.
		textHeight = bubblePaint.ascent() + bubblePaint.descent();
		centerX = (int) (bRect.left + bRect.right) / 2;
		// Places the baseline so the glyphs sit vertically centred; e.g. top 100, bottom 200,
		// ascent -30, descent 10 gives (300 + 20) / 2 = 160.
		centerY = (int) ((bRect.bottom + bRect.top - textHeight) / 2.0f);
		canvas.drawText(text, centerX, centerY, bubblePaint);
	}

	public final void setSize(int width, int height, Resources resources) {
		if (trackDrawable != null) {
			trackDrawable.setBounds(super.getTrackLeft(width), 0, super.getTrackRight(width), trackHeight);
		}
		RectF rectF = overlayRect;
		// The overlay is a square of side overlaySize, centred horizontally, with its top a tenth
		// of the way down.
		rectF.left = (width - overlaySize) / 2;
		rectF.right = rectF.left + overlaySize;
		rectF.top = height / 10;
		rectF.bottom = rectF.top + overlaySize;
		if (overlayDrawable != null) {
			overlayDrawable.setBounds((int) rectF.left, (int) rectF.top, (int) rectF.right,
					(int) rectF.bottom);
		}
		bubbleRect.left = (width - bubbleWidth) / 2;
		bubbleRect.right = bubbleRect.left + bubbleWidth;
		bubbleRect.top = height / 10;
		Rect rect = new Rect();
		// The height of "W" stands for a full line of text when sizing the bubble.
		paint.getTextBounds("W", 0, 1, rect);
		// 30 dp of padding in pixels; e.g. density 2 gives 60, so a 40 px glyph height makes the
		// bubble 160 px tall.
		bubblePadding = (int) (30.0f * resources.getDisplayMetrics().density);
		bubbleRect.bottom = (rect.bottom - rect.top)
				+ (bubbleRect.top + bubblePadding * 2);
		if (background != null) {
			background.setBounds((int) bubbleRect.left, (int) bubbleRect.top,
					(int) bubbleRect.right, (int) bubbleRect.bottom);
		}
	}

	@Override
	public final void onScroll(AbsListView absListView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		super.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
		return super.onInterceptTouchEvent(motionEvent);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent) {
		return super.onTouchEvent(motionEvent);
	}

	@Override
	public final void setState(int i) {
		int i2 = this.state;
		super.setState(i);
	}

	@Override
	public final boolean isVisible() {
		return super.isVisible();
	}

	public final void resetSections() {
		// Clears the shown text before asking FastScroller to rebuild its sections.
		this.sectionText = "";
		super.updateSections();
	}
}
