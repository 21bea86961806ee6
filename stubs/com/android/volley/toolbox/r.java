// Stand-in for Volley's ImageLoader.ImageCache under its short name: a(url) gets, a(url, bitmap) puts.
package com.android.volley.toolbox;

import android.graphics.Bitmap;

public interface r {
    Bitmap a(String url);

    void a(String url, Bitmap bitmap);
}
