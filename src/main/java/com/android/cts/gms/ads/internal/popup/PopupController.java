package com.android.cts.gms.ads.internal.popup;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.PopupWindow;

import com.android.cts.gms.ads.internal.util.client.AdMainThreadHandler;

/**
 * A popup that an ad opens at an offset from its own position (all in dp); it follows the ad
 * while the whole popup stays on screen.
 */
public final class PopupController {
    public final Object lock = new Object();
    public final Context context;
    public PopupWindow popupWindow;
    /** The ad's position on screen. */
    public int positionX;
    public int positionY;
    private final int offsetX;
    private final int offsetY;
    private final int width;
    private final int height;
    /** Where the popup was last moved to. */
    private int popupX = -1;
    private int popupY = -1;

    public PopupController(Context context, int offsetX, int offsetY, int width, int height) {
        this.context = context;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
    }

    /** The popup's place for the current ad position, or null when it would leave the screen. */
    public final int[] getPopupLocation() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The screen size is taken in dp, so it compares directly with the ad position, offset and
        // size, which are all in dp.
        int screenWidth = AdMainThreadHandler.pixelsToDp(context, metrics.widthPixels);
        int screenHeight = AdMainThreadHandler.pixelsToDp(context, metrics.heightPixels);
        int x = positionX + offsetX;
        int y = positionY + offsetY;
        // The whole popup must fit. On a 320 dp wide screen, x 200 with width 150 ends at 350, so
        // the result is null.
        if (x < 0 || y < 0 || x + width > screenWidth || y + height > screenHeight) {
            return null;
        }
        return new int[] {x, y};
    }

    public final void onPopupMoved(int x, int y) {
        popupX = x;
        popupY = y;
    }

    /** Closes the popup; with forget, its last place is forgotten too. */
    public final void dismiss(boolean forget) {
        // Taken under the lock, so the window is dismissed and cleared only once even when calls
        // overlap.
        synchronized (lock) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            // Without forget, the last place is kept.
            if (forget) {
                popupX = -1;
                popupY = -1;
            }
        }
    }
}
