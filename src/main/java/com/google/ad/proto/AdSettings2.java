/*
 * Holds a protobuf nano message of five optional submessages, an AdDetails, two AdCreativeDetails
 * and one each of AdTarget and AdResponseWrapper, at field numbers 1, 2, 3, 5 and 6. mergeFrom
 * fills them from a_2 input, writeTo and computeSerializedSize use the same numbers, and equals
 * and hashCode cover all five plus the inherited unknown data. Input for any other field number, 4
 * included, is handed to storeUnknownField and written back after the known fields.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;

public final class AdSettings2 extends d_2 {

  public AdDetails details = null;

  public AdCreativeDetails imageSize = null;

  public AdCreativeDetails thumbnailSize = null;

  public AdTarget tracking = null;

  public AdResponseWrapper extension = null;

  @Override
  public final com.google.protobuf.nano.k mergeFrom(a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          if (details == null) {
            details = new AdDetails();
          }
          input.a(details);
          break;
        case 18:
          // Creating the object only when null lets a repeated occurrence merge into the existing
          // one.
          if (imageSize == null) {
            imageSize = new AdCreativeDetails();
          }
          input.a(imageSize);
          break;
        case 26:
          if (thumbnailSize == null) {
            thumbnailSize = new AdCreativeDetails();
          }
          input.a(thumbnailSize);
          break;
        case 42:
          if (tracking == null) {
            tracking = new AdTarget();
          }
          input.a(tracking);
          break;
        case 50:
          if (extension == null) {
            extension = new AdResponseWrapper();
          }
          input.a(extension);
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public AdSettings2() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result;
    if (o == this) {
      result = true;
    } else if (!(o instanceof AdSettings2)) {
      result = false;
    } else {
      // Null matches only null, and imageSize and thumbnailSize are compared separately, so two
      // messages with those values swapped are unequal.
      AdSettings2 other = (AdSettings2) o;

      // Compare internal values.
      result =
        ((details == null) ? other.details == null
            : details.equals(other.details))
        && ((imageSize == null) ? other.imageSize == null
            : imageSize.equals(other.imageSize))
        && ((thumbnailSize == null) ? other.thumbnailSize == null
            : thumbnailSize.equals(other.thumbnailSize))
        && ((tracking == null) ? other.tracking == null
            : tracking.equals(other.tracking))
        && ((extension == null) ? other.extension == null
            : extension.equals(other.extension));

      // Compare unknown fields.
      if (result) {
        result = super.unknownFieldDataEquals(other);
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Hashes the five fields in the order equals uses, null as 0, then the unknown data; because
    // imageSize and thumbnailSize sit at different positions, swapping them changes the hash too.
    int result = 17;

    // Hash internal values.
    result = result * 31 +
        ((details == null) ? 0 : details.hashCode());

    result = result * 31 +
        ((imageSize == null) ? 0 : imageSize.hashCode());

    result = result * 31 +
        ((thumbnailSize == null) ? 0 : thumbnailSize.hashCode());

    result = result * 31 +
        ((tracking == null) ? 0 : tracking.hashCode());

    result = result * 31 +
        ((extension == null) ? 0 : extension.hashCode());

    // Hash unknown fields.
    result = result * 31 + super.unknownFieldDataHashCode();

    return result;
  }

  @Override
  public final void writeTo(b_2 output) {
    // Serialize internal values.
    if (details != null) {
      output.a(1, details);
    }
    if (imageSize != null) {
      output.a(2, imageSize);
    }
    if (thumbnailSize != null) {
      output.a(3, thumbnailSize);
    }
    if (tracking != null) {
      output.a(5, tracking);
    }
    if (extension != null) {
      output.a(6, extension);
    }

    // Serialize unknown fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must add the same five fields with the same numbers as writeTo so that the size matches the
    // bytes written.
    int size = super.computeSerializedSize();

    // Add sizes of internal values.
    if (details != null) {
      size += b_2.b(1, details);
    }
    if (imageSize != null) {
      size += b_2.b(2, imageSize);
    }
    if (thumbnailSize != null) {
      size += b_2.b(3, thumbnailSize);
    }
    if (tracking != null) {
      size += b_2.b(5, tracking);
    }
    if (extension != null) {
      size += b_2.b(6, extension);
    }

    return size;
  }

}
