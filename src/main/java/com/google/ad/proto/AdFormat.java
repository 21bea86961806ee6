/*
 * Holds a protobuf nano message with one enum-like integer and three submessages (Request,
 * ResultStatus, AdTimings), which mergeFrom decodes, writeTo encodes and computeSerializedSize
 * sizes using the matching field numbers 1 to 4. The integer takes only the values 0 to 3 when
 * read, and unmatched tags go to storeUnknownField and are written back after the known fields.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;

public final class AdFormat extends d_2 {

  public Integer type = null;

  public Request renderer = null;

  public ResultStatus video = null;

  public AdTimings timings = null;

  @Override
  public final com.google.protobuf.nano.k mergeFrom(a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with wire type 0; a value outside 0 to 3, say 7, is read and dropped,
        // leaving type as it was (null if never set) and not keeping it as unknown data either.
        case 8: {
          int value = input.i();
          // Only the known enum values are kept.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              type = value;
              break;
            default:
              break;
          }
          break;
        }
        case 18:
          // Reusing an existing submessage merges repeated occurrences into one object; video and
          // timings follow the same pattern.
          if (renderer == null) {
            renderer = new Request();
          }
          input.a(renderer);
          break;
        case 26:
          if (video == null) {
            video = new ResultStatus();
          }
          input.a(video);
          break;
        case 34:
          if (timings == null) {
            timings = new AdTimings();
          }
          input.a(timings);
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public AdFormat() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result;
    if (o == this) {
      result = true;
    } else if (!(o instanceof AdFormat)) {
      result = false;
    } else {
      AdFormat other = (AdFormat) o;

      // Compare internal values.
      result =
        ((type == null) ? other.type == null
            : type.equals(other.type))
        && ((renderer == null) ? other.renderer == null
            : renderer.equals(other.renderer))
        && ((video == null) ? other.video == null
            : video.equals(other.video))
        && ((timings == null) ? other.timings == null
            : timings.equals(other.timings));

      // Compare unknown fields.
      if (result) {
        result = super.unknownFieldDataEquals(other);
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // type is auto-unboxed and added as its int value: with type 2 and every other field null,
    // result goes 17, 529, 16399, 508369, 15759439, then 488542609 plus the unknown-data hash.
    int result = 17;

    // Hash internal values.
    result = result * 31 +
        ((type == null) ? 0 : type);

    result = result * 31 +
        ((renderer == null) ? 0 : renderer.hashCode());

    result = result * 31 +
        ((video == null) ? 0 : video.hashCode());

    result = result * 31 +
        ((timings == null) ? 0 : timings.hashCode());

    // Hash unknown fields.
    result = result * 31 + super.unknownFieldDataHashCode();

    return result;
  }

  @Override
  public final void writeTo(b_2 output) {
    // Serialize internal values.
    if (type != null) {
      output.a(1, type.intValue());
    }
    if (renderer != null) {
      output.a(2, renderer);
    }
    if (video != null) {
      output.a(3, video);
    }
    if (timings != null) {
      output.a(4, timings);
    }

    // Serialize unknown fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // type is sized through b_2.f with the same field number 1 that writeTo uses, so a change to
    // one must be mirrored in the other.
    int size = super.computeSerializedSize();

    // Add sizes of internal values.
    if (type != null) {
      size += b_2.f(1, type.intValue());
    }
    if (renderer != null) {
      size += b_2.b(2, renderer);
    }
    if (video != null) {
      size += b_2.b(3, video);
    }
    if (timings != null) {
      size += b_2.b(4, timings);
    }

    return size;
  }

}
