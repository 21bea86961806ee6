package com.google.maps.api.android.lib6.gmm6.camera.projection;

/**
 * What an overlay tells of itself for the map's info panels (ClickableOverlay.getOverlayInfo).
 * Written from its callers: the my-location marker has none, and no compiling file reads one.
 */
public final class OverlayInfo {
}
