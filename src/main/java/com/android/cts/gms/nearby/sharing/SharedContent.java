/*
 * A parcelable record of one shared item: a URI plus name, category, extra text and raw bytes,
 * with a sequence number and a format version. Marshalling in both directions goes through
 * SharedContentCreator. equals and hashCode cover the sequence and content fields but not the
 * version.
 */
package com.android.cts.gms.nearby.sharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class SharedContent implements SafeParcelable {
  public static final Parcelable.Creator CREATOR = new SharedContentCreator();

  final int version;
  int sequence;
  public String uri;
  String name;
  String category;
  String extra;
  byte[] data;

  /**
   * SharedContentCreator uses this to rebuild an instance from a parcel, including the version it
   * was written with.
   */
  SharedContent(int version, int sequence, String uri, String name, String category, String extra, byte[] data) {
    this.version = version;
    this.sequence = sequence;
    this.uri = uri;
    this.name = name;
    this.category = category;
    this.extra = extra;
    this.data = data;
  }

  /**
   * Fixes version at 1 and leaves every other field at its default.
   */
  private SharedContent() {
    this.version = 1;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    SharedContentCreator.writeContent(this, parcel);
  }

  public boolean equals(Object other) {
    boolean result = true;
    if (other != this) {
      if (!(other instanceof SharedContent)) {
        result = false;
      } else {
        SharedContent content = (SharedContent)other;
        // Compares the same six fields hashCode hashes, which keeps the two consistent.
        result = (ObjectUtils.equal(Integer.valueOf(this.sequence), Integer.valueOf(content.sequence))) && (ObjectUtils.equal(this.uri, content.uri)) && (ObjectUtils.equal(this.name, content.name)) && (ObjectUtils.equal(this.category, content.category)) && (ObjectUtils.equal(this.extra, content.extra)) && (ObjectUtils.equal(this.data, content.data));
      }
    }
    return result;
  }

  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { Integer.valueOf(this.sequence), this.uri, this.name, this.category, this.extra, this.data });
  }

  public String toString()
  {
    // Shows only the URI.
    return "ShardContent[uri=" + this.uri + "]";
  }
}
