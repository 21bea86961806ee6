// Stand-in for Volley's NetworkImageView: an ImageView that loads its picture from a url through an ImageLoader.
package com.android.volley.toolbox;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.android.volley.VolleyError;

public class NetworkImageView extends ImageView {
    private String url;
    /** Resource id of the image shown until the url's image is loaded. */
    public int a;
    private int errorImageId;
    private ImageLoader imageLoader;
    private ImageLoader.ImageContainer imageContainer;

    public NetworkImageView(Context context) {
        this(context, null);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the url to show, loaded with the given loader. */
    public void a(String url, ImageLoader imageLoader) {
        setImageUrl(url, imageLoader);
    }

    public void setImageUrl(String url, ImageLoader imageLoader) {
        this.url = url;
        this.imageLoader = imageLoader;
        load();
    }

    public void setDefaultImageResId(int id) {
        a = id;
    }

    public void setErrorImageResId(int id) {
        errorImageId = id;
    }

    private void showDefault() {
        if (a != 0) {
            setImageResource(a);
        } else {
            setImageBitmap(null);
        }
    }

    private void load() {
        if (TextUtils.isEmpty(url) || imageLoader == null) {
            if (imageContainer != null) {
                imageContainer.cancelRequest();
                imageContainer = null;
            }
            showDefault();
            return;
        }
        if (imageContainer != null && url.equals(imageContainer.getRequestUrl())) {
            return;
        }
        if (imageContainer != null) {
            imageContainer.cancelRequest();
            showDefault();
        }
        final String requested = url;
        // This loads at once with the current size, which is 0 by 0 before layout, so the
        // full-size image is asked for; Volley's view waits for layout.
        imageContainer = imageLoader.get(url, new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorImageId != 0 && requested.equals(url)) {
                    setImageResource(errorImageId);
                }
            }

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (!requested.equals(url)) {
                    return;
                }
                if (response.getBitmap() != null) {
                    setImageBitmap(response.getBitmap());
                } else {
                    showDefault();
                }
            }
        }, getWidth(), getHeight());
    }

    @Override
    protected void onDetachedFromWindow() {
        if (imageContainer != null) {
            imageContainer.cancelRequest();
            setImageBitmap(null);
            imageContainer = null;
        }
        super.onDetachedFromWindow();
    }
}
