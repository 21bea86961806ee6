package com.google.maps.api.android.lib6.gmm6.geometry;

/** A style's icon: its label (name) and the size read after it. */
final class LabelInfo {
  final String label;
  final int size;

  LabelInfo(String label, int size) {
    this.label = label;
    this.size = size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LabelInfo)) {
      return false;
    }
    LabelInfo other = (LabelInfo) o;
    return size == other.size && label.equals(other.label);
  }

  @Override
  public int hashCode() {
    return label.hashCode() * 31 + size;
  }

  @Override
  public String toString() {
    return label + ":" + size;
  }
}
