package com.android.cts.gms.common.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Shows a SnackbarLayout at the bottom of the screen above other apps, as a service can (it has
 * no activity). A snackbar made with the (Context, SnackbarLayout, byte) constructor goes away by
 * itself after a few seconds; the other stays until dismissed.
 */
public class SnackbarDialog {
    private static final long AUTO_DISMISS_MILLIS = 5000;

    private final Context context;
    private final SnackbarLayout layout;
    private final boolean autoDismiss;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read and written without a lock; the auto-dismiss runs on the main thread.
     */
    private boolean showing;
    /** The window's parameters; set before show() to change them (dimming, say). */
    public WindowManager.LayoutParams layoutParams;

    public SnackbarDialog(Context context, SnackbarLayout layout) {
        this(context, layout, false);
    }

    /**
     * The byte only tells this constructor apart from the other one; its value is ignored.
     */
    public SnackbarDialog(Context context, SnackbarLayout layout, byte unused) {
        this(context, layout, true);
    }

    private SnackbarDialog(Context context, SnackbarLayout layout, boolean autoDismiss) {
        this.context = context;
        this.layout = layout;
        this.autoDismiss = autoDismiss;
    }

    public void show() {
        // A second show() is ignored, since adding the same view to the window manager twice
        // throws.
        if (showing) {
            return;
        }
        // A caller's params are changed in place: type, size, gravity and format are always
        // overwritten, and other flags are kept.
        WindowManager.LayoutParams params =
                layoutParams != null ? layoutParams : new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY needs API 26 and the permission to draw over other apps, or
        // addView throws.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.format = PixelFormat.TRANSLUCENT;
        // Not focusable, so keys and the keyboard stay with the app underneath.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        windowManager().addView(layout, params);
        showing = true;
        if (autoDismiss) {
            // Posted to the main looper, so dismiss runs there whatever thread called show.
            handler.postDelayed(this::dismiss, AUTO_DISMISS_MILLIS);
        }
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        // This clears a pending auto-dismiss so that it cannot fire after a later show().
        handler.removeCallbacksAndMessages(null);
        windowManager().removeView(layout);
    }

    public boolean isShowing() {
        return showing;
    }

    private WindowManager windowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
