/*
 * Holds a heading, a heading index derived from it, a target panorama id, a level and a mutable
 * label. A link can be built from a cache entry, whose heading field first goes through
 * Panorama.decode, or restored from a Parcel. writeToParcel writes the five fields in the exact
 * order the Parcel constructor reads them, so the two must change together.
 */
package com.google.maps.api.android.lib6.gmm6.streetview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.http.cache.store.entry.CacheEntry;
import com.google.maps.api.android.lib6.bitmaps.MathUtils;

public final class PanoramaLink implements Parcelable {
  public static final Creator CREATOR = new PanoramaLinkCreator();
  public final float heading;
  public final int headingIndex;
  public final String panoId;
  public final int level;
  public String label;

  private PanoramaLink(float h, String pid, int lvl, String lbl) {
    this.heading = h;
    this.headingIndex = MathUtils.toHeadingIndex(this.heading);
    this.panoId = pid;
    this.level = lvl;
    this.label = lbl;
  }

  /**
   * Reads back the stored headingIndex instead of recomputing it from the heading.
   */
  public PanoramaLink(Parcel in) {
    this.heading = in.readFloat();
    this.headingIndex = in.readInt();
    this.panoId = in.readString();
    this.level = in.readInt();
    this.label = in.readString();
  }

  public PanoramaLink(CacheEntry dict) {
    this(Panorama.decode(dict.getInt(53)), dict.getString(54), dict.getInt(55), dict.getString(56));
  }

  public final int describeContents() {
    return 0;
  }

  /**
   * Compares the heading by raw bit pattern, so 0.0 and -0.0 differ, while NaNs with identical
   * bits match; headingIndex is not compared.
   */
  public final boolean equals(Object o) {
    boolean z = true;
    if (this != o) {
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      PanoramaLink other = (PanoramaLink) o;
      if (!this.panoId.equals(other.panoId)) {
        z = false;
      } else if (!this.label.equals(other.label)) {
        z = false;
      } else if (this.level != other.level) {
        z = false;
      } else if (Float.floatToRawIntBits(this.heading) != Float.floatToRawIntBits(other.heading)) {
        z = false;
      }
    }
    return z;
  }

  /**
   * Hashes panoId alone, which equal links always share, so it stays consistent with equals.
   */
  public final int hashCode() {
    return this.panoId.hashCode();
  }

  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeFloat(this.heading);
    dest.writeInt(this.headingIndex);
    dest.writeString(this.panoId);
    dest.writeInt(this.level);
    dest.writeString(this.label);
  }
}
