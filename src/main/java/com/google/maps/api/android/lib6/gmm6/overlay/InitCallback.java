/*
 * Update listener that shuts down the shared Environment when it is notified; MapInitializer
 * passes it to the fetch-timestamp listener.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.maps.api.android.lib6.bitmaps.UpdateListener;
import com.google.maps.api.android.lib6.gmm6.camera.Environment;

/**
 * Listener to map initialization events.
 */
final class InitCallback implements UpdateListener {
  @Override
  public void onUpdate() {
    Environment.shutdown();
  }
}
