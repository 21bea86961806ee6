/*
 * Podium avatar: a circle-clipped player image inside a decorative frame drawable, with the level
 * number on a coloured hexagon ringed by a larger white one at the bottom-right. setPlayerAvatar
 * must run before layout, as it sets the frame and the aspectRatio that onLayout divides by.
 * onMeasure makes a square capped by maxSize and lets measureAvatar size the badge; onLayout
 * centres that square horizontally and anchors the frame to its bottom edge.
 */
package com.android.cts.gms.games.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.android.cts.gms.DimenRes;
import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.games.Player;
import com.android.cts.gms.games.PlayerLevelInfo;
import com.android.cts.gms.games.ui.InflaterProvider;
import com.android.cts.gms.games.ui.menu.LevelColors;

public final class LeaderboardPodiumAvatarView extends AvatarView {
    /**
     * Caps the avatar's side in pixels; it starts at 0, so a caller must set it before measuring
     * or the side becomes 0.
     */
    public int maxSize;
    /**
     * Frame drawable's intrinsic width over height, set in setPlayerAvatar.
     */
    private float aspectRatio;
    private Drawable frameDrawable;
    private View imageFrame;
    private View levelCircle;
    /**
     * Gap between the frame and the image on each side.
     */
    private int avatarPadding;
    /**
     * How far the white hexagon reaches past the level text on each side, forming its rim.
     */
    private int circlePadding;

    public LeaderboardPodiumAvatarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LeaderboardPodiumAvatarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Resources resources = getResources();
        this.circlePadding = resources.getDimensionPixelSize(DimenRes.podium_level_circle_padding);
        this.avatarPadding = resources.getDimensionPixelSize(DimenRes.podium_avatar_padding);
        InflaterProvider.getInflater(context).inflate(LayoutIds.leaderboard_podium_avatar_view, this, true);
        findViews();
    }

    @Override
    protected final void findViews() {
        super.findViews();
        imageView.setClipCircle(true);
        imageFrame = findViewById(ViewIds.podium_frame);
        levelCircle = findViewById(ViewIds.level_circle);
    }

    public final void setPlayerAvatar(Player player, int i) {
        int i2;
        // Reloads the icon on every call: unlike setPlayer it neither checks nor updates the
        // stored player id.
        imageView.loadUri(player.getIconImageUri(), DrawableResources.default_avatar);
        PlayerLevelInfo info = player.getLevelInfo();
        if (info != null) {
            i2 = info.currentLevel.levelNumber;
        } else {
            i2 = -1;
        }
        if (i2 > 0) {
            levelCircle.setVisibility(View.VISIBLE);
            levelText.setVisibility(View.VISIBLE);
            levelText.setText(String.valueOf(i2));
            // Two hexagons: the white one on levelCircle, which is laid out circlePadding larger,
            // and the level-coloured one on the text in front.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new HexagonShape());
            shapeDrawable.getPaint().setColor(Color.WHITE);
            ShapeDrawable shapeDrawable2 = new ShapeDrawable(new HexagonShape());
            shapeDrawable2.getPaint().setColor(LevelColors.getLevelColor(getResources(), i2));
            if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
                levelCircle.setBackground(shapeDrawable);
                levelText.setBackground(shapeDrawable2);
            } else {
                levelCircle.setBackgroundDrawable(shapeDrawable);
                levelText.setBackgroundDrawable(shapeDrawable2);
            }
        } else {
            levelCircle.setVisibility(View.GONE);
            levelText.setVisibility(View.GONE);
        }
        // i is the drawable resource used as the frame.
        this.frameDrawable = getResources().getDrawable(i);
        this.aspectRatio = ((float) this.frameDrawable.getIntrinsicWidth()) / ((float) this.frameDrawable.getIntrinsicHeight());
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            imageFrame.setBackground(frameDrawable);
        } else {
            imageFrame.setBackgroundDrawable(frameDrawable);
        }
    }

    protected final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int min = Math.min(getMeasuredHeight(), this.maxSize);
        // With no height constraint the width is used instead and the view is forced square.
        if (MeasureSpec.getMode(i2) == MeasureSpec.UNSPECIFIED) {
            min = Math.min(getMeasuredWidth(), this.maxSize);
            setMeasuredDimension(min, min);
        }
        int makeMeasureSpec = MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY);
        int imageSpec = makeMeasureSpec - this.avatarPadding * 2;
        imageView.measure(imageSpec, imageSpec);
        imageFrame.measure(makeMeasureSpec, makeMeasureSpec);
        // f is the image radius as a share of the side; e.g. side 200 with avatarPadding 10 gives
        // 190 × 0.5 / 200 = 0.475.
        measureAvatar(min, ((float) (min - this.avatarPadding)) * 0.5f / ((float) min));
        this.levelCircle.measure(this.contentWidth, this.contentHeight);
    }

    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int height = i4 - i2;
        int width = i3 - i;
        // Square of side height centred horizontally; e.g. width 200 and height 120 give left 40
        // and right 160.
        this.bounds.left = width / 2 - height / 2;
        this.bounds.top = 0;
        this.bounds.right = width / 2 + height / 2;
        this.bounds.bottom = height;
        this.imageView.layout(width / 2 - height / 2 + this.avatarPadding, this.avatarPadding, width / 2 + height / 2 - this.avatarPadding, height - this.avatarPadding);
        // Frame height comes from the view's full width and the frame's aspect ratio; the frame is
        // anchored to the bottom edge.
        float frameHeight = width / this.aspectRatio;
        this.imageFrame.layout(width / 2 - height / 2, height - (int) frameHeight, width / 2 + height / 2, height);
        // The badge sits in the bottom-right corner, pulled in by insetX and insetY from
        // measureAvatar.
        int left = width - this.levelText.getMeasuredWidth() - this.insetX;
        int top = height - this.levelText.getMeasuredHeight() - this.insetY;
        int right = width - this.insetX;
        int bottom = height - this.insetY;
        this.levelCircle.layout(left - this.circlePadding, top - this.circlePadding, this.circlePadding + right, this.circlePadding + bottom);
        this.levelText.layout(left, top, right, bottom);
    }
}
