package com.google.maps.api.android.lib6.gmm6.tilecache;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.ValueHolder;

import java.util.Arrays;
import java.util.Objects;

/**
 * The key of a layer tile (DashServerLayerTileStore): a tile's coordinates with the layer it is
 * asked of (valueHolder: the layer's name, its name/value parameters, and how long its tiles
 * stay fresh). Two keys of the same layer and parameters can share a
 * batch (matches).
 */
public final class LayerCoords extends Camera {
  public final ValueHolder valueHolder;

  public LayerCoords(int zoom, int x, int y, ValueHolder valueHolder) {
    super(zoom, x, y);
    this.valueHolder = valueHolder;
  }

  /** Whether both keys ask the same layer with the same parameters. */
  public boolean matches(LayerCoords other) {
    return Objects.equals(valueHolder.name, other.valueHolder.name)
        && Arrays.equals(valueHolder.values, other.valueHolder.values);
  }

  /** A layer tile is the same key only on the same layer with the same parameters. */
  @Override
  public boolean equals(Object o) {
    return super.equals(o) && o instanceof LayerCoords && matches((LayerCoords) o);
  }

  @Override
  public int hashCode() {
    return super.hashCode() * 31 + Objects.hashCode(valueHolder.name);
  }
}
