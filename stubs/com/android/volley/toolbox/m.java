// Stand-in for Volley's ImageLoader under its short name, built on a short-named image cache.
package com.android.volley.toolbox;

import android.graphics.Bitmap;
import com.android.volley.RequestQueue;

public class m extends ImageLoader {
    public m(RequestQueue queue, final r imageCache) {
        super(queue, new ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return imageCache.a(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                imageCache.a(url, bitmap);
            }
        });
    }

    public m(RequestQueue queue, ImageCache imageCache) {
        super(queue, imageCache);
    }
}
