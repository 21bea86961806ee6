/*
 * Holds one record made of three text fields, a count, a timestamp and a priority, and moves it to
 * and from the protobuf wire format through the MessageNano hooks of the nano runtime. mergeFrom
 * reads tagged values into the public fields until it meets tag 0 or parseUnknownField returns
 * false. writeTo emits each field only when it differs from the value the constructor gives it.
 * computeSerializedSize applies the same tests field by field, so a change to one of the two must
 * be made in the other or the reported size will not match the bytes written.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class EventRecord2 extends MessageNano {
  public String title;
  public String subtitle;
  public int count;
  public String url;
  public long timestamp;
  public int priority;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // Each case tag is the field number shifted left three bits plus the wire type, so 10 is
      // field 1 length-delimited, 24 is field 3 varint and 40 is field 5 varint.
      int tag = input.a();
      switch (tag) {
        // Zero is not a valid field tag, so it ends the loop and returns the message as merged so
        // far.
        case 0:
          return this;
        case 10:
          // Values are assigned, not accumulated: a repeated tag keeps only its last value, and
          // fields missing from the input keep what this object already held.
          this.title = input.e();
          break;
        case 18:
          this.subtitle = input.e();
          break;
        case 24:
          this.count = input.i();
          break;
        case 34:
          this.url = input.e();
          break;
        case 40:
          this.timestamp = input.j();
          break;
        case 48:
          this.priority = input.i();
          break;
        default:
          // A false result from parseUnknownField stops parsing early, keeping the fields read up
          // to that point.
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public EventRecord2() {
    this.title = "";
    this.subtitle = "";
    this.count = 0;
    this.url = "";
    this.timestamp = 0L;
    this.priority = 0;
    // -1 marks the serialized size as not yet computed for MessageNano.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      if (!(obj instanceof EventRecord2)) {
        result = false;
      } else {
        EventRecord2 other = (EventRecord2) obj;
        if (this.title == null) {
          if (other.title != null) {
            result = false;
          }
        } else if (!this.title.equals(other.title)) {
          result = false;
        }
        if (this.subtitle == null) {
          if (other.subtitle != null) {
            result = false;
          }
        } else if (!this.subtitle.equals(other.subtitle)) {
          result = false;
        }
        if (this.count != other.count) {
          result = false;
        } else {
          if (this.url == null) {
            if (other.url != null) {
              result = false;
            }
          } else if (!this.url.equals(other.url)) {
            result = false;
          }
          if (this.timestamp != other.timestamp) {
            result = false;
          } else if (this.priority != other.priority) {
            result = false;
          }
        }
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int hashCode = this.title == null ? 0 : this.title.hashCode();
    hashCode = ((hashCode + 527) * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode());
    hashCode = (((hashCode * 31) + this.count) * 31) + (this.url == null ? 0 : this.url.hashCode());
    // The 64-bit timestamp is folded by xoring its high and low halves; for example 1L << 32
    // contributes 1.
    return (((hashCode * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31) + this.priority;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (!this.title.equals("")) {
      output.writeString(1, this.title);
    }
    if (!this.subtitle.equals("")) {
      output.writeString(2, this.subtitle);
    }
    if (this.count != 0) {
      output.a(3, this.count);
    }
    if (!this.url.equals("")) {
      output.writeString(4, this.url);
    }
    if (this.timestamp != 0) {
      output.b(5, this.timestamp);
    }
    if (this.priority != 0) {
      output.a(6, this.priority);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (!this.title.equals("")) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.title);
    }
    if (!this.subtitle.equals("")) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.subtitle);
    }
    if (this.count != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(3, this.count);
    }
    if (!this.url.equals("")) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.url);
    }
    if (this.timestamp != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(5, this.timestamp);
    }
    if (this.priority != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.f(6, this.priority);
    }
    return computeSerializedSize;
  }
}
