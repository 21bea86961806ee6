package com.google.maps.api.android.lib6.gmm6.tilecache3;

import java.util.ArrayList;

/** Gathers a building tile's triangle lists for a TileSet. */
final class TileSetBuilder {
  final ArrayList triangleLists = new ArrayList();
}
