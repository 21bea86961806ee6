// Stand-in for Volley's ImageRequest: fetches an image and decodes it to a Bitmap within a maximum size.
package com.android.volley.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.android.volley.Request;

public class u extends com.android.volley.p {
    private static final Object DECODE_LOCK = new Object();
    private final com.android.volley.x listener;
    private final Bitmap.Config decodeConfig;
    private final int maxWidth;
    private final int maxHeight;

    public u(String url, com.android.volley.x listener, int maxWidth, int maxHeight, Bitmap.Config decodeConfig,
            com.android.volley.w errorListener) {
        super(Request.Method.GET, url, errorListener);
        setRetryPolicy(new com.android.volley.z(1000, 2, 2.0f));
        this.listener = listener;
        this.decodeConfig = decodeConfig;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public Priority getPriority() {
        return Priority.LOW;
    }

    @Override
    protected com.android.volley.v a(com.android.volley.m response) {
        synchronized (DECODE_LOCK) {
            try {
                return decode(response);
            } catch (OutOfMemoryError e) {
                return com.android.volley.v.a(new com.android.volley.l(e));
            }
        }
    }

    private com.android.volley.v decode(com.android.volley.m response) {
        byte[] data = response.b;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap;
        if (maxWidth == 0 && maxHeight == 0) {
            options.inPreferredConfig = decodeConfig;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } else {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;
            int desiredWidth = resized(maxWidth, maxHeight, actualWidth, actualHeight);
            int desiredHeight = resized(maxHeight, maxWidth, actualHeight, actualWidth);
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = decodeConfig;
            int sample = 1;
            while (desiredWidth > 0 && desiredHeight > 0
                    && actualWidth / (sample * 2) >= desiredWidth && actualHeight / (sample * 2) >= desiredHeight) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            Bitmap temp = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (temp != null && (temp.getWidth() > desiredWidth || temp.getHeight() > desiredHeight)
                    && desiredWidth > 0 && desiredHeight > 0) {
                bitmap = Bitmap.createScaledBitmap(temp, desiredWidth, desiredHeight, true);
                temp.recycle();
            } else {
                bitmap = temp;
            }
        }
        if (bitmap == null) {
            return com.android.volley.v.a(new com.android.volley.l(response));
        }
        return com.android.volley.v.a(bitmap, HttpHeaderParser.parseCacheHeaders(response));
    }

    /** Scales one side so the other fits its maximum and the aspect ratio is kept. */
    private static int resized(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary) {
        if (maxPrimary == 0 && maxSecondary == 0) {
            return actualPrimary;
        }
        if (maxPrimary == 0) {
            return (int) (actualPrimary * ((double) maxSecondary / actualSecondary));
        }
        if (maxSecondary == 0) {
            return maxPrimary;
        }
        double ratio = (double) actualSecondary / actualPrimary;
        int resized = maxPrimary;
        if (resized * ratio > maxSecondary) {
            resized = (int) (maxSecondary / ratio);
        }
        return resized;
    }

    @Override
    protected void a(Object response) {
        a((Bitmap) response);
    }

    /** Hands the decoded bitmap to the listener. */
    protected void a(Bitmap bitmap) {
        if (listener != null) {
            listener.a(bitmap);
        }
    }
}
