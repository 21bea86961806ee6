/*
 * Paints an animated color background onto every view in the overlay's own subtree, the overlay
 * included, whose tag equals a string resource. On the first attach to a window it walks the
 * subtree breadth-first through TagMatcher, resolves the four color resources into colors once,
 * and gives each matched view a new AnimatedColorDrawable with a randomly picked color and a
 * random value from 0 to 799. The drawables are kept, so later attaches skip the search and only
 * restart them, and detaching stops them.
 */
package com.google.android.play.onboard;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.play.Metadata;
import com.google.android.play.PlayColorRes;
import com.google.android.play.PlayStringRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * An overlay view that gives every descendant view carrying the overlay tag
 * an animated color background.
 *
 * <p> The overlay finds the descendant views with the matching tag and sets
 * their backgrounds to drawables with a random color and a random delay.
 */
public class InterstitialOverlay extends FrameLayout {

    private static final int styleRes;
    static {
        styleRes = Metadata.interstitialOverlay;
    }

    /**
     * Color resource IDs from which the tagged views pick their colors at random.
     */
    public static final int[] colorResIds = {
        PlayColorRes.interstitialPrimary,
        PlayColorRes.interstitialSecondary,
        PlayColorRes.interstitialTertiary,
        PlayColorRes.interstitialQuaternary
    };

    /**
     * Shared by both random picks in onAttachedToWindow: the color index and the second drawable
     * argument.
     */
    private final Random random = new Random();
    /**
     * Resolved color values in the same order as colorResIds; filled on the first attach and
     * reused afterwards.
     */
    private int[] colors;

    /**
     * Drawables handed to the tagged views. It stays null until the first attach, so non-null
     * means the tag search has already run; it may be empty when no view matches.
     */
    private List drawables;

    public InterstitialOverlay(Context context) {
        this(context, null);
    }

    public InterstitialOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterstitialOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The search runs once per instance, so views tagged or added after the first attach never
        // get a drawable; later attaches only restart the existing ones.
        if (this.drawables == null) {
            // Find the views that will present elements of the overlay.
            Resources resources = getResources();
            String tag = resources.getString(PlayStringRes.interstitialOverlayTag);
            ViewMatcher matcher = new TagMatcher(this, tag);
            ArrayList markedViews = new ArrayList();
            List views = new ArrayList();
            // The queue is seeded with the overlay itself, and removing from the front makes the
            // walk breadth-first. For an overlay with children A and B, where A holds C, the visit
            // order is overlay, A, B, C.
            views.add(this);
            while (!views.isEmpty()) {
                View view = (View) views.remove(0);
                if (matcher.matches(view)) {
                    markedViews.add(view);
                }

                if (view instanceof ViewGroup) {
                    ViewGroup container = (ViewGroup) view;
                    int count = container.getChildCount();
                    for (int ii = 0; ii < count; ii++) {
                        views.add(container.getChildAt(ii));
                    }
                }
            }

            // Set content to the views, each initialized with a
            // different drawable.
            if (this.colors == null || this.colors.length == 0) {
                // colorResIds has four entries, so colors is never empty after this and
                // nextInt(colors.length) below always gets a positive bound.
                Context context = getContext();
                int[] colorResIds = InterstitialOverlay.colorResIds;
                int[] colors = new int[colorResIds.length];
                resources = context.getResources();
                for (int ii = 0; ii < colorResIds.length; ii++) {
                    colors[ii] = resources.getColor(colorResIds[ii]);
                }
                this.colors = colors;
            }
            int count = markedViews.size();
            List drawables = new ArrayList(count);
            Iterator iterator = markedViews.iterator();
            while (iterator.hasNext()) {
                View view = (View) iterator.next();
                // Each view gets its own drawable instance, though two views may get the same
                // color; nextInt(800) yields 0 to 799.
                com.google.android.play.widget.AnimatedColorDrawable drawable =
                        new com.google.android.play.widget.AnimatedColorDrawable(
                                this.colors[this.random.nextInt(this.colors.length)],
                                this.random.nextInt(800));

                // setBackground exists only from API 16 (Jelly Bean), so older devices use
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    view.setBackgroundDrawable(drawable);
                } else {
                    view.setBackground(drawable);
                }
                drawables.add(drawable);
            }

            this.drawables = drawables;

        }
        // Runs on every attach, including re-attaches that skipped the search.
        startAnimations();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Relies on onAttachedToWindow having run first, because drawables is null before that.
        Iterator iterator = this.drawables.iterator();
        while (iterator.hasNext()) {
            ((com.google.android.play.widget.AnimatedColorDrawable) iterator.next()).stop();
        }
        super.onDetachedFromWindow();
    }

    private void startAnimations() {
        Iterator iterator = this.drawables.iterator();
        while (iterator.hasNext()) {
            ((com.google.android.play.widget.AnimatedColorDrawable) iterator.next()).start();
        }

    }
}
