package com.android.cts.gms.car;

import android.graphics.SurfaceTexture;

/**
 * The texture a car window is drawn into, with its size.
 */
final class WindowSurfaceTexture {
    final SurfaceTexture texture;
    /**
     * This size is passed to the client with the texture.
     */
    final int width;
    final int height;

    WindowSurfaceTexture(SurfaceTexture texture, int width, int height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
    }
}
