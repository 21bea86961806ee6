package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.common.base.Function;

/** Convenience methods for dealing with Level objects */
public final class LevelKeys {

  /** Extracts the level id from a {@link Level2}. */
  public static final Function EXTRACTOR = new LevelIdExtractor();
}
