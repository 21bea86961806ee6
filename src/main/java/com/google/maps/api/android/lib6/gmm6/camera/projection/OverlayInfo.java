package com.google.maps.api.android.lib6.gmm6.camera.projection;

/**
 * What an overlay tells of itself for the map's info panels (ClickableOverlay.getOverlayInfo).
 * The my-location marker has none, and no file reads one.
 */
public final class OverlayInfo {
}
