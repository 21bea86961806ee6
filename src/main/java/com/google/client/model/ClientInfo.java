/*
 * Holds a protocol buffer message of sixteen optional fields, filled by mergeFrom and written by
 * writeTo. Each field is null until set, except tags, which starts as an empty array, and only
 * non-null values go on the wire, so unset fields are simply absent. mergeFrom loops over tags
 * until the end of input: it replaces scalar fields, merges nested messages into existing
 * instances and appends repeated strings. computeSerializedSize must count exactly the bytes
 * writeTo emits, field by field under the same null checks, and both handle unknown fields kept by
 * the base class after the declared ones.
 */
package com.google.client.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Message with string, numeric, nested and repeated string fields.
 */
public final class ClientInfo extends ExtendableMessageNano {

  public String title;
  public String subtitle;
  public String url;
  public String label;
  public Boolean enabled;
  public String description;
  public String category;
  public String source;
  public Integer priority;
  public Long timestamp;
  public ContainerMessage detail;
  public String token;
  public Code owner;
  /**
   * Repeated field 20; null elements are skipped both when writing and when sizing.
   */
  public String[] tags;
  /**
   * Only ever set to 0, 1 or 2 by mergeFrom; other values read from the wire are dropped.
   */
  public Integer kind;
  public String note;

