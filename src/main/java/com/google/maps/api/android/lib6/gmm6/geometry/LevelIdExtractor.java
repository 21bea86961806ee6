package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.l.a.u;

/** Implementation for {@link LevelKeys#EXTRACTOR} */
final class LevelIdExtractor implements u {

  @Override
  public final Object a(Object source) {
    // Throws ClassCastException for anything that is not a Level2.
    return ((Level2) source).levelId.imageType;
  }
}
