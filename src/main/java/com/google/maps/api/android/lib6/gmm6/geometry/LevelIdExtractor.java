/*
 * A function that maps each Level2 to the image type held in its level id.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.common.base.Function;

/** Implementation for {@link LevelKeys#EXTRACTOR} */
final class LevelIdExtractor implements Function {

  @Override
  public final Object apply(Object source) {
    return ((Level2) source).levelId.imageType;
  }
}
