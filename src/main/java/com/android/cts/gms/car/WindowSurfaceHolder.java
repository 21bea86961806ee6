package com.android.cts.gms.car;

import android.view.Surface;

/**
 * One client's window on the car's display: where it is drawn (its drawing spec) and its texture,
 * which the car's compositor hands in when ready; the client is told then.
 */
final class WindowSurfaceHolder {
    private final ProjectionCallbacks callbacks;
    private final int xPosition;
    private final int yPosition;
    private final int zOrder;
    /**
     * Volatile, so setTexture's write is seen by readers on other threads.
     */
    private volatile WindowSurfaceTexture texture;

    WindowSurfaceHolder(ProjectionCallbacks callbacks, int xPosition, int yPosition, int zOrder) {
        this.callbacks = callbacks;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.zOrder = zOrder;
    }

    /** True while the window has no texture to draw into yet. */
    boolean needsSurface() {
        return texture == null;
    }

    /** True while a texture is still to come (the presenter waits for it). */
    boolean isTextureReady() {
        return needsSurface();
    }

    DrawingSpec getDrawingSpec() {
        WindowSurfaceTexture t = texture;
        // With no texture yet, the spec carries a null Surface. A new Surface is made on every
        // call.
        return new DrawingSpec(xPosition, yPosition, zOrder, t != null && t.texture != null ? new Surface(t.texture) : null);
    }

    /** The compositor's texture for this window is ready. */
    void setTexture(WindowSurfaceTexture texture) {
        this.texture = texture;
        // The texture is stored before the client is told, so a getDrawingSpec from the callback
        // already sees it.
        callbacks.onWindowSurfaceTextureAvailable(texture, texture.width, texture.height);
    }
}
