package com.android.cts.gms.ads.internal.util.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * The main-thread handler of the ads code and its conversions between dp and pixels.
 */
public final class AdMainThreadHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        // Threads without a looper have a null myLooper, so they count as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Converts dp to pixels with the given display metrics. */
    public static int toPixels(DisplayMetrics metrics, int dp) {
        // The cast truncates, e.g. 10 dp at density 2.625 is 26.25, giving 26 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static int dpToPixels(Context context, int dp) {
        return toPixels(context.getResources().getDisplayMetrics(), dp);
    }

    public static int pixelsToDp(Context context, int pixels) {
        // Rounds instead, so 26 pixels at density 2.625 (9.905) gives back 10 dp.
        return Math.round(pixels / context.getResources().getDisplayMetrics().density);
    }
}
