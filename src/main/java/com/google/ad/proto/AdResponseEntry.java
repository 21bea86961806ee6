/*
 * Holds a protobuf nano message with one string and six submessages at field numbers 1 to 7. Among
 * them is an AdFormat at field 1, and the AdMediaInfo at field 6 holds another AdFormat, so one
 * can arrive at two depths. mergeFrom reads fields from a_2 input, writeTo writes the non-null
 * ones in field order, and computeSerializedSize sums the same set. Unknown tags are kept through
 * storeUnknownField and emitted last.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;

public final class AdResponseEntry extends d_2 {

  public AdFormat format = null;

  public AdEventReport request = null;

  public AdTrackingReport content = null;

  public AdConfig2 attribution = null;

  public String token = null;

  public AdMediaInfo media = null;

  public SlotBundle experiment = null;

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
          if (request == null) {
            request = new AdEventReport();
          }
          input.a(request);
          break;
        case 26:
          if (content == null) {
            content = new AdTrackingReport();
          }
          input.a(content);
          break;
        case 34:
          if (attribution == null) {
            attribution = new AdConfig2();
          }
          input.a(attribution);
          break;
        case 42:
          token = input.e();
          break;
        case 50:
          if (media == null) {
            media = new AdMediaInfo();
          }
          input.a(media);
          break;
        case 58:
          if (experiment == null) {
            experiment = new SlotBundle();
          }
          input.a(experiment);
          break;
        default:
          // A false result from storeUnknownField stops reading and returns this with the fields
          // read so far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public AdResponseEntry() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result;
    if (o == this) {
      result = true;
    } else if (!(o instanceof AdResponseEntry)) {
      result = false;
    } else {
      // Checks the seven fields in declaration order, null equal only to null, then unknown data
      // only if they all match.
      AdResponseEntry other = (AdResponseEntry) o;

      // Compare internal values.
      result =
        ((format == null) ? other.format == null
            : format.equals(other.format))
        && ((request == null) ? other.request == null
            : request.equals(other.request))
        && ((content == null) ? other.content == null
            : content.equals(other.content))
        && ((attribution == null) ? other.attribution == null
            : attribution.equals(other.attribution))
        && ((token == null) ? other.token == null
            : token.equals(other.token))
        && ((media == null) ? other.media == null
            : media.equals(other.media))
        && ((experiment == null) ? other.experiment == null
            : experiment.equals(other.experiment));

      // Compare unknown fields.
      if (result) {
        result = super.unknownFieldDataEquals(other);
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Uses the same fold as the other messages (seed 17, times 31 per field, null adding 0); the
    // field order here must stay aligned with equals.
    int result = 17;

    // Hash internal values.
    result = result * 31 +
        ((format == null) ? 0 : format.hashCode());

    result = result * 31 +
        ((request == null) ? 0 : request.hashCode());

    result = result * 31 +
        ((content == null) ? 0 : content.hashCode());

    result = result * 31 +
        ((attribution == null) ? 0 : attribution.hashCode());

    result = result * 31 +
        ((token == null) ? 0 : token.hashCode());

    result = result * 31 +
        ((media == null) ? 0 : media.hashCode());

    result = result * 31 +
        ((experiment == null) ? 0 : experiment.hashCode());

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
    if (request != null) {
      output.a(2, request);
    }
    if (content != null) {
      output.a(3, content);
    }
    if (attribution != null) {
      output.a(4, attribution);
    }
    if (token != null) {
      output.a(5, token);
    }
    if (media != null) {
      output.a(6, media);
    }
    if (experiment != null) {
      output.a(7, experiment);
    }

    // Serialize unknown fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each added term uses the same field number as the matching writeTo call, so the size matches
    // what writeTo emits.
    int size = super.computeSerializedSize();

    // Add sizes of internal values.
    if (format != null) {
      size += b_2.b(1, format);
    }
    if (request != null) {
      size += b_2.b(2, request);
    }
    if (content != null) {
      size += b_2.b(3, content);
    }
    if (attribution != null) {
      size += b_2.b(4, attribution);
    }
    if (token != null) {
      size += b_2.b(5, token);
    }
    if (media != null) {
      size += b_2.b(6, media);
    }
    if (experiment != null) {
      size += b_2.b(7, experiment);
    }

    return size;
  }

}
