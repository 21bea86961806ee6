package com.google.maps.api.android.lib6.model.ids;

/**
 * An indoor level as a map style source: the level's id and the version of the data it was read
 * with.
 */
public final class ImageSource {
  public final ImageType imageType;
  public final int version;

  public ImageSource(ImageType imageType, int version) {
    this.imageType = imageType;
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ImageSource)) {
      return false;
    }
    ImageSource other = (ImageSource) o;
    return version == other.version && java.util.Objects.equals(imageType, other.imageType);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hashCode(imageType) * 31 + version;
  }

  @Override
  public String toString() {
    return imageType + "@" + version;
  }
}
