package com.google.maps.api.android.lib6.gmm6.tilecache3;

/**
 * The tree of building tiles that a bound snapshot holds (BoundSnapshot). Written from its
 * compiling caller, which only makes the empty tree of the default snapshot. Reading a tree
 * (LazyBuildingBoundProvider's TileTree.parse(Reader, Registry)) and asking it for a tile
 * (hasTile) are not written: no file fixes the text format the tree is read from.
 */
final class TileTree {
  TileTree() {
  }
}
