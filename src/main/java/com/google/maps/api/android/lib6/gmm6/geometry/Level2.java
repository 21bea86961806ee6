package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.bitmaps.ImageOverlayInfo;
import com.google.maps.api.android.lib6.model.ids.ImageSource;
import com.google.maps.api.android.lib6.model.ids.ImageType;

import java.util.List;

/** An individual level, as represented on the client. */
public final class Level2 implements ImageOverlayInfo {

  /** The id of the level. */
  public final ImageSource levelId;
  /** The names of the level. */
  private final String name;
  private final String shortName;

  /** The number of the level. */
  public final int index;

  /** The ids associated with this level. */
  public final List levelItems;

  /**
   * The index argument becomes both the field index and the getVersion() result; mechanicsVersion
   * goes into the ImageSource.
   */
  Level2(ImageType levelId, List items, String name, String shortName, int index,
      int mechanicsVersion) {
    this.levelItems = items;
    this.name = name;
    this.shortName = shortName;
    this.index = index;
    // The level id keeps its version, but lookups in Building compare only imageType.
    this.levelId = new ImageSource(levelId, mechanicsVersion);
  }

  @Override
  public final String getKey() {
    return name;
  }

  @Override
  public final String toString() {
    return "[Level: " + levelId + "]";
  }

  @Override
  public final String getPath() {
    return shortName;
  }

  @Override
  public final int getVersion() {
    return index;
  }

  @Override
  public final ImageSource getImageSource() {
    return this.levelId;
  }

  @Override
  public final ImageType getImageType() {
    return this.levelId.imageType;
  }
}
