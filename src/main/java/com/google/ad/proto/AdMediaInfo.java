/*
 * Holds a small protobuf nano message pairing an AdFormat submessage at field 1 with a string at
 * field 2. mergeFrom reads both from a_2 input, merging into an existing AdFormat rather than
 * replacing it, while writeTo and computeSerializedSize handle the same two field numbers and
 * equals and hashCode cover both plus the inherited unknown data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;

public final class AdMediaInfo extends d_2 {

  public AdFormat format = null;

  public String name = null;

  @Override
  public final com.google.protobuf.nano.k mergeFrom(a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          if (format == null) {
            format = new AdFormat();
          }
          input.a(format);
          break;
        case 18:
          name = input.e();
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public AdMediaInfo() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result;
    if (o == this) {
      result = true;
    } else if (!(o instanceof AdMediaInfo)) {
      result = false;
    } else {
      AdMediaInfo other = (AdMediaInfo) o;

      // Compare internal values.
      result =
        ((format == null) ? other.format == null
            : format.equals(other.format))
        && ((name == null) ? other.name == null
            : name.equals(other.name));

      // Compare unknown fields.
      if (result) {
        result = super.unknownFieldDataEquals(other);
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Follows the field order of equals: with both fields null, result goes 17, 527, 16337, then
    // 506447 plus the unknown-data hash.
    int result = 17;

    // Hash internal values.
    result = result * 31 +
        ((format == null) ? 0 : format.hashCode());

    result = result * 31 +
        ((name == null) ? 0 : name.hashCode());

    // Hash unknown fields.
    result = result * 31 + super.unknownFieldDataHashCode();

    return result;
  }

  @Override
  public final void writeTo(b_2 output) {
    // Serialize internal values.
    if (format != null) {
      output.a(1, format);
    }
    if (name != null) {
      output.a(2, name);
    }

    // Serialize unknown fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    // Add sizes of internal values.
    if (format != null) {
      size += b_2.b(1, format);
    }
    if (name != null) {
      size += b_2.b(2, name);
    }

    return size;
  }

}
