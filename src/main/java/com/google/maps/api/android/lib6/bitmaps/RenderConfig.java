package com.google.maps.api.android.lib6.bitmaps;

/**
 * The options a map view is made with (MapViewImpl.create hands them to its marker layer,
 * overlay.Metadata). Its callers only pass them on: no member is read.
 */
public final class RenderConfig {
}