  /**
   * Reads tags until readTag returns 0 at the end of input; each case label is the wire tag, the
   * field number times eight plus the wire type, so 10 is field 1 as a length-delimited string and
   * 48 is field 6 as a varint.
   */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Unrecognised tags are kept by the base class; a false result stops the merge and returns
        // what has been read so far.
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 10:
          this.title = input.readString();
          break;
        case 18:
          this.subtitle = input.readString();
          break;
        case 34:
          this.url = input.readString();
          break;
        case 42:
          this.label = input.readString();
          break;
        case 48:
          this.enabled = input.readBool();
          break;
        case 58:
          this.description = input.readString();
          break;
        case 82:
          this.category = input.readString();
          break;
        case 90:
          this.source = input.readString();
          break;
        case 104:
          this.priority = input.readInt32();
          break;
        // Tag 128 is field 16 with wire type 0; the value returned by input.j is stored as is.
        case 128:
          this.timestamp = input.j();
          break;
        // A nested message that appears more than once is merged into the same instance instead of
        // replacing it.
        case 138: {
          if (this.detail == null) {
            this.detail = new ContainerMessage();
          }
          input.readMessage(this.detail);
          break;
        }
        case 146:
          this.token = input.readString();
          break;
        case 154: {
          if (this.owner == null) {
            this.owner = new Code();
          }
          input.readMessage(this.owner);
          break;
        }
        case 162: {
          // Counts how many consecutive field-20 tags start here, so the array grows once per run;
          // with two tags already held and three in a row, the new array has five slots.
          int repeatedFieldCount = WireFormatNano.getRepeatedFieldArrayLength(input, 162);
          int targetIndex = this.tags == null ? 0 : this.tags.length;
          String[] newArray = new String[targetIndex + repeatedFieldCount];
          if (targetIndex != 0) {
            System.arraycopy(this.tags, 0, newArray, 0, targetIndex);
          }
          // Every element but the last is followed by readTag to consume the next identical tag;
          // the last one leaves the following tag for the outer loop to read.
          while (targetIndex < newArray.length - 1) {
            newArray[targetIndex] = input.readString();
            input.readTag();
            ++targetIndex;
          }
          newArray[targetIndex] = input.readString();
          this.tags = newArray;
          break;
        }
        case 168: {
          // An out-of-range value is still read from the input and then discarded, leaving kind
          // unchanged rather than storing it as unknown data.
          int intValue = input.readInt32();
          // Only the known values 0 to 2 are kept
          switch (intValue) {
            case 0:
            case 1:
            case 2:
              this.kind = intValue;
              break;
          }
          break;
        }
        case 202:
          this.note = input.readString();
          break;
      }
    }
  }

  /**
   * Starts with every field unset; tags is an empty array rather than null, and a cachedSize of -1
   * marks the size as not yet computed.
   */
  public ClientInfo() {
    this.title = null;
    this.subtitle = null;
    this.url = null;
    this.label = null;
    this.enabled = null;
    this.description = null;
    this.category = null;
    this.source = null;
    this.priority = null;
    this.timestamp = null;
    this.detail = null;
    this.token = null;
    this.owner = null;
    this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
    this.kind = null;
    this.note = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  /**
   * Writes fields in ascending field number, each only when non-null, then hands off to the base
   * class for stored unknown fields.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    int valueIndex;
    if (this.title != null) {
      output.writeString(1, this.title);
    }
    if (this.subtitle != null) {
      output.writeString(2, this.subtitle);
    }
    if (this.url != null) {
      output.writeString(4, this.url);
    }
    if (this.label != null) {
      output.writeString(5, this.label);
    }
    if (this.enabled != null) {
      output.writeBool(6, this.enabled.booleanValue());
    }
    if (this.description != null) {
      output.writeString(7, this.description);
    }
    if (this.category != null) {
      output.writeString(10, this.category);
    }
    if (this.source != null) {
      output.writeString(11, this.source);
    }
    if (this.priority != null) {
      output.writeInt32(13, this.priority.intValue());
    }
    if (this.timestamp != null) {
      // Whatever output.a writes here must stay in step with the size that e reports for field 16
      // in computeSerializedSize.
      output.a(16, this.timestamp.longValue());
    }
    if (this.detail != null) {
      output.writeMessage(17, this.detail);
    }
    if (this.token != null) {
      output.writeString(18, this.token);
    }
    if (this.owner != null) {
      output.writeMessage(19, this.owner);
    }
    if (this.tags != null && this.tags.length > 0) {
      for (valueIndex = 0; valueIndex < this.tags.length; ++valueIndex) {
        String element = this.tags[valueIndex];
        if (element != null) {
          output.writeString(20, element);
        }
      }
    }
    if (this.kind != null) {
      output.writeInt32(21, this.kind.intValue());
    }
    if (this.note != null) {
      output.writeString(25, this.note);
    }
    super.writeTo(output);
  }

  /**
   * Must total exactly the bytes writeTo produces, using the same null checks, so that an
   * enclosing message gets a correct length prefix.
   */
  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    int valueIndex;
    if (this.title != null) {
      computedSize += CodedOutputByteBufferNano.computeStringSize(1, this.title);
    }
    if (this.subtitle != null) {
      computedSize += CodedOutputByteBufferNano.computeStringSize(2, this.subtitle);
    }
    if (this.url != null) {
      computedSize += CodedOutputByteBufferNano.computeStringSize(4, this.url);
    }
    if (this.label != null) {
      computedSize += CodedOutputByteBufferNano.computeStringSize(5, this.label);
    }
    if (this.enabled != null) {
      this.enabled.booleanValue();
      // A bool costs one tag byte plus a single value byte, two bytes in all.
      computedSize += CodedOutputByteBufferNano.computeTagSize(6) + 1;
    }
    if (this.description != null) {
      computedSize += CodedOutputByteBufferNano.computeStringSize(7, this.description);
    }
    if (this.category != null) {
      computedSize += CodedOutputByteBufferNano.computeStringSize(10, this.category);
    }
    if (this.source != null) {
      computedSize += CodedOutputByteBufferNano.computeStringSize(11, this.source);
    }
    if (this.priority != null) {
      computedSize += CodedOutputByteBufferNano.computeInt32Size(13, this.priority.intValue());
    }
    if (this.timestamp != null) {
      computedSize += CodedOutputByteBufferNano.e(16, this.timestamp.longValue());
    }
    if (this.detail != null) {
      computedSize += CodedOutputByteBufferNano.computeMessageSize(17, this.detail);
    }
    if (this.token != null) {
      computedSize += CodedOutputByteBufferNano.computeStringSize(18, this.token);
    }
    if (this.owner != null) {
      computedSize += CodedOutputByteBufferNano.computeMessageSize(19, this.owner);
    }
    if (this.tags != null && this.tags.length > 0) {
      int tagsDataSize = 0;
      int countTags = 0;
      for (valueIndex = 0; valueIndex < this.tags.length; ++valueIndex) {
        String element = this.tags[valueIndex];
        if (element != null) {
          ++countTags;
          tagsDataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      // Tag 162 needs two varint bytes, so each non-null element adds two tag bytes; three tags of
      // 4, 5 and 6 ASCII characters cost 5 + 6 + 7 data bytes plus 6 tag bytes, 24 in all.
      computedSize = computedSize + tagsDataSize + countTags * 2;
    }
    if (this.kind != null) {
      computedSize += CodedOutputByteBufferNano.computeInt32Size(21, this.kind.intValue());
    }
    if (this.note != null) {
      computedSize += CodedOutputByteBufferNano.computeStringSize(25, this.note);
    }
    return computedSize;
  }
}
