/*
 * Holds one set of ad metrics as a protobuf nano message with 31 optional members, each null until
 * set, and moves it to and from the protobuf wire format. mergeFrom dispatches on each tag: scalar
 * members keep the last value read, and nested messages are created once and then merged into.
 * writeTo emits every non-null member in ascending field order, followed by the unknown fields the
 * base class stored. computeSerializedSize must count exactly what writeTo emits. Any tag without
 * a case, including one for field 27, which has no member, goes to storeUnknownField.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdMetrics extends ExtendableMessageNano {
  /**
   * Nested message members stay null until their field is parsed or assigned; a null member is
   * neither written nor counted in the size.
   */
  public Bounds quantity = null;
  public KeyValue primaryBreakdown = null;
  public KeyValue secondaryBreakdown = null;
  public KeyValue tertiaryBreakdown = null;
  /**
   * Double members travel as fixed 64-bit values: wire type 1 when read and 8 payload bytes when
   * sized.
   */
  public Double averageCost = null;
  public Double clickRate = null;
  public Double conversionRate = null;
  public Integer impressions = null;
  public Integer clicks = null;
  public Double costPerClick = null;
  public String campaignName = null;
  public String adGroupName = null;
  public Integer viewCount = null;
  public Integer rank = null;
  public Integer position = null;
  public Integer slot = null;
  public String keyword = null;
  public Flags segment = null;
  public Double bounceRate = null;
  /**
   * When filled by mergeFrom this holds only 1 to 9; other values on the wire are dropped.
   */
  public Integer deviceType = null;
  public DoublePair dimension = null;
  public Kind location = null;
  public Bounds targetQuantity = null;
  /**
   * When filled by mergeFrom this holds only 0 to 3.
   */
  public Integer networkType = null;
  public Integer ordinal = null;
  public Boolean isMobile = null;
  public Boolean isActive = null;
  public String currencyCode = null;
  /**
   * Unlike deviceType and networkType, this takes any int that is read.
   */
  public Integer matchType = null;
  public Boolean isExcluded = null;
  public Pair2 extension = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    // Each pass decodes one field and continues. Only a tag of 0, or storeUnknownField declining a
    // tag, leaves the loop.
    while (true) {
      int tag = input.a();
      switch (tag) {
        // Tag 0 returns without error; members not seen keep their present values.
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2, length-delimited). An existing Bounds is
        // reused, so a second occurrence merges into it rather than replacing it.
        case 10:
          if (quantity == null) {
            quantity = new Bounds();
          }
          input.readMessage(quantity);
          continue;
        case 18:
          if (primaryBreakdown == null) {
            primaryBreakdown = new KeyValue();
          }
          input.readMessage(primaryBreakdown);
          continue;
        case 26:
          if (secondaryBreakdown == null) {
            secondaryBreakdown = new KeyValue();
          }
          input.readMessage(secondaryBreakdown);
          continue;
        case 34:
          if (tertiaryBreakdown == null) {
            tertiaryBreakdown = new KeyValue();
          }
          input.readMessage(tertiaryBreakdown);
          continue;
        // Tag 41 is field 5 with wire type 1 (5 << 3 | 1). The 64 raw bits are reinterpreted as a
        // double, and a later occurrence overwrites an earlier one.
        case 41:
          averageCost = Double.longBitsToDouble(input.l());
          continue;
        case 49:
          clickRate = Double.longBitsToDouble(input.l());
          continue;
        case 57:
          conversionRate = Double.longBitsToDouble(input.l());
          continue;
        // Tag 64 is field 8 as a varint (8 << 3 | 0).
        case 64:
          impressions = input.i();
          continue;
        case 72:
          clicks = input.i();
          continue;
        case 81:
          costPerClick = Double.longBitsToDouble(input.l());
          continue;
        // Tag 90 is field 11, length-delimited (11 << 3 | 2).
        case 90:
          campaignName = input.e();
          continue;
        case 98:
          adGroupName = input.e();
          continue;
        case 104:
          viewCount = input.i();
          continue;
        case 112:
          rank = input.i();
          continue;
        case 120:
          position = input.i();
          continue;
        // From field 16 on, tags need two bytes: 16 << 3 = 128 is the first tag value that does
        // not fit in one varint byte.
        case 128:
          slot = input.i();
          continue;
        case 138:
          keyword = input.e();
          continue;
        case 146:
          if (segment == null) {
            segment = new Flags();
          }
          input.readMessage(segment);
          continue;
        case 153:
          bounceRate = Double.longBitsToDouble(input.l());
          continue;
        // Tag 160 is field 20 as a varint. An out-of-range value is not put into unknownFieldData,
        // so deviceType keeps its earlier value; for example, reading 3 and then 12 leaves 3.
        case 160: {
          // Unknown enum values are skipped.
          int value = input.i();
          switch (value) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
              deviceType = value;
          }
          continue;
        }
        case 170:
          if (dimension == null) {
            dimension = new DoublePair();
          }
          input.readMessage(dimension);
          continue;
        case 178:
          if (location == null) {
            location = new Kind();
          }
          input.readMessage(location);
          continue;
        case 186:
          if (targetQuantity == null) {
            targetQuantity = new Bounds();
          }
          input.readMessage(targetQuantity);
          continue;
        // Tag 192 is field 24. A value of 4, for instance, is read but leaves networkType as it
        // was.
        case 192: {
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              networkType = value;
          }
          continue;
        }
        case 200:
          ordinal = input.i();
          continue;
        // Tag 208 is field 26. Field 27 has no case, so a tag of 216 or 218 reaches the default
        // branch.
        case 208:
          isMobile = input.d();
          continue;
        case 224:
          isActive = input.d();
          continue;
        case 234:
          currencyCode = input.e();
          continue;
        case 240:
          matchType = input.i();
          continue;
        case 248:
          isExcluded = input.d();
          continue;
        case 258:
          if (extension == null) {
            extension = new Pair2();
          }
          input.readMessage(extension);
          continue;
        // Unmatched tags go to storeUnknownField, which keeps them for super.writeTo to emit
        // again. A false result ends parsing at that tag.
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  /**
   * Starts with no unknown fields and a cachedSize of -1, which the nano library treats as a size
   * not yet computed.
   */
  public AdMetrics() {
    {
      unknownFieldData = null;
      cachedSize = -1;
    }
  }

  /**
   * Each member is written under the field number that its mergeFrom case decodes, so a write
   * followed by a read restores every non-null member.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (quantity != null) {
      output.a(1, quantity);
    }
    if (primaryBreakdown != null) {
      output.a(2, primaryBreakdown);
    }
    if (secondaryBreakdown != null) {
      output.a(3, secondaryBreakdown);
    }
    if (tertiaryBreakdown != null) {
      output.a(4, tertiaryBreakdown);
    }
    if (averageCost != null) {
      output.writeDouble(5, averageCost);
    }
    if (clickRate != null) {
      output.writeDouble(6, clickRate);
    }
    if (conversionRate != null) {
      output.writeDouble(7, conversionRate);
    }
    if (impressions != null) {
      output.c(8, impressions);
    }
    if (clicks != null) {
      output.c(9, clicks);
    }
    if (costPerClick != null) {
      output.writeDouble(10, costPerClick);
    }
    if (campaignName != null) {
      output.writeString(11, campaignName);
    }
    if (adGroupName != null) {
      output.writeString(12, adGroupName);
    }
    if (viewCount != null) {
      output.c(13, viewCount);
    }
    if (rank != null) {
      output.c(14, rank);
    }
    if (position != null) {
      output.c(15, position);
    }
    if (slot != null) {
      output.c(16, slot);
    }
    if (keyword != null) {
      output.writeString(17, keyword);
    }
    if (segment != null) {
      output.a(18, segment);
    }
    if (bounceRate != null) {
      output.writeDouble(19, bounceRate);
    }
    // The write call for deviceType, networkType, ordinal and matchType is paired with f in
    // computeSerializedSize, while impressions and similar members pair c with g; changing one
    // side alone makes the computed size disagree with the bytes written.
    if (deviceType != null) {
      output.a(20, deviceType);
    }
    if (dimension != null) {
      output.a(21, dimension);
    }
    if (location != null) {
      output.a(22, location);
    }
    if (targetQuantity != null) {
      output.a(23, targetQuantity);
    }
    if (networkType != null) {
      output.a(24, networkType);
    }
    if (ordinal != null) {
      output.a(25, ordinal);
    }
    if (isMobile != null) {
      output.writeBool(26, isMobile);
    }
    if (isActive != null) {
      output.writeBool(28, isActive);
    }
    if (currencyCode != null) {
      output.writeString(29, currencyCode);
    }
    if (matchType != null) {
      output.a(30, matchType);
    }
    if (isExcluded != null) {
      output.writeBool(31, isExcluded);
    }
    if (extension != null) {
      output.a(32, extension);
    }
    // Comes last, so stored unknown fields follow all known ones.
    super.writeTo(output);
  }

  /**
   * Starts from the base class's size for stored unknown fields and adds one term per non-null
   * member. Every branch must mirror writeTo, because the total frames this message when it is
   * nested in another.
   */
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (quantity != null) {
      size += CodedOutputByteBufferNano.b(1, quantity);
    }
    if (primaryBreakdown != null) {
      size += CodedOutputByteBufferNano.b(2, primaryBreakdown);
    }
    if (secondaryBreakdown != null) {
      size += CodedOutputByteBufferNano.b(3, secondaryBreakdown);
    }
    if (tertiaryBreakdown != null) {
      size += CodedOutputByteBufferNano.b(4, tertiaryBreakdown);
    }
    if (averageCost != null) {
      // The +8 is the fixed 64-bit double payload, added to a term that depends only on field
      // number 5.
      size += CodedOutputByteBufferNano.c(5) + 8;
    }
    if (clickRate != null) {
      size += CodedOutputByteBufferNano.c(6) + 8;
    }
    if (conversionRate != null) {
      size += CodedOutputByteBufferNano.c(7) + 8;
    }
    if (impressions != null) {
      size += CodedOutputByteBufferNano.g(8, impressions);
    }
    if (clicks != null) {
      size += CodedOutputByteBufferNano.g(9, clicks);
    }
    if (costPerClick != null) {
      size += CodedOutputByteBufferNano.c(10) + 8;
    }
    if (campaignName != null) {
      size += CodedOutputByteBufferNano.computeStringSize(11, campaignName);
    }
    if (adGroupName != null) {
      size += CodedOutputByteBufferNano.computeStringSize(12, adGroupName);
    }
    if (viewCount != null) {
      size += CodedOutputByteBufferNano.g(13, viewCount);
    }
    if (rank != null) {
      size += CodedOutputByteBufferNano.g(14, rank);
    }
    if (position != null) {
      size += CodedOutputByteBufferNano.g(15, position);
    }
    if (slot != null) {
      size += CodedOutputByteBufferNano.g(16, slot);
    }
    if (keyword != null) {
      size += CodedOutputByteBufferNano.computeStringSize(17, keyword);
    }
    if (segment != null) {
      size += CodedOutputByteBufferNano.b(18, segment);
    }
    if (bounceRate != null) {
      size += CodedOutputByteBufferNano.c(19) + 8;
    }
    if (deviceType != null) {
      size += CodedOutputByteBufferNano.f(20, deviceType);
    }
    if (dimension != null) {
      size += CodedOutputByteBufferNano.b(21, dimension);
    }
    if (location != null) {
      size += CodedOutputByteBufferNano.b(22, location);
    }
    if (targetQuantity != null) {
      size += CodedOutputByteBufferNano.b(23, targetQuantity);
    }
    if (networkType != null) {
      size += CodedOutputByteBufferNano.f(24, networkType);
    }
    if (ordinal != null) {
      size += CodedOutputByteBufferNano.f(25, ordinal);
    }
    if (isMobile != null) {
      // The +1 is the single varint byte that a bool takes.
      size += CodedOutputByteBufferNano.c(26) + 1;
    }
    if (isActive != null) {
      size += CodedOutputByteBufferNano.c(28) + 1;
    }
    if (currencyCode != null) {
      size += CodedOutputByteBufferNano.computeStringSize(29, currencyCode);
    }
    if (matchType != null) {
      size += CodedOutputByteBufferNano.f(30, matchType);
    }
    if (isExcluded != null) {
      size += CodedOutputByteBufferNano.c(31) + 1;
    }
    if (extension != null) {
      size += CodedOutputByteBufferNano.b(32, extension);
    }
    return size;
  }
}
