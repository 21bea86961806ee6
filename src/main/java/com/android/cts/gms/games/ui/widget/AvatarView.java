/*
 * Abstract ViewGroup base for avatar widgets: the subclasses here inflate a layout holding the
 * border, image and level-text views, call findViews, and then measure and lay them out
 * themselves. Callers set content through setPlayer, setPlaceholder or setImage, and each of these
 * funnels into setLevelBadge to show or hide a hexagon badge coloured by level. Subclass onMeasure
 * calls measureAvatar to size the badge, which stores insetX and insetY for their onLayout.
 * onLayout also fills bounds, which draw uses to paint the pressed and focused overlays.
 */
package com.android.cts.gms.games.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.images.internal.LoadingImageView;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.games.Player;
import com.android.cts.gms.games.PlayerLevelInfo;
import com.android.cts.gms.games.ui.menu.LevelColors;

public abstract class AvatarView extends ViewGroup {
    private static final float sqrt5 = ((float) Math.sqrt(5.0d));
    private static final float halfSqrt5 = sqrt5 / 2.0f;
    /**
     * Text size as a share of the scaled badge height.
     */
    private static float textScale = 0.5f;
    protected View borderView;
    protected LoadingImageView imageView;
    protected TextView levelText;
    protected int insetX = 0;
    protected int insetY = 0;
    protected int contentWidth;
    protected int contentHeight;
    /**
     * Square area covered by the avatar, filled by subclass onLayout; the pressed and focused
     * overlays are drawn over it.
     */
    protected Rect bounds;
    protected ShapeDrawable levelBackground;
    private Drawable pressedDrawable;
    private Drawable focusedDrawable;
    /**
     * Id of the player whose icon was last loaded, or null after a placeholder or a direct image,
     * so the next setPlayer reloads.
     */
    private String currentPlayerId;

    public AvatarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
    public AvatarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        bounds = new Rect();
        // ViewGroups skip their own drawing by default; without this the overlays in draw would
        // not appear.
        setWillNotDraw(false);
    }

    /**
     * Subclasses must inflate their layout before calling this, or the lookups find nothing.
     */
    protected void findViews() {
        borderView = findViewById(ViewIds.avatar_border);
        imageView = (LoadingImageView) findViewById(ViewIds.avatar_image);
        levelText = (TextView) findViewById(ViewIds.level_text);
    }

    public LoadingImageView getImageView() {
        return this.imageView;
    }

    public TextView getLevelText() {
        return this.levelText;
    }

    public final void setPlayer(Player player) {
        setPlayerOptionalLevel(player, true);
    }

    public final void setPlayerOptionalLevel(Player player, boolean z) {
        String playerId = player.getPlayerId();
        // Reloads the icon only when the player id differs from the last one, so rebinding the
        // same player doesn't restart the image load.
        if (currentPlayerId == null || !currentPlayerId.equals(playerId)) {
            imageView.loadUri(player.getIconImageUri(), DrawableResources.default_avatar);
        }
        currentPlayerId = playerId;
        // Stays -1, which hides the badge, when levels are not wanted or the player has no level
        // info.
        int level = -1;
        if (z) {
            PlayerLevelInfo info = player.getLevelInfo();
            if (info != null) {
                level = info.currentLevel.levelNumber;
            }
        }
        setLevelBadge(level);
    }

    public final void setPlaceholder(int i) {
        this.currentPlayerId = null;
        this.imageView.loadUri(null, i);
        setLevelBadge(-1);
    }

    public final void setImage(Bitmap bitmap, Drawable drawable) {
        setImageWithLevel(bitmap, drawable, -1);
    }

    public final void setImageWithLevel(Bitmap bitmap, Drawable drawable, int level) {
        this.currentPlayerId = null;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageDrawable(drawable);
        }
        setLevelBadge(level);
    }

    public void setBadgeColor(int color) {
        if (levelBackground != null) {
            levelBackground.getPaint().setColor(color);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setLevelBadge(int level) {
        // Any level of 0 or below hides the text; each shown level builds a new hexagon drawable,
        // so a colour set earlier by setBadgeColor is replaced.
        if (level > 0) {
            levelText.setVisibility(View.VISIBLE);
            levelText.setText(String.valueOf(level));
            levelBackground = new ShapeDrawable(new HexagonShape());
            levelBackground.getPaint().setColor(LevelColors.getLevelColor(getResources(), level));
            if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
                this.levelText.setBackground(this.levelBackground);
            } else {
                this.levelText.setBackgroundDrawable(this.levelBackground);
            }
        } else {
            levelText.setVisibility(View.GONE);
        }
    }

    /**
     * i is the avatar side in pixels and f the image radius as a share of that side; for scale,
     * e.g. 210 px at density 2 is 105 dp, giving (105 − 60) / 90 = 0.5 and scale 0.875.
     */
    protected final void measureAvatar(int i, float f) {
        // Badge scale falls from 1 at 60dp to 0.75 at 150dp and above
        float scale = Math.max(0.0f, Math.min((((float) i) / getResources().getDisplayMetrics().density - 60.0f) / 90.0f, 1.0f)) * -0.25f + 1.0f;
        // Worked example: with f = 0.5 the root is √(4√5 − 6.75) ≈ 1.481, so badgeWidth = i/9 ×
        // (4.236 − 1.481) ≈ 0.306 × i, about 30.6 px for i = 100, and badgeHeight ≈ 34.2 px.
        float badgeWidth = ((float) i) / 9.0f * (2.0f + sqrt5 - (float) Math.sqrt(4.0f * sqrt5 + (f * f - 1.0f) * 9.0f));
        float badgeHeight = halfSqrt5 * badgeWidth;
        int width = Math.round(badgeWidth * scale);
        int height = Math.round(badgeHeight * scale);
        // Half the space lost by scaling, so the shrunk badge stays centred in the unscaled box;
        // e.g. 30.6 px at scale 0.875 gives round(1.91) = 2.
        this.insetX = Math.round(badgeWidth * ((1.0f - scale) * 0.5f));
        this.insetY = Math.round((1.0f - scale) * 0.5f * badgeHeight);
        float textSize = scale * badgeHeight * textScale;
        this.levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Exact specs force the text view to the scaled badge size whatever its content.
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        this.levelText.measure(widthSpec, heightSpec);
    }

    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Redraws so the pressed and focused overlays follow state changes.
        invalidate();
    }

    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Overlay drawables are loaded once and cached; pressed shows only on clickable views, and
        // both overlays may draw together.
        if (isPressed() && isClickable()) {
            if (pressedDrawable == null) {
                pressedDrawable = getResources().getDrawable(DrawableResources.avatar_pressed);
            }
            pressedDrawable.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
            pressedDrawable.draw(canvas);
        }
        if (isFocused()) {
            if (focusedDrawable == null) {
                focusedDrawable = getResources().getDrawable(DrawableResources.avatar_focused);
            }
            focusedDrawable.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
            focusedDrawable.draw(canvas);
        }
    }
}
