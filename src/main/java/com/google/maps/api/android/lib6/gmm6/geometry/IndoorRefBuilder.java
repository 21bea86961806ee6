package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.model.ids.ImageSource;

/**
 * The builder for {@link IndoorRef}.
 */
public final class IndoorRefBuilder {

  public ImageSource levelId;

  /**
   * Builds a new IndoorRef instance.
   */
  public final IndoorRef build() {
    // levelId is not checked; a null levelId builds a ref that applies to no tile.
    return new IndoorRef(levelId);
  }
}
