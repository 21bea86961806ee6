/*
 * Holds a protobuf nano message with two Record submessages, a 64-bit number, four single strings,
 * a repeated string list and an AdRequestInfo submessage; each field stays null, or at its initial
 * value, until it is read or assigned. mergeFrom fills the public fields from a_2 input. writeTo
 * encodes the non-null fields to b_2 output in field-number order, and computeSerializedSize
 * totals those same fields, so the two must change together. Tags that match no case go to the
 * inherited storeUnknownField and are written back after the known fields by super.writeTo. equals
 * and hashCode cover every field plus that unknown data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;

public final class AdDetails extends d_2 {

  public Record clickUrl = null;

  public Record impressionUrl = null;

  public Long timestamp = null;

  public String title = null;

  /**
   * Starts as the shared value com.google.protobuf.nano.n.f rather than null, though mergeFrom,
   * writeTo and computeSerializedSize also accept null here.
   */
  public String[] keywords =
    com.google.protobuf.nano.n.f;

  public AdRequestInfo metadata = null;

  public String description = null;

  public String landingUrl = null;

  @Override
  public final com.google.protobuf.nano.k mergeFrom(a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Each case value is a wire tag, the field number shifted left three bits plus the wire
        // type: 34 is field 4 with wire type 2, matching output.a(4, clickUrl) in writeTo.
        case 34:
          // An existing Record is reused, so a second occurrence of the field merges into it
          // instead of discarding the first.
          if (clickUrl == null) {
            clickUrl = new Record();
          }
          input.a(clickUrl);
          break;
        case 42:
          if (impressionUrl == null) {
            impressionUrl = new Record();
          }
          input.a(impressionUrl);
          break;
        // Tag 48 is field 6 with wire type 0; a repeated occurrence overwrites the earlier value,
        // as it does for the single string fields.
        case 48:
          timestamp = input.j();
          break;
        case 58:
          title = input.e();
          break;
        case 66: {
          // Append the newly read strings to the ones already present.
          int arrayLength = com.google.protobuf.nano.n.b(input, 66);
          // i doubles as the write position and starts after the kept entries: with 2 old keywords
          // and arrayLength 3, newArray has 5 slots, slots 0 and 1 are copied, the loop fills 2
          // and 3, and slot 4 is filled after it.
          int i = keywords == null ? 0 : keywords.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(keywords, 0, newArray, 0, i);
          }
          // The last element is read outside the loop, so input.a() runs only between elements,
          // arrayLength minus one times.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.e();
            input.a();
          }
          newArray[i] = input.e();
          keywords = newArray;
          break;
        }
        case 82:
          if (metadata == null) {
            metadata = new AdRequestInfo();
          }
          input.a(metadata);
          break;
        case 90:
          description = input.e();
          break;
        case 98:
          landingUrl = input.e();
          break;
        // A false result from storeUnknownField also ends the merge and returns this, just as tag
        // 0 does.
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  /**
   * Both fields are inherited from d_2, and the other message classes here set them the same way
   * in their constructors.
   */
  public AdDetails() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result;
    if (o == this) {
      result = true;
    } else if (!(o instanceof AdDetails)) {
      result = false;
    } else {
      // A null field equals only a null field on the other side; keywords are compared through
      // i_2.a instead.
      AdDetails other = (AdDetails) o;

      // Compare internal values.
      result =
        ((clickUrl == null) ? other.clickUrl == null
            : clickUrl.equals(other.clickUrl))
        && ((impressionUrl == null) ? other.impressionUrl == null
            : impressionUrl.equals(other.impressionUrl))
        && ((timestamp == null) ? other.timestamp == null
            : timestamp.equals(other.timestamp))
        && ((title == null) ? other.title == null
            : title.equals(other.title))
        && com.google.protobuf.nano.i_2.a(
            keywords, other.keywords)
        && ((metadata == null) ? other.metadata == null
            : metadata.equals(other.metadata))
        && ((description == null) ? other.description == null
            : description.equals(other.description))
        && ((landingUrl == null) ? other.landingUrl == null
            : landingUrl.equals(other.landingUrl));

      // Compare unknown fields.
      if (result) {
        // Unknown data is compared only once all known fields match, because && has already
        // short-circuited otherwise.
        result = super.unknownFieldDataEquals(other);
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Seeded with 17 and folded with 31 per field in the same order equals uses, a null field
    // adding 0, so equal messages hash equally as long as both methods cover the same fields.
    int result = 17;

    // Hash internal values.
    result = result * 31 +
        ((clickUrl == null) ? 0 : clickUrl.hashCode());

    result = result * 31 +
        ((impressionUrl == null) ? 0 : impressionUrl.hashCode());

    result = result * 31 +
        ((timestamp == null) ? 0 : timestamp.hashCode());

    result = result * 31 +
        ((title == null) ? 0 : title.hashCode());

    result = result * 31 +
        com.google.protobuf.nano.i_2.a(keywords);

    result = result * 31 +
        ((metadata == null) ? 0 : metadata.hashCode());

    result = result * 31 +
        ((description == null) ? 0 : description.hashCode());

    result = result * 31 +
        ((landingUrl == null) ? 0 : landingUrl.hashCode());

    // Hash unknown fields.
    result = result * 31 + super.unknownFieldDataHashCode();

    return result;
  }

  @Override
  public final void writeTo(b_2 output) {
    // Serialize internal values.
    if (clickUrl != null) {
      output.a(4, clickUrl);
    }
    if (impressionUrl != null) {
      output.a(5, impressionUrl);
    }
    if (timestamp != null) {
      output.b(6, timestamp.longValue());
    }
    if (title != null) {
      output.a(7, title);
    }
    // Each non-null keyword becomes its own field-8 entry; null entries are skipped here and in
    // computeSerializedSize alike, which keeps the two consistent.
    if (keywords != null && keywords.length > 0) {
      for (int i = 0; i < keywords.length; i++) {
        String element = keywords[i];
        if (element != null) {
          output.a(8, element);
        }
      }
    }
    if (metadata != null) {
      output.a(10, metadata);
    }
    if (description != null) {
      output.a(11, description);
    }
    if (landingUrl != null) {
      output.a(12, landingUrl);
    }

    // Serialize unknown fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the unknown-data size and adds the same fields writeTo emits, with the same
    // field numbers, so the total matches the bytes written.
    int size = super.computeSerializedSize();

    // Add sizes of internal values.
    if (clickUrl != null) {
      size += b_2.b(4, clickUrl);
    }
    if (impressionUrl != null) {
      size += b_2.b(5, impressionUrl);
    }
    if (timestamp != null) {
      size += b_2.f(6, timestamp.longValue());
    }
    if (title != null) {
      size += b_2.b(7, title);
    }
    // For keywords {"a", null, "b"}, dataCount is 2, so size grows by the two b_2.a results plus
    // 2.
    if (keywords != null && keywords.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < keywords.length; i++) {
        String element = keywords[i];
        if (element != null) {
          dataCount++;
          dataSize += b_2.a(element);
        }
      }
      // Tag 66 for field 8 is below 128, so as a varint it takes exactly one byte, which is why
      // the tag cost is simply dataCount.
      size += dataSize;
      // One tag byte per element.
      size += 1 * dataCount;
    }
    if (metadata != null) {
      size += b_2.b(10, metadata);
    }
    if (description != null) {
      size += b_2.b(11, description);
    }
    if (landingUrl != null) {
      size += b_2.b(12, landingUrl);
    }

    return size;
  }

}
