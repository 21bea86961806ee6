package com.android.cts.gms.drive.ui.picker.list.section;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.SectionIndexer;

/**
 * The list's fast scroller: a thumb on one edge of a list that the user drags to jump through
 * the list, with the current section's label shown (drawBubble) while dragging. States: 0 hidden,
 * 2 visible, 3 dragging, 4 fading out (see {@link FadeTask}).
 */
public abstract class FastScroller {
	/**
	 * How long the thumb stays after the list comes to rest before it starts to fade.
	 */
	private static final long FADE_DELAY_MILLIS = 1500L;

	int state;
	final View hostView;
	final AbsListView listView;
	final Direction direction;
	Drawable trackDrawable;
	int trackWidth;
	int trackHeight;
	final RectF overlayRect = new RectF();
	int overlaySize;
	Drawable overlayDrawable;
	String sectionText = "";
	private Object[] sections;
	private SectionIndexer sectionIndexer;
	private int thumbTop;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final FadeTask fadeTask = new FadeTask(this);

	public FastScroller(Context context, AbsListView listView, View rootView,
			Direction direction) {
		this.listView = listView;
		this.hostView = rootView;
		this.direction = direction;
		float density = context.getResources().getDisplayMetrics().density;
		// Sizes in dp scaled to pixels. At density 2.0 the track is 16 px wide and 96 px high, and
		// the overlay is 208 px.
		this.trackWidth = (int) (8.0f * density);
		this.trackHeight = (int) (48.0f * density);
		this.overlaySize = (int) (104.0f * density);
		this.trackDrawable = new ColorDrawable(Color.GRAY);
		updateSections();
	}

	final int getTrackLeft(int width) {
		// LEFT puts the track at the left edge; anything else puts it at the right. With width 720
		// and track width 16, it spans 704 to 720.
		return direction == Direction.LEFT ? 0 : width - trackWidth;
	}

	final int getTrackRight(int width) {
		return getTrackLeft(width) + trackWidth;
	}

	/** Draws the section label while the thumb is dragged. */
	abstract void drawBubble(Canvas canvas, String text);

	public void draw(Canvas canvas) {
		if (state == 0) {
			return;
		}
		if (trackDrawable != null) {
			int width = hostView.getWidth();
			trackDrawable.setBounds(getTrackLeft(width), thumbTop, getTrackRight(width),
					thumbTop + trackHeight);
			// Alpha comes from the fade task, so the thumb dims as it fades.
			trackDrawable.setAlpha(fadeTask.getAlpha());
			trackDrawable.draw(canvas);
		}
		// The label shows only while dragging, and only when a section text is known.
		if (state == 3 && sectionText != null && sectionText.length() > 0) {
			drawBubble(canvas, sectionText);
		}
		if (state == 4) {
			// While fading, every draw posts the fade task again.
			handler.post(fadeTask);
		}
	}

	public void setState(int newState) {
		// Every state change drops a pending fade, so an old delayed fade never overrides the new
		// state.
		handler.removeCallbacks(fadeTask);
		this.state = newState;
		hostView.invalidate();
	}

	public boolean isVisible() {
		return state != 0;
	}

	public void stop() {
		setState(0);
	}

	/** Reads the list adapter's sections, when it has an index of them. */
	void updateSections() {
		Adapter adapter = listView.getAdapter();
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		if (adapter instanceof SectionIndexer) {
			sectionIndexer = (SectionIndexer) adapter;
			sections = sectionIndexer.getSections();
		} else {
			sectionIndexer = null;
			sections = null;
		}
	}

	/** Moves the thumb with the list and shows it; it fades out when the list rests. */
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		int hidden = totalItemCount - visibleItemCount;
		// A list that fits on screen has no thumb.
		if (hidden <= 0) {
			if (state != 0) {
				setState(0);
			}
			return;
		}
		// While dragging, the finger places the thumb, not the list's scroll.
		if (state == 3) {
			return;
		}
		// The thumb moves in proportion to the scroll. With height 1000, track 96, first item 50
		// and 100 hidden rows, top is 904*50/100 = 452.
		thumbTop = (listView.getHeight() - trackHeight) * firstVisibleItem / hidden;
		if (state != 2) {
			setState(2);
		}
		// Each scroll restarts the delay, so the fade begins 1.5 s after the last scroll.
		handler.removeCallbacks(fadeTask);
		handler.postDelayed(fadeTask, FADE_DELAY_MILLIS);
	}

	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Takes the gesture when it starts on the thumb, so the list does not scroll under the
		// drag.
		if (state > 0 && event.getActionMasked() == MotionEvent.ACTION_DOWN
				&& isOnThumb(event.getX(), event.getY())) {
			setState(3);
			return true;
		}
		return false;
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (state == 0) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (isOnThumb(event.getX(), event.getY())) {
				setState(3);
				// Sections are read again at each drag, since the adapter may have changed.
				updateSections();
				return true;
			}
			return false;
		case MotionEvent.ACTION_MOVE:
			if (state != 3) {
				return false;
			}
			int range = listView.getHeight() - trackHeight;
			// Centres the thumb on the finger, clamped to the list. With track 96 and y 20, top is
			// 0, not -28.
			int top = Math.max(0, Math.min(range, (int) event.getY() - trackHeight / 2));
			thumbTop = top;
			// When the list is no taller than the track, range is 0 or less, top is 0 and the list
			// goes to its start.
			scrollTo(range > 0 ? (float) top / range : 0.0f);
			hostView.invalidate();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (state != 3) {
				return false;
			}
			setState(2);
			// After a drag the thumb stays visible for the fade delay.
			handler.postDelayed(fadeTask, FADE_DELAY_MILLIS);
			return true;
		default:
			return false;
		}
	}

	private boolean isOnThumb(float x, float y) {
		int width = hostView.getWidth();
		return x >= getTrackLeft(width) && x <= getTrackRight(width) && y >= thumbTop
				&& y <= thumbTop + trackHeight;
	}

	/** Selects the row at this fraction of the list, by section when the adapter has them. */
	private void scrollTo(float fraction) {
		int count = listView.getCount();
		// An empty list has no row to select.
		if (count == 0) {
			return;
		}
		int position;
		if (sections != null && sections.length > 0) {
			// A fraction of 1.0 with 5 sections would give index 5; min keeps it at 4, the last.
			int section = Math.min(sections.length - 1, (int) (fraction * sections.length));
			position = sectionIndexer.getPositionForSection(section);
			sectionText = String.valueOf(sections[section]);
		} else {
			// Likewise clamps to the last row: a fraction of 1.0 with 30 rows selects 29.
			position = Math.min(count - 1, (int) (fraction * count));
			sectionText = "";
		}
		listView.setSelection(position);
	}
}
