package com.google.maps.api.android.lib6.gmm6.o.e;

import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.o.label.LabelSource;

/**
 * One feature of a tile that the label engine places (a draw item of o.c.b.VectorTileRenderable): the feature and
 * the label source it is shown for (null before the tile was given one).
 */
public final class d_2 {
  public final Feature2 a;
  public final LabelSource b;

  public d_2(Feature2 feature, LabelSource source) {
    this.a = feature;
    this.b = source;
  }
}
