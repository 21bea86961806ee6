/*
 * Renders a buy-button bitmap for a LogoDrawRequest: a background strip, a square icon background,
 * the wallet logo inset in that square, and finally the request's renderer drawing its content.
 * The request's variant picks the drawable set. The static instance field lets every
 * WalletLogoView share one cache.
 */
package com.android.cts.gms.wallet.dynamite.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.android.cts.gms.DrawableResources;
import com.android.cts.gms.wallet.dynamite.image.ImageFetcherFactory;
import com.android.cts.gms.wallet.dynamite.image.ImageWorker;

final class LogoBitmapCache extends ImageWorker {
    /**
     * Created by the first WalletLogoView that finds it null, then reused by every later one.
     */
    static LogoBitmapCache instance;

    LogoBitmapCache(Context context) {
        super(context);
        disableFadeIn();
        setImageCache(ImageFetcherFactory.getInstance(context));
    }

    @Override
    public final Bitmap processBitmap(Object request) {
        // Only LogoDrawRequest objects are accepted; any other request type fails this cast.
        LogoDrawRequest drawRequest = (LogoDrawRequest) request;
        // Any variant other than 2 or 3 uses the default drawables.
        boolean secondary = drawRequest.variant == 2;
        boolean tertiary = drawRequest.variant == 3;
        Resources resources = this.resources;

        Drawable buyLogo;
        Drawable iconRes;
        Drawable overlayRes;
        if (secondary) {
            buyLogo = resources.getDrawable(DrawableResources.buyButtonBackgroundSecondary);
        } else if (tertiary) {
            buyLogo = resources.getDrawable(DrawableResources.buyButtonBackgroundTertiary);
        } else {
            buyLogo = resources.getDrawable(DrawableResources.buyButtonBackground);
        }

        if (secondary) {
            iconRes = resources.getDrawable(DrawableResources.buyButtonIconBackgroundSecondary);
        } else if (tertiary) {
            iconRes = resources.getDrawable(DrawableResources.buyButtonIconBackgroundTertiary);
        } else {
            iconRes = resources.getDrawable(DrawableResources.buyButtonIconBackground);
        }

        // Only variant 3 switches the overlay to the alternate wallet logo.
        if (tertiary) {
            overlayRes = resources.getDrawable(DrawableResources.walletLogoAlternate);
        } else {
            overlayRes = resources.getDrawable(DrawableResources.walletLogo);
        }

        // The background covers only the strip right of the icon square, from x = height to x =
        // width.
        buyLogo.setBounds(drawRequest.height, 0, drawRequest.width, drawRequest.height);
        iconRes.setBounds(0, 0, drawRequest.height, drawRequest.height);

        // The inset is 15% of the height on each side: for height 40 the padding is 6, so the logo
        // fills 6..34 inside the 40-pixel square.
        int padding = Math.round(drawRequest.height * 0.15f);
        overlayRes.setBounds(padding, padding, drawRequest.height - padding, drawRequest.height - padding);

        Bitmap bitmap = Bitmap.createBitmap(drawRequest.width, drawRequest.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draw order matters: each later drawable paints over the earlier ones, and the renderer
        // draws last, on top.
        buyLogo.draw(canvas);
        iconRes.draw(canvas);
        overlayRes.draw(canvas);

        drawRequest.renderer.draw(resources, canvas, drawRequest.offset);
        return bitmap;
    }
}
