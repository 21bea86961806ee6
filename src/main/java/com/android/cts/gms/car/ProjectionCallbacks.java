package com.android.cts.gms.car;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * What the car's window for a projected client tells the client's manager: its surface, focus,
 * input, a pause request and its removal.
 */
interface ProjectionCallbacks {
    void onWindowSurfaceTextureAvailable(WindowSurfaceTexture surfaceTexture, int width, int height);

    /**
     * The window is being removed.
     */
    void onTeardown();

    void onPauseRequested();

    /**
     * Identifies the client's window.
     */
    String getComponentId();

    void onInputFocusChanged(boolean hasFocus);

    void onTouchEvent(MotionEvent event);

    void onKeyEvent(KeyEvent event);
}
