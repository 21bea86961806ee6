package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.maps.api.android.lib6.gmm6.camera.LayerListener;

// Layer listener that does nothing.
final class NoOpListener implements LayerListener {
}
