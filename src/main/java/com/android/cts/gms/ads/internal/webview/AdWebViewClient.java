package com.android.cts.gms.ads.internal.webview;

import com.android.cts.gms.ads.internal.popup.PopupController;

/**
 * The ad web view's client: who is told where the ad moved, and the popup it opened, if any.
 */
public final class AdWebViewClient {
    /** Told the ad's new position on screen, in dp. */
    public interface PositionListener {
        void onPositionChanged(int x, int y);
    }

    /**
     * Null while no one listens; setting it turns position tracking on.
     */
    public PositionListener positionListener;
    /**
     * Null when the ad has no popup open.
     */
    public PopupController popupController;

    /** Positions are tracked while someone listens for them. */
    public final boolean shouldTrackPosition() {
        return positionListener != null;
    }
}
