/*
 * A buy-button view that stacks two full-size ImageViews. One shows a logo bitmap built by the
 * shared LogoBitmapCache; the other shows a pressed or focused highlight. Height is clamped
 * between 32 and 64 dp plus padding, and width comes from the icon square, spacing and the logo
 * content's measured width. onLayout measures the logo content at the inner height, then takes its
 * renderer into a LogoDrawRequest.
 */
package com.android.cts.gms.wallet.dynamite.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.wallet.dynamite.fragment.WalletStyleAttributes;

public final class WalletLogoView extends ViewGroup {
    private final int logoType;
    private final ImageView stateImageView;
    private final ImageView logoImageView;
    public final LogoContent logo;
    private final DisplayMetrics displayMetrics;
    private final int padding;
    private final int minHeight;
    private final int maxHeight;
    private int cachedMinWidth;
    private LogoBitmapCache logoRenderer;
    private int lastWidth;
    private int cachedHeight;

    public WalletLogoView(Context context, WalletStyleAttributes style) {
        super(context);
        // -1 marks the cached sizes as not yet computed.
        this.lastWidth = -1;
        this.cachedHeight = -1;
        this.cachedMinWidth = -1;
        this.setClickable(true);
        this.setFocusable(true);
        this.setLayoutParams(new LayoutParams(style.buyButtonWidth, style.buyButtonHeight));
        Resources resources = this.getResources();
        this.displayMetrics = resources.getDisplayMetrics();
        // All sizes are in pixels: at density 2 the padding is 8, the minimum height 64 + 16 = 80
        // and the maximum 128 + 16 = 144.
        this.padding = this.toPixels(4.0F);
        this.minHeight = this.toPixels(32.0F) + this.padding * 2;
        this.maxHeight = this.toPixels(64.0F) + this.padding * 2;
        if (LogoBitmapCache.instance == null) {
            LogoBitmapCache.instance = new LogoBitmapCache(context);
        }

        this.logoRenderer = LogoBitmapCache.instance;
        // Set before the switch because getTextColor and getIconColorResId read it.
        this.logoType = style.buyButtonAppearance;
        // Text types 2 and 3 give plain text logos. Type 4 and any other value build a
        // WalletTextLogo from the alternate or default string, which throws if the string lacks
        // "GOOGLE".
        switch(style.buyButtonText) {
            case 2:
                this.logo = new PlainTextLogo(resources.getString(StringResources.plainLogoText), this.getTextColor());
                break;
            case 3:
                this.logo = new PlainTextLogo(resources.getString(StringResources.plainLogoTextAlternate), this.getTextColor());
                break;
            case 4:
                this.logo = new WalletTextLogo(resources.getString(StringResources.googleLogoTextAlternate), this.getTextColor(), this.getIconColorResId());
                break;
            default:
                this.logo = new WalletTextLogo(resources.getString(StringResources.googleLogoText), this.getTextColor(), this.getIconColorResId());
        }

        this.setContentDescription(this.logo.getDescription());
        this.logoImageView = new ImageView(context);
        this.logoImageView.setDuplicateParentStateEnabled(true);
        // FIT_XY stretches the bitmap to the view's padded bounds.
        this.logoImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        this.logoImageView.setPadding(this.padding, this.padding, this.padding, this.padding);
        this.addView(this.logoImageView);
        // StateListDrawable uses the first matching state, so pressed wins over focused; with
        // neither state, nothing is drawn.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, this.getResources().getDrawable(DrawableResources.buyButtonPressed));
        states.addState(new int[]{android.R.attr.state_focused}, this.getResources().getDrawable(DrawableResources.buyButtonFocused));
        this.stateImageView = new ImageView(context);
        this.stateImageView.setDuplicateParentStateEnabled(true);
        this.stateImageView.setImageDrawable(states);
        // The overlay gets the same padding as the logo only on KitKat and later.
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT)) {
            this.stateImageView.setPadding(this.padding, this.padding, this.padding, this.padding);
        }

        this.addView(this.stateImageView);
    }

    @Override
    protected final int getSuggestedMinimumHeight() {
        return this.minHeight;
    }

    @Override
    protected final int getSuggestedMinimumWidth() {
        // Computed on the first call and reused afterwards.
        if (this.cachedMinWidth < 0) {
            this.cachedMinWidth = this.measureHeight(this.minHeight) + this.padding * 2;
        }

        return this.cachedMinWidth;
    }

    // Width needed for the given outer height: icon square, spacing, logo text and padding.
    private int measureHeight(int widthSpec) {
        widthSpec -= this.padding * 2;
        if (widthSpec != this.lastWidth || this.cachedHeight < 0) {
            // The inner height h gives h plus 0.75h of spacing. With outer height 80 and padding
            // 8, h is 64 and this is 112, so a text width of 100 yields 100 + 112 + 16 = 228.
            float height = widthSpec + widthSpec * 2 * 0.375F;
            int layoutHeight = Math.round(this.logo.measureWidth(widthSpec) + height + this.padding * 2);
            this.cachedHeight = layoutHeight;
        }

        return this.cachedHeight;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        // Only an exact height is honored, clamped to the range; AT_MOST and UNSPECIFIED both use
        // the minimum. An exact 200 at density 2 becomes 144.
        switch(heightMode) {
            case MeasureSpec.EXACTLY:
                height = Math.min(Math.max(heightSize, this.minHeight), this.maxHeight);
                break;
            default:
                height = this.minHeight;
        }

        int width = this.measureHeight(height);
        // An exact width can only widen the view beyond what the logo needs; any other mode uses
        // the needed width and ignores an AT_MOST limit.
        switch(widthMode) {
            case MeasureSpec.EXACTLY:
                width = Math.max(widthSize, width);
                break;
            default:
                break;
        }
        this.setMeasuredDimension(width, height);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Same clamping as onMeasure, applied to the bounds the parent assigned.
        int outerHeight = Math.min(Math.max(bottom - top, this.minHeight), this.maxHeight);
        int height = outerHeight - this.padding * 2;
        int outerWidth = Math.max(right - left, this.measureHeight(outerHeight));
        int width = outerWidth - this.padding * 2;
        this.logoImageView.layout(0, 0, outerWidth, outerHeight);
        this.stateImageView.layout(0, 0, outerWidth, outerHeight);
        // A new bitmap is requested only when the bounds changed or no image has been set yet.
        if (changed || this.logoImageView.getDrawable() == null) {
            int textWidth = this.logo.measureWidth(height);
            // The content is centered in the space right of the icon square: width 212, height 64
            // and text 100 give (212 - 64 - 100) / 2 = 24, so the offset is 64 + 24 = 88.
            int smallOffset = (width - height - textWidth) / 2;
            int offset = height + smallOffset;
            // measureWidth above prepared the renderer that createRenderer now takes, so these two
            // calls must stay in this order.
            LogoDrawRequest drawRequest = new LogoDrawRequest(width, height, offset, this.logo.createRenderer(), this.logoType);
            LogoBitmapCache cache = this.logoRenderer;
            cache.loadImage(drawRequest, this.logoImageView);
        }

    }

    @Override
    protected final void drawableStateChanged() {
        super.drawableStateChanged();
        int[] state = this.getDrawableState();
        // The logo is shown at half alpha unless the view is enabled.
        if (ArrayUtils.contains(state, android.R.attr.state_enabled)) {
            setViewAlpha(this.logoImageView, 255);
        } else {
            setViewAlpha(this.logoImageView, 127);
        }

    }

    private int toPixels(float dp) {
        // Converts density-independent pixels to rounded device pixels.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.displayMetrics));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static void setViewAlpha(ImageView view, int alpha) {
        // On KitKat and later setImageAlpha is used; earlier versions use ImageView's int
        // setAlpha. Both take 0 to 255.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setImageAlpha(alpha);
        } else {
            view.setAlpha(alpha);
        }

    }

    private int getTextColor() {
        // -1 is opaque white as an ARGB int; appearance 2 uses the logo text color instead.
        return this.logoType == 2 ? this.getResources().getColor(ColorRes.logoText) : -1;
    }

    private int getIconColorResId() {
        return this.logoType == 2 ? DrawableResources.logoTextIconColored : DrawableResources.logoTextIconWhite;
    }
}
