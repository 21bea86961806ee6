/*
 * Carries a request of optional fields numbered 1 to 26 and converts it to and from the protobuf
 * wire format. Fields 1 to 17, 19, 20 and 25 are integers, and 26 is a string. Field 18 nests a
 * SettingsMessage, and fields 21 to 24 nest PointMessage values. mergeFrom dispatches on each tag
 * and delegates nested fields to their own classes. writeTo and computeSerializedSize walk the
 * same non-null fields in the same order, so the size always matches the bytes written. A null
 * field means absent.
 */
package com.google.proto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class RequestMessage extends ExtendableMessageNano
{
  public Integer code;
  public Integer level;
  public Integer size;
  public Integer offset;
  public Integer limit;
  public Integer flags;
  public Integer status;
  public Integer priority;
  public Integer weight;
  public Integer timeout;
  public Integer retries;
  public Integer budget;
  public Integer quota;
  public Integer rank;
  public Integer score;
  public Integer depth;
  public Integer mode;
  /**
   * Nested message for field 18. It stays null until input carries that field or a caller sets it.
   */
  public SettingsMessage settings;
  public Integer extra;
  public Integer extraCount;
  /**
   * start, end, left and right are independent PointMessage instances for fields 21 to 24. Sharing
   * one instance between two of them would make a later merge into one also change the other.
   */
  public PointMessage start;
  public PointMessage end;
  public PointMessage left;
  public PointMessage right;
  public Integer scale;
  public String label;

  public RequestMessage()
  {
    this.code = null;
    this.level = null;
    this.size = null;
    this.offset = null;
    this.limit = null;
    this.flags = null;
    this.status = null;
    this.priority = null;
    this.weight = null;
    this.timeout = null;
    this.retries = null;
    this.budget = null;
    this.quota = null;
    this.rank = null;
    this.score = null;
    this.depth = null;
    this.mode = null;
    this.settings = null;
    this.extra = null;
    this.extraCount = null;
    this.start = null;
    this.end = null;
    this.left = null;
    this.right = null;
    this.scale = null;
    this.label = null;
    this.unknownFieldData = null;
    // -1 marks the cached size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    // Loops until the end marker (tag 0) or until an unknown tag cannot be stored. Each known tag
    // is handled before the next one is read.
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      // Unrecognized tags are handed to the base class, which keeps them as unknown field data so
      // they can be written back out. If it declines a tag, parsing stops and the message is
      // returned as it stands.
      default:
        if (!super.storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      // Varint fields use tag field*8. For example, code is field 1, so its tag is 1*8+0 = 8. A
      // later occurrence of the same tag replaces the earlier value.
      case 8:
        this.code = Integer.valueOf(input.i());
        break;
      case 16:
        this.level = Integer.valueOf(input.i());
        break;
      case 24:
        this.size = Integer.valueOf(input.i());
        break;
      case 32:
        this.offset = Integer.valueOf(input.i());
        break;
      case 40:
        this.limit = Integer.valueOf(input.i());
        break;
      case 48:
        this.flags = Integer.valueOf(input.i());
        break;
      case 56:
        this.status = Integer.valueOf(input.i());
        break;
      case 64:
        this.priority = Integer.valueOf(input.i());
        break;
      case 72:
        this.weight = Integer.valueOf(input.i());
        break;
      case 80:
        this.timeout = Integer.valueOf(input.i());
        break;
      case 88:
        this.retries = Integer.valueOf(input.i());
        break;
      case 96:
        this.budget = Integer.valueOf(input.i());
        break;
      case 104:
        this.quota = Integer.valueOf(input.i());
        break;
      case 112:
        this.rank = Integer.valueOf(input.i());
        break;
      case 120:
        this.score = Integer.valueOf(input.i());
        break;
      // depth is field 16, so its tag is 16*8 = 128. This is the first tag here that takes two
      // varint bytes on the wire.
      case 128:
        this.depth = Integer.valueOf(input.i());
        break;
      case 136:
        this.mode = Integer.valueOf(input.i());
        break;
      // 146 = 18*8+2, a length-delimited field. An existing settings instance is reused, so a
      // second occurrence merges into it instead of replacing it.
      case 146:
        if (this.settings == null)
          this.settings = new SettingsMessage();
        input.a(this.settings);
        break;
      case 152:
        this.extra = Integer.valueOf(input.i());
        break;
      case 160:
        this.extraCount = Integer.valueOf(input.i());
        break;
      // 170, 178, 186 and 194 are fields 21 to 24 (field*8+2). Each one reuses its existing
      // PointMessage in the same merging way as settings.
      case 170:
        if (this.start == null)
          this.start = new PointMessage();
        input.a(this.start);
        break;
      case 178:
        if (this.end == null)
          this.end = new PointMessage();
        input.a(this.end);
        break;
      case 186:
        if (this.left == null)
          this.left = new PointMessage();
        input.a(this.left);
        break;
      case 194:
        if (this.right == null)
          this.right = new PointMessage();
        input.a(this.right);
        break;
      case 200:
        this.scale = Integer.valueOf(input.i());
        break;
      // 210 = 26*8+2 carries the label string. Like the integers, a later occurrence replaces it.
      case 210:
        this.label = input.e();
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    // Fields go out in ascending field-number order, each one only when it is non-null. Adding a
    // field here requires the same addition in computeSerializedSize and mergeFrom.
    if (this.code != null)
      output.a(1, this.code.intValue());
    if (this.level != null)
      output.a(2, this.level.intValue());
    if (this.size != null)
      output.a(3, this.size.intValue());
    if (this.offset != null)
      output.a(4, this.offset.intValue());
    if (this.limit != null)
      output.a(5, this.limit.intValue());
    if (this.flags != null)
      output.a(6, this.flags.intValue());
    if (this.status != null)
      output.a(7, this.status.intValue());
    if (this.priority != null)
      output.a(8, this.priority.intValue());
    if (this.weight != null)
      output.a(9, this.weight.intValue());
    if (this.timeout != null)
      output.a(10, this.timeout.intValue());
    if (this.retries != null)
      output.a(11, this.retries.intValue());
    if (this.budget != null)
      output.a(12, this.budget.intValue());
    if (this.quota != null)
      output.a(13, this.quota.intValue());
    if (this.rank != null)
      output.a(14, this.rank.intValue());
    if (this.score != null)
      output.a(15, this.score.intValue());
    if (this.depth != null)
      output.a(16, this.depth.intValue());
    if (this.mode != null)
      output.a(17, this.mode.intValue());
    // Nested messages are written whole under their field number, and their own writeTo decides
    // which of their fields appear.
    if (this.settings != null)
      output.a(18, this.settings);
    if (this.extra != null)
      output.a(19, this.extra.intValue());
    if (this.extraCount != null)
      output.a(20, this.extraCount.intValue());
    if (this.start != null)
      output.a(21, this.start);
    if (this.end != null)
      output.a(22, this.end);
    if (this.left != null)
      output.a(23, this.left);
    if (this.right != null)
      output.a(24, this.right);
    if (this.scale != null)
      output.a(25, this.scale.intValue());
    if (this.label != null)
      output.a(26, this.label);
    // Unknown field data kept by mergeFrom is written last, after every known field.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    // Starts from the base size, which covers the stored unknown data. The per-field terms then
    // mirror writeTo line for line: f for integer fields, and b for nested messages and the
    // string.
    int i = super.computeSerializedSize();
    if (this.code != null)
      i += CodedOutputByteBufferNano.f(1, this.code.intValue());
    if (this.level != null)
      i += CodedOutputByteBufferNano.f(2, this.level.intValue());
    if (this.size != null)
      i += CodedOutputByteBufferNano.f(3, this.size.intValue());
    if (this.offset != null)
      i += CodedOutputByteBufferNano.f(4, this.offset.intValue());
    if (this.limit != null)
      i += CodedOutputByteBufferNano.f(5, this.limit.intValue());
    if (this.flags != null)
      i += CodedOutputByteBufferNano.f(6, this.flags.intValue());
    if (this.status != null)
      i += CodedOutputByteBufferNano.f(7, this.status.intValue());
    if (this.priority != null)
      i += CodedOutputByteBufferNano.f(8, this.priority.intValue());
    if (this.weight != null)
      i += CodedOutputByteBufferNano.f(9, this.weight.intValue());
    if (this.timeout != null)
      i += CodedOutputByteBufferNano.f(10, this.timeout.intValue());
    if (this.retries != null)
      i += CodedOutputByteBufferNano.f(11, this.retries.intValue());
    if (this.budget != null)
      i += CodedOutputByteBufferNano.f(12, this.budget.intValue());
    if (this.quota != null)
      i += CodedOutputByteBufferNano.f(13, this.quota.intValue());
    if (this.rank != null)
      i += CodedOutputByteBufferNano.f(14, this.rank.intValue());
    if (this.score != null)
      i += CodedOutputByteBufferNano.f(15, this.score.intValue());
    if (this.depth != null)
      i += CodedOutputByteBufferNano.f(16, this.depth.intValue());
    if (this.mode != null)
      i += CodedOutputByteBufferNano.f(17, this.mode.intValue());
    if (this.settings != null)
      i += CodedOutputByteBufferNano.b(18, this.settings);
    if (this.extra != null)
      i += CodedOutputByteBufferNano.f(19, this.extra.intValue());
    if (this.extraCount != null)
      i += CodedOutputByteBufferNano.f(20, this.extraCount.intValue());
    if (this.start != null)
      i += CodedOutputByteBufferNano.b(21, this.start);
    if (this.end != null)
      i += CodedOutputByteBufferNano.b(22, this.end);
    if (this.left != null)
      i += CodedOutputByteBufferNano.b(23, this.left);
    if (this.right != null)
      i += CodedOutputByteBufferNano.b(24, this.right);
    if (this.scale != null)
      i += CodedOutputByteBufferNano.f(25, this.scale.intValue());
    if (this.label != null)
      i += CodedOutputByteBufferNano.b(26, this.label);
    return i;
  }
}
