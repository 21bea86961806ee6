/*
 * Describes one record with two ContextEntry values (fields 1 and 2), a numeric timestamp (field
 * 3), a text label (field 4) and a ContextState (field 5), in protobuf wire form. writeTo and
 * computeSerializedSize go through the fields in number order and leave out null messages, a zero
 * timestamp and an empty label, so a default value is not written and reads back as the field's
 * default. mergeFrom switches on the tag of each field, reuses nested objects already present, and
 * stops at tag 0 or an unstorable field. equals and hashCode combine all five fields plus stored
 * unknown data.
 */
package com.google.android.contextmanager.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Record extends ExtendableMessageNano {
  public ContextEntry start = null;
  public ContextEntry end = null;
  /**
   * Zero is the default and is omitted on output, so a record whose timestamp was never set writes
   * no field 3.
   */
  public long timestamp = 0L;
  /**
   * The empty string is the default and is not written.
   */
  public String label = "";
  public ContextState location = null;

  public Record() {
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Record)) {
      return false;
    }

    Record other = (Record)obj;
    if (this.start == null) {
      if (other.start != null) {
        return false;
      }
    } else {
      if (!this.start.equals(other.start)) {
        return false;
      }
    }
    if (this.end == null) {
      if (other.end != null) {
        return false;
      }
    } else {
      if (!this.end.equals(other.end)) {
        return false;
      }
    }
    // Timestamps are compared as raw long values.
    if (this.timestamp != other.timestamp) {
      return false;
    }

    // The label is compared with String.equals, and a null label matches only a null label.
    if (this.label == null) {
      if (other.label != null) {
        return false;
      }
    } else {
      if (!this.label.equals(other.label)) {
        return false;
      }
    }

    if (this.location == null) {
      if (other.location != null) {
        return false;
      }
    } else {
      if (!this.location.equals(other.location)) {
        return false;
      }
    }

    if (!unknownFieldDataEquals(other)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int startHash;

    if (start == null) {
      startHash = 0;
    } else {
      startHash = start.hashCode();
    }
    int endHash;
    if (end == null) {
      endHash = 0;
    } else {
      endHash = end.hashCode();
    }
    int labelHash;
    if (label == null) {
      labelHash = 0;
    } else {
      labelHash = label.hashCode();
    }
    int locationHash;
    if (location == null) {
      locationHash = 0;
    } else {
      locationHash = location.hashCode();
    }
    // The timestamp is folded to an int by XOR-ing its high 32 bits into its low 32 bits. For
    // example, 1L << 32 becomes 0x100000001, which is 1 as an int. Each field is then mixed in
    // with a factor of 31, starting from 527.
    return 31 * (31 * (31 * (31 * (31 * (527 + startHash) + endHash) + (int)(this.timestamp ^ this.timestamp >>> 32)) + labelHash) + locationHash) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    if (start != null) {
      output.a(1, this.start);
    }
    if (end != null) {
      output.a(2, this.end);
    }
    // Omitting a zero timestamp keeps the output minimal. computeSerializedSize applies the same
    // test.
    if (timestamp != 0L) {
      output.b(3, this.timestamp);
    }
    // Only a label that is not empty is written. An empty label produces no field 4.
    if (!label.equals("")) {
      output.a(4, this.label);
    }
    if (location != null) {
      output.a(5, this.location);
    }
    // Stored unknown fields are written after all five declared fields.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (start != null) {
      size += CodedOutputByteBufferNano.b(1, this.start);
    }
    if (end != null) {
      size += CodedOutputByteBufferNano.b(2, this.end);
    }
    if (timestamp != 0L) {
      // The timestamp's size is counted under the same non-zero test as writeTo, so the total
      // matches the output.
      size += CodedOutputByteBufferNano.f(3, this.timestamp);
    }
    if (!label.equals("")) {
      size += CodedOutputByteBufferNano.b(4, this.label);
    }
    if (location != null) {
      size += CodedOutputByteBufferNano.b(5, this.location);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // Tags are (field << 3) | wire type: 10, 18, 34 and 42 are fields 1, 2, 4 and 5 as
      // length-delimited, and 24 is field 3 as a varint.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // An existing start entry is reused, so a repeated field 1 does not allocate a new
          // ContextEntry.
          if (this.start == null) {
            this.start = new ContextEntry();
          }
          input.a(this.start);
          break;
        case 18:
          if (end == null) {
            this.end = new ContextEntry();
          }
          input.a(this.end);
          break;
        case 24:
          // A later field-3 entry overwrites an earlier one.
          this.timestamp = input.j();
          break;
        case 34:
          // A later label replaces any earlier one.
          this.label = input.e();
          break;
        case 42:
          // An existing location is reused when field 5 repeats.
          if (location == null) {
            this.location = new ContextState();
          }
          input.a(this.location);
          break;
        default:
          // Unknown tags are stored when possible; otherwise parsing ends and returns this.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
