/*
 * Square avatar with a border, an outline, an optional level-progress ring behind the image, and a
 * level badge at the bottom-right. setLevelInfo builds a ProgressRingView with the level colour
 * and the earned share but a zero sweep; animateProgress then drives its fraction from 0 to 1 so
 * the wedge grows. On Lollipop and later a positive elevation hides the border and raises the
 * outline, ring, image and text instead. onMeasure squares the view and sizes the badge through
 * measureAvatar; onLayout places the parts, with only the border shifted down by topInset.
 */
package com.android.cts.gms.games.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.cts.gms.DimenRes;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.images.internal.LoadingImageView;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.games.PlayerLevel;
import com.android.cts.gms.games.PlayerLevelInfo;
import com.android.cts.gms.games.ui.InflaterProvider;
import com.android.cts.gms.games.ui.menu.LevelColors;

public final class MetagameAvatarView extends AvatarView {
    private FrameLayout ringContainer;
    private ProgressRingView progressRing;
    private View outlineView;
    /**
     * Vertical offset of the border; onLayout also takes it off the square's side.
     */
    private int topInset;
    /**
     * -1 until setElevationResource runs; only positive values are applied.
     */
    private float elevation;
    private int avatarPadding;

    public MetagameAvatarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MetagameAvatarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Resources resources = getResources();
        this.topInset = resources.getDimensionPixelSize(DimenRes.metagame_top_inset);
        this.avatarPadding = resources.getDimensionPixelSize(DimenRes.metagame_avatar_padding);
        this.elevation = -1.0f;
        InflaterProvider.getInflater(context).inflate(LayoutIds.metagame_avatar_view, this, true);
        findViews();
    }

    @Override
    protected final void findViews() {
        super.findViews();
        outlineView = findViewById(ViewIds.avatar_outline);
        // The ring is created later, by setLevelInfo.
        progressRing = null;
    }

    @Override
    public final LoadingImageView getImageView() {
        return imageView;
    }

    @Override
    public final TextView getLevelText() {
        return levelText;
    }

    public final void setTopInsetResource(int i) {
        setTopInset(getResources().getDimensionPixelSize(i));
    }

    public final void setTopInset(int i) {
        // Unchanged values are ignored.
        if (i != this.topInset) {
            this.topInset = i;
            invalidate();
        }
    }

    public final void setPaddingResource(int i) {
        setPadding(getResources().getDimensionPixelSize(i));
    }

    public final void setPadding(int i) {
        if (i != avatarPadding) {
            avatarPadding = i;
            invalidate();
        }
    }

    /** The level badge's size (a dimension resource): the level text is at least that wide and high. */
    public final void setLevelBadge(int i) {
        // This public method does not override the base class's private setLevelBadge, so calls
        // from setPlayer and the others still show or hide the badge there.
        int size = getResources().getDimensionPixelSize(i);
        levelText.setMinWidth(size);
        levelText.setMinHeight(size);
        // Min sizes change the measured size, so a relayout is needed, not just a redraw.
        requestLayout();
    }

    public final void setElevationResource(int i) {
        elevation = getResources().getDimension(i);
        // Below Lollipop views have no elevation, so the border stays visible as the edge.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
            // Positive elevation raises each part; the ring only if setLevelInfo already made it,
            // otherwise setLevelInfo applies the elevation itself.
            if (this.elevation > 0.0f) {
                borderView.setVisibility(View.INVISIBLE);
                outlineView.setElevation(elevation);
                if (ringContainer != null) {
                    ringContainer.setElevation(elevation);
                }
                imageView.setElevation(elevation);
                levelText.setElevation(elevation);
                return;
            }
            // Zero or negative: the border is shown and the outline and image are lowered to 0.
            borderView.setVisibility(View.VISIBLE);
            outlineView.setElevation(0.0f);
            imageView.setElevation(0.0f);
            return;
        }
        borderView.setVisibility(View.VISIBLE);
    }

    public final void setLevelInfo(PlayerLevelInfo playerLevelInfo) {
        // Below Honeycomb ValueAnimator is unavailable, so no ring is built.
        if (!VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
            return;
        }
        // Each call replaces any earlier ProgressRingView in the container, and only the newest is
        // kept in progressRing.
        this.ringContainer = (FrameLayout) findViewById(ViewIds.progress_ring_container);
        if (this.progressRing != null) {
            this.ringContainer.removeView(this.progressRing);
        }
        this.progressRing = new ProgressRingView(getContext());
        this.progressRing.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.ringContainer.addView(this.progressRing);
        ProgressRingView progressRingView = this.progressRing;
        PlayerLevel playerLevel = playerLevelInfo.currentLevel;
        // With no current level the paint stays null and the ring draws nothing.
        if (playerLevel != null) {
            progressRingView.paint = new Paint();
            progressRingView.paint.setAntiAlias(true);
            progressRingView.paint.setColor(LevelColors.getLevelColor(progressRingView.getResources(), playerLevel.levelNumber));
            // nextLevel being the same object as currentLevel means there is no further level, so
            // the ring is full; otherwise e.g. 150 XP in a 100–300 range gives (150 − 100) / 200 =
            // 0.25.
            if (playerLevelInfo.nextLevel != playerLevel) {
                // Share of the current level's XP range already earned
                progressRingView.progress = (float) (playerLevelInfo.currentXpTotal - playerLevel.minXp) / (playerLevel.maxXp - playerLevel.minXp);
            } else {
                progressRingView.progress = 1.0f;
            }
        }
        // A zero sweep keeps the ring empty until animateProgress runs.
        progressRingView.fraction = 0.0f;
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP) && this.elevation > 0.0f) {
            ringContainer.setElevation(elevation);
        }
    }

    @Override
    public final void setBadgeColor(int i) {
        super.setBadgeColor(i);
        // Also recolours the ring when it has a paint, so badge and ring stay matched.
        if (progressRing != null && progressRing.paint != null) {
            ProgressRingView progressRingView = progressRing;
            progressRingView.paint.setColor(i);
            progressRingView.invalidate();
        }
    }

    /**
     * j is the duration in ms and z forces a full ring; nothing happens before setLevelInfo has
     * made a ring.
     */
    public final void animateProgress(long j, boolean z) {
        if (progressRing != null) {
            ProgressRingView progressRingView = progressRing;
            if (z) {
                progressRingView.progress = 1.0f;
            }
            // Each update sets the ring's fraction and redraws, so the sweep grows from 0 to
            // progress × 360 degrees.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            ofFloat.addUpdateListener(progressRingView);
            ofFloat.setDuration(j);
            // The start is posted to the main looper so the animator starts on the UI thread
            // whichever thread calls this.
            new Handler(Looper.getMainLooper()).post(new AnimatorStarter(progressRingView, ofFloat));
            progressRingView.setVisibility(View.VISIBLE);
        }
    }

    protected final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();
        // Side is the smaller of width and height, ignoring a zero; e.g. 200×120 gives 120, 80×120
        // gives 80, and a zero height gives the width.
        if (measuredHeight != 0 && (measuredWidth == 0 || measuredWidth >= measuredHeight)) {
            measuredWidth = measuredHeight;
        }
        setMeasuredDimension(measuredWidth, measuredWidth);
        int makeMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
        borderView.measure(makeMeasureSpec, makeMeasureSpec);
        outlineView.measure(makeMeasureSpec, makeMeasureSpec);
        int imageSize = measuredWidth - this.avatarPadding * 2;
        this.imageView.measure(imageSize, imageSize);
        // f is the image radius as a share of the side; e.g. side 120 with padding 6 gives 114 ×
        // 0.5 / 120 = 0.475.
        measureAvatar(measuredWidth, ((float) (measuredWidth - this.avatarPadding)) * 0.5f / ((float) measuredWidth));
        if (this.progressRing != null) {
            ringContainer.measure(makeMeasureSpec, makeMeasureSpec);
        }
    }

    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // Side of the square area: the height less topInset.
        int size = i4 - i2 - this.topInset;
        int width = i3 - i;
        // Only the border is moved down by topInset; bounds, outline, ring and image start at 0.
        this.borderView.layout(width / 2 - size / 2, this.topInset, width / 2 + size / 2, this.topInset + size);
        this.bounds.left = width / 2 - size / 2;
        this.bounds.top = 0;
        this.bounds.right = width / 2 + size / 2;
        this.bounds.bottom = size;
        this.outlineView.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if (this.progressRing != null) {
            this.ringContainer.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
            // The ring is laid out inside its container, so its coordinates start at 0.
            this.progressRing.layout(0, 0, bounds.right - bounds.left, bounds.bottom - bounds.top);
        }
        this.imageView.layout(width / 2 - size / 2 + this.avatarPadding, this.avatarPadding, width / 2 + size / 2 - this.avatarPadding, size - this.avatarPadding);
        // Badge at the bottom-right of the square area, pulled in by insetX and insetY.
        this.levelText.layout(width - this.levelText.getMeasuredWidth() - this.insetX, size - this.levelText.getMeasuredHeight() - this.insetY, width - this.insetX, size - this.insetY);
    }
}
